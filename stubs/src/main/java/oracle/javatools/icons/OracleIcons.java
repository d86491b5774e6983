// Stand-in for the missing icon library class oracle.javatools.icons.OracleIcons: the icon
// art is missing, so every name gives a blank 16x16 icon.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Looks up the shared icons by name.
 */
public final class OracleIcons
{
  private OracleIcons()
  {
  }

  /**
   * Answers the icon named <code>name</code>: a blank placeholder.
   */
  public static Icon getIcon(String name)
  {
    return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), name);
  }
}
