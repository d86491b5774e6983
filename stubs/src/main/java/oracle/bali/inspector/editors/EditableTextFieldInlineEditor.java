/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editors.EditableTextFieldInlineEditor: a text field inline editor. */
package oracle.bali.inspector.editors;

import javax.swing.JTextField;

public class EditableTextFieldInlineEditor extends JTextField
{
}
