/* Stand-in for the missing vendor UI class oracle.javatools.ui.Borders: coloured borders put
   on a component and taken off again. */
package oracle.javatools.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

public final class Borders
{
  private static final String ORIGINAL = "oracle.javatools.ui.Borders.original";

  public static void attachBorder(JComponent c, Color border, Color background)
  {
    if (c.getClientProperty(ORIGINAL) == null)
    {
      c.putClientProperty(ORIGINAL, c.getBorder() != null ? c.getBorder() :
                          BorderFactory.createEmptyBorder());
    }
    c.setBorder(BorderFactory.createLineBorder(border));
  }

  public static void attachWarningBorder(JComponent c)
  {
    attachBorder(c, Color.ORANGE, null);
  }

  public static void attachErrorBorder(JComponent c)
  {
    attachBorder(c, Color.RED, null);
  }

  /**
   * Puts back the border the component had before the first attach.
   */
  public static void restoreBorder(JComponent c)
  {
    Object original = c.getClientProperty(ORIGINAL);
    if (original instanceof Border)
    {
      c.setBorder((Border) original);
      c.putClientProperty(ORIGINAL, null);
    }
  }

  private Borders()
  {
  }
}
