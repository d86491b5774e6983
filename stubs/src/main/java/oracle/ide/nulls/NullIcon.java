// Stand-in for the missing IDE platform class oracle.ide.nulls.NullIcon: an empty icon.
package oracle.ide.nulls;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints nothing and takes the space of a 16x16 icon.
 */
public class NullIcon implements Icon
{
  public void paintIcon(Component c, Graphics g, int x, int y)
  {
  }

  public int getIconWidth()
  {
    return 16;
  }

  public int getIconHeight()
  {
    return 16;
  }
}
