package oracle.ide.inspector;

import oracle.ide.inspector.layout.PropertyFormLayout;

/**
* Supplies a property form layout.
*/
public interface PropertyLayoutProvider {
  /**
   * Returns the PropertyFormLayout this provider supplies for arranging properties.
   */
  PropertyFormLayout getPropertyFormLayout();
}
