/* Stand-in for the missing vendor UI library class oracle.bali.ewt.util.WindowUtils: finding
   and centring windows. */
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

public final class WindowUtils
{
  /**
   * The frame holding the component, or null.
   */
  public static Frame parentFrame(Component c)
  {
    Window w = (c instanceof Window) ? (Window) c : SwingUtilities.getWindowAncestor(c);
    while (w != null && !(w instanceof Frame))
    {
      w = w.getOwner();
    }
    return (Frame) w;
  }

  public static void centerWindow(Window window, Component over)
  {
    window.setLocationRelativeTo(over);
  }

  private WindowUtils()
  {
  }
}
