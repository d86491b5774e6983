/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.ComboBoxEditor: a combo box behaving as a table cell editor. */
package oracle.bali.inspector.editor;

import javax.swing.JComboBox;

public class ComboBoxEditor extends JComboBox
{
  public ComboBoxEditor(Object[] items)
  {
    super(items);
    makeTableCellEditor(this);
  }

  public static void makeTableCellEditor(JComboBox comboBox)
  {
    comboBox.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
  }
}
