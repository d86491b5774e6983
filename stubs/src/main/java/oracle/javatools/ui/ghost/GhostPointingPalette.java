/* Stand-in for the missing vendor UI library class oracle.javatools.ui.ghost.GhostPointingPalette:
   a ghost palette that draws a pointer from its body toward a rectangle on another component. */
package oracle.javatools.ui.ghost;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * A ghost palette pointing at a rectangle: the pointer leaves the side of the body facing the
 * rectangle's centre, in the margin around the body.
 */
public class GhostPointingPalette extends GhostPalette
{
  private JComponent pointingComponent;
  private Rectangle pointingRect;

  /**
   * rect is in comp's coordinates; a null comp or rect draws no pointer.
   */
  public void setPointing(JComponent comp, Rectangle rect)
  {
    pointingComponent = comp;
    pointingRect = rect == null ? null : new Rectangle(rect);
  }

  @Override
  public void dispose()
  {
    super.dispose();
    pointingComponent = null;
    pointingRect = null;
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (pointingComponent == null || pointingRect == null || getParent() == null)
    {
      return;
    }
    Rectangle target = SwingUtilities.convertRectangle(pointingComponent, pointingRect, this);
    Rectangle body = getBodyBounds();
    int x = Math.max(body.x + MARGIN, Math.min(body.x + body.width - MARGIN,
                                               (int) target.getCenterX()));
    int half = MARGIN - 2;
    Polygon pointer;
    if (target.getCenterY() < body.y)
    {
      pointer = new Polygon(new int[] { x - half, x, x + half },
                            new int[] { body.y, body.y - MARGIN, body.y }, 3);
    }
    else if (target.getCenterY() > body.y + body.height)
    {
      int bottom = body.y + body.height;
      pointer = new Polygon(new int[] { x - half, x, x + half },
                            new int[] { bottom, bottom + MARGIN, bottom }, 3);
    }
    else
    {
      return;
    }
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(getBodyColor());
    g2.fillPolygon(pointer);
    g2.dispose();
  }
}
