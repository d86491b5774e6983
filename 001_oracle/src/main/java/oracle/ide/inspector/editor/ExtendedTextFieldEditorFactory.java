/*
 * Builds and refreshes text-field inline editors for property values that are either absent or
 * strings. createInlineEditor makes a new field seeded with the initial value. updateInlineEditor
 * reuses an existing text field and leaves its text alone when it already shows the property's
 * display value or the initial value, or, for a null initial value, the editor's own text;
 * otherwise it overwrites the text.
 */
package oracle.ide.inspector.editor;

import java.awt.Component;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editor.PropertyValueApplier;
import oracle.bali.inspector.editor.TextFieldEditorFactory;
import oracle.ide.inspector.DisplayValues;
import oracle.ide.inspector.PropertyInfo;
import oracle.javatools.ui.ExtendedTextField;

public final class ExtendedTextFieldEditorFactory extends TextFieldEditorFactory
{
  public boolean canCreateEditorFrom(Object creationInfo)
  {
    // A null value passes, so an editor can start with no value; any non-String value makes both
    // the create and update methods return null.
    return creationInfo == null || creationInfo instanceof String;
  }

  public ExtendedTextField createInlineEditor(
    PropertyEditorFactory2 propertyEditor)
  {
    Object initialValue = initialValueFrom(propertyEditor);
    if (!canCreateEditorFrom(initialValue))
    {
      return null;
    }

    return textField((String) initialValue);
  }

  public JTextField updateInlineEditor(
    Component current, 
    PropertyEditorFactory2 propertyEditor)
  {
    Object initialValue = initialValueFrom(propertyEditor);
    if (!canCreateEditorFrom(initialValue))
    {
      return null;
    }
    
    return textField(
      current, (String) initialValue, propertyEditor);
  }
  
  protected JTextField textField(
    Component c, 
    String initialValue, 
    PropertyEditorFactory2 propertyEditor)
  {
    // Only an existing JTextField is reused; any other component gives null.
    if (c instanceof JTextField)
    {
      JTextField textField = (JTextField) c;
      String currentValue = textField.getText();
      // A null text is treated as empty so the equals checks below cannot throw.
      if (currentValue == null)
      {
        currentValue = "";
      }
      
      PropertyValueApplier applier = propertyEditor.getPropertyValueApplier();
      if (applier instanceof PropertyInfo)
      {
        PropertyInfo property = (PropertyInfo) applier;        
        String displayValue = DisplayValues.displayValue(property);
        // A field that already shows the formatted display value or the raw initial value is
        // returned with its text untouched.
        if (currentValue.equals(displayValue) || currentValue.equals(initialValue))
        {
          return textField;
        }
      }
      if (initialValue == null)
      {
        // check that the property editor is giving us back what we
        // originally gave it.
        String propertyEditorText = propertyEditor.getAsText();
        if (currentValue.equals(propertyEditorText))
        {
          return textField;
        }
      }
      // update the display value
      if (!currentValue.equals(initialValue))
      {
        // Reached also when the initial value is null and the editor's text differs, in which case
        // the field is cleared.
        textField.setText(initialValue);
      }
      return textField;
    }
    return null;
  }
  
  protected ExtendedTextField textField(String initialValue)
  {
    ExtendedTextField editor = new ExtendedTextField();
    editor.setText(initialValue);
    return editor;
  }
}
