/* Stand-in for the missing vendor class oracle.javatools.dialogs.MessageDialog: standard message dialogs. */
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private MessageDialog()
  {
  }

  /**
   * Shows an error message; <code>helpId</code> is not used here.
   */
  public static void error(Component parent, String msg, String title, String helpId)
  {
    JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.ERROR_MESSAGE);
  }
}
