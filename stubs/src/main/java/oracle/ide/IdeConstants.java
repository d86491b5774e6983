// Stand-in for the missing IDE platform class oracle.ide.IdeConstants: only the members the
// project calls.
package oracle.ide;

import java.awt.Color;

/**
 * Constants shared by the IDE's views.
 */
public final class IdeConstants
{
  /**
   * The color of the separating lines drawn by the IDE.
   */
  public static final Color COLOR_IDE_LINES = Color.gray;

  private IdeConstants()
  {
  }
}
