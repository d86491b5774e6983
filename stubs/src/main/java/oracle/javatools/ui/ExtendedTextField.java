/* Stand-in for the missing vendor UI class oracle.javatools.ui.ExtendedTextField: a text
   field. */
package oracle.javatools.ui;

import javax.swing.JTextField;

public class ExtendedTextField extends JTextField
{
  public ExtendedTextField()
  {
  }
}
