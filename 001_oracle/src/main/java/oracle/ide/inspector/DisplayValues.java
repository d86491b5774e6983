package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * Utility methods for getting a property's String display value, and using that in an
 * inline editor.
 */
public final class DisplayValues {

  /**
   * Getter method for the display value for a property. Note the display value is used
   * only in an inline editor to show the current value of the property using a display
   * style different from the internal format.
   */
  public static String displayValue(PropertyInfo property) {
    Object displayValue = property.displayValue();
    // A null display value gives null; any other value gives its toString().
    if (displayValue == null) {
      return null;
    }
    return displayValue.toString();
  }

  /**
   * Shows the display value for the property in the component. If the component is a
   * JTextField and the display value is not empty, its text is in turn set to the
   * display value.
   */
  public static void showDisplayValueInInlineEditor(Component inlineEditor,
                                                    PropertyInfo property) {
    if (!(inlineEditor instanceof JTextField)) {
      return;
    }
    JTextField textEditor = (JTextField)inlineEditor;
    String text = displayValue(property);
    // A null or empty display value leaves the editor's text untouched.
    if (text == null || text.length() == 0) {
      return;
    }
    String currentText = textEditor.getText();
    // Calling setText only when the text differs avoids document events and caret resets.
    if (text.equals(currentText)) {
      return;
    }
    textEditor.setText(text);
  }
  
  private DisplayValues() {    
  }
}
