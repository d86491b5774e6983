/*
 * Builds the property form layout for the inspectable's property model on the first request and
 * caches it for later calls.
 */
package oracle.ide.inspector;

import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;

public abstract class LayoutInspectable implements Inspectable, PropertyLayoutProvider {
    public PropertyFormLayout getPropertyFormLayout() {
        // getPropertyModel is read only on the first build, so later model changes do not rebuild
        // the layout; a null result is retried on the next call.
        if ( _propertyFormLayout == null ) {
            _propertyFormLayout = PropertyFormLayoutFactory.getPropertyFormLayout( getPropertyModel() );
        }
        return _propertyFormLayout;
    }

    private PropertyFormLayout _propertyFormLayout;
}
