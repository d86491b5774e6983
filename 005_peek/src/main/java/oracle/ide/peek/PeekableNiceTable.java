/*
 * A table that can show a peek for the cell under a screen point, with the peek content supplied
 * per cell by subclasses. While a peek it created is open, tooltips are suppressed. A listener on
 * the palette clears that state when the palette leaves the component tree.
 */
package oracle.ide.peek;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.TableModel;

import oracle.javatools.controls.nicetable.NiceTable;

public abstract class PeekableNiceTable extends NiceTable implements Peekable {
  
  private boolean isPeeking;
  
  private void init() {
    isPeeking = false;
  }
  
  public PeekableNiceTable() {
    super();
    init();
  }
  
  public PeekableNiceTable(TableModel model) {
    super(model);
    init();
  }
  
  public String getToolTipText(MouseEvent event) {
    if (isPeeking) return null;
    return super.getToolTipText(event);
  }
  
  public String getToolTipText() {
    if (isPeeking) return null;
    return super.getToolTipText();
  }

  
  public Peek peek(Point p) {
    // The point is converted in place to table coordinates; only a point inside a cell's rectangle
    // leads to createPeek, and otherwise null is returned.
    SwingUtilities.convertPointFromScreen(p, this);
    
    int row = rowAtPoint(p);
    int col = columnAtPoint(p);
    
    if (getCellRect(row, col, false).contains(p)) {
      Peek peek = createPeek(row, col);
      if (peek != null) {
        // The table shows the peek itself before returning it to the caller, then clears the
        // renderer's tooltip.
        peek.showPeek();
        if (getCellRenderer(row, col) instanceof JComponent) {
          ((JComponent)getCellRenderer(row, col)).setToolTipText(null);
        }
        isPeeking = true;
        peek.getGhostPointingPalette().addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent event) { }

            public void ancestorMoved(AncestorEvent event) { }

            public void ancestorRemoved(AncestorEvent event) {
              // The listener removes itself, so it runs once per peek.
              peek.getGhostPointingPalette().removeAncestorListener(this);
              isPeeking = false;
            }            
          });
        return peek;
      }
    }
    return null;
  }
  
  public abstract Peek createPeek(int row, int col);
}
