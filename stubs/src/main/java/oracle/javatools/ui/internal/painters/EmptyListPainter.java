// Stand-in for the missing UI library class
// oracle.javatools.ui.internal.painters.EmptyListPainter: paints a message over an empty list.
package oracle.javatools.ui.internal.painters;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JList;

/**
 * Paints its message, centred at the top, over a list that has no rows.
 */
public class EmptyListPainter
{
  private final String message;

  public EmptyListPainter(String message)
  {
    this.message = message;
  }

  void paint(Graphics g, JList list)
  {
    if (list.getModel().getSize() > 0)
    {
      return;
    }
    Rectangle r = list.getVisibleRect();
    FontMetrics fm = g.getFontMetrics(list.getFont());
    g.setFont(list.getFont());
    g.setColor(Color.gray);
    g.drawString(message, r.x + (r.width - fm.stringWidth(message)) / 2,
                 r.y + 5 + fm.getAscent());
  }
}
