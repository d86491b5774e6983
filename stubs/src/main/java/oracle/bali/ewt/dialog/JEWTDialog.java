// Stand-in for the missing vendor class oracle.bali.ewt.dialog.JEWTDialog: a modal dialog with
// a content area and OK / Cancel buttons; runDialog() tells which one closed it.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A modal dialog around one content component.
 */
public class JEWTDialog extends JDialog
{
  /** Button mask bit for the OK button. */
  public static final int BUTTON_OK = 1;
  /** Button mask bit for the Cancel button. */
  public static final int BUTTON_CANCEL = 2;
  /** Button mask bit for the Help button; there is no help here. */
  public static final int BUTTON_HELP = 4;

  private final JButton okButton = new JButton("OK");
  private final JButton cancelButton = new JButton("Cancel");
  private Component content;
  private boolean cancelled = true;

  /**
   * Creates a modal dialog over <code>owner</code> with the buttons named in
   * <code>buttonMask</code>.
   */
  public JEWTDialog(Window owner, String title, int buttonMask)
  {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    okButton.addActionListener(e -> closeDialog(false));
    cancelButton.addActionListener(e -> closeDialog(true));
    if ((buttonMask & BUTTON_OK) != 0)
    {
      buttons.add(okButton);
      getRootPane().setDefaultButton(okButton);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0)
    {
      buttons.add(cancelButton);
    }
    getContentPane().add(buttons, BorderLayout.SOUTH);
    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
      KeyStroke.getKeyStroke("ESCAPE"), "cancel");
    getRootPane().getActionMap().put("cancel", new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        closeDialog(true);
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancelled = true;
      }
    });
  }

  /**
   * Puts <code>c</code> in the dialog's content area.
   */
  public void setContent(Component c)
  {
    if (content != null)
    {
      getContentPane().remove(content);
    }
    content = c;
    getContentPane().add(c, BorderLayout.CENTER);
  }

  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new Dimension(width, height));
  }

  public void setOKButtonEnabled(boolean enabled)
  {
    okButton.setEnabled(enabled);
  }

  /**
   * Shows the dialog modally; answers true when it was closed with OK.
   */
  public boolean runDialog()
  {
    cancelled = true;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return !cancelled;
  }

  /**
   * Closes the dialog; <code>cancel</code> false counts as OK.
   */
  public void closeDialog(boolean cancel)
  {
    try
    {
      if (!cancel)
        vetoers.fireVetoableChange("OK", false, true);
    }
    catch (java.beans.PropertyVetoException e)
    {
      return;
    }
    cancelled = cancel;
    setVisible(false);
    dispose();
  }

  private final java.beans.VetoableChangeSupport vetoers = new java.beans.VetoableChangeSupport(this);

  /** Adds a listener that may veto closing the dialog with OK: it is told of "OK" going true. */
  public void addVetoableChangeListener(java.beans.VetoableChangeListener l)
  {
    vetoers.addVetoableChangeListener(l);
  }

  public void removeVetoableChangeListener(java.beans.VetoableChangeListener l)
  {
    vetoers.removeVetoableChangeListener(l);
  }
}
