// Stand-in for the missing UI library class
// oracle.javatools.ui.internal.painters.PainterComponent: holds a list and lets its painter
// draw over it; it scrolls as the list does.
package oracle.javatools.ui.internal.painters;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.Scrollable;

/**
 * Shows a list with an {@link EmptyListPainter} drawing over it.
 */
public class PainterComponent extends JPanel implements Scrollable
{
  private final JList list;
  private final EmptyListPainter painter;

  public PainterComponent(JList list, EmptyListPainter painter)
  {
    super(new BorderLayout());
    this.list = list;
    this.painter = painter;
    add(list, BorderLayout.CENTER);
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    painter.paint(g, list);
  }

  public Dimension getPreferredScrollableViewportSize()
  {
    return list.getPreferredScrollableViewportSize();
  }

  public int getScrollableUnitIncrement(Rectangle r, int orientation, int direction)
  {
    return list.getScrollableUnitIncrement(r, orientation, direction);
  }

  public int getScrollableBlockIncrement(Rectangle r, int orientation, int direction)
  {
    return list.getScrollableBlockIncrement(r, orientation, direction);
  }

  public boolean getScrollableTracksViewportWidth()
  {
    return true;
  }

  public boolean getScrollableTracksViewportHeight()
  {
    return list.getModel().getSize() == 0 || list.getScrollableTracksViewportHeight();
  }
}
