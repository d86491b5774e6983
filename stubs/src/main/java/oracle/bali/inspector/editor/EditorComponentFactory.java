/* Stand-in for the missing vendor inspector library: the factories of inline editor components
   kept by EditorComponentFactoryRegistry. */
package oracle.bali.inspector.editor;

import java.awt.Component;

import oracle.bali.inspector.PropertyEditorFactory2;

public interface EditorComponentFactory
{
  /**
   * A new editor for the factory's value, or null when this factory cannot edit it.
   */
  Component createInlineEditor(PropertyEditorFactory2 propertyEditor);

  /**
   * The current editor updated to the factory's value, or null when it cannot be reused.
   */
  Component updateInlineEditor(Component current, PropertyEditorFactory2 propertyEditor);
}
