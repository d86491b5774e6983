// Stand-in for the missing UI library class
// oracle.javatools.ui.internal.painters.PainterComponent: wraps a list so that its painter
// draws over it; it scrolls as the list does.
package oracle.javatools.ui.internal.painters;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLayer;
import javax.swing.JList;
import javax.swing.plaf.LayerUI;

/**
 * Shows a list with an {@link EmptyListPainter} drawing over it.
 */
public class PainterComponent extends JLayer<JList>
{
  public PainterComponent(JList list, final EmptyListPainter painter)
  {
    super(list, new LayerUI<JList>()
    {
      public void paint(Graphics g, JComponent c)
      {
        super.paint(g, c);
        painter.paint(g, ((JLayer<JList>) c).getView());
      }
    });
  }
}
