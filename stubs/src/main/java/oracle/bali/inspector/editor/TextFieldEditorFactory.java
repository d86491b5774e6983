/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.TextFieldEditorFactory: text fields editing a value as its
   text. */
package oracle.bali.inspector.editor;

import java.awt.Component;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;

public class TextFieldEditorFactory implements EditorComponentFactory
{
  public boolean canCreateEditorFrom(Object creationInfo)
  {
    return creationInfo == null || creationInfo instanceof String;
  }

  public Component createInlineEditor(PropertyEditorFactory2 propertyEditor)
  {
    Object initialValue = initialValueFrom(propertyEditor);
    return canCreateEditorFrom(initialValue) ? new JTextField((String) initialValue) : null;
  }

  public Component updateInlineEditor(Component current, PropertyEditorFactory2 propertyEditor)
  {
    if (!(current instanceof JTextField))
    {
      return null;
    }
    ((JTextField) current).setText(propertyEditor.getAsText());
    return current;
  }

  /**
   * The text the editor starts with: the factory's value as text.
   */
  protected Object initialValueFrom(PropertyEditorFactory2 propertyEditor)
  {
    return propertyEditor.getAsText();
  }
}
