/* Stand-in for the missing vendor UI library class oracle.javatools.ui.ghost.UIConstants: the looks
   a ghost palette can take and the client property that keeps a component's own colours. */
package oracle.javatools.ui.ghost;

import java.awt.Color;

/**
 * Constants shared by the ghost palettes.
 */
public final class UIConstants
{
  /**
   * Client property key; a component whose value is Boolean.TRUE keeps its own colours when the
   * palette applies its look.
   */
  public static final String VETO_CONVERSION = "ghost.vetoConversion";

  /**
   * The colours a palette paints itself and its components with.
   */
  public enum Look
  {
    DARK(new Color(0x3c, 0x3f, 0x41), new Color(0xe6, 0xe6, 0xe6));

    private final Color background;
    private final Color foreground;

    Look(Color background, Color foreground)
    {
      this.background = background;
      this.foreground = foreground;
    }

    public Color getBackground()
    {
      return background;
    }

    public Color getForeground()
    {
      return foreground;
    }
  }

  private UIConstants()
  {
  }
}
