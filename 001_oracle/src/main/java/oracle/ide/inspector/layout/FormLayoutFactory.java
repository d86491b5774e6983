package oracle.ide.inspector.layout;

import oracle.bali.inspector.PropertyModel;

/**
 * Gives the form layout registered for a property model, or null.
 */
public interface FormLayoutFactory
{
  PropertyFormLayout createPropertyFormLayout(PropertyModel model);
}
