package oracle.ide.controls;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTextPane;

/**
 * A <code>JTextPane</code> whose line wrapping can be turned on and off,
 * like a <code>JTextArea</code>'s. Wrapping is on by default.
 */
public class WrappingTextPane extends JTextPane {

  private boolean lineWrap = true;

  /**
   * Sets whether long lines wrap at the width of the view.
   */
  public void setLineWrap(boolean wrap) {
    boolean old = lineWrap;
    lineWrap = wrap;
    firePropertyChange("lineWrap", old, wrap);
    revalidate();
    repaint();
  }

  public boolean getLineWrap() {
    return lineWrap;
  }

  /**
   * Without wrapping, the pane keeps its preferred width, so long lines
   * make the enclosing scroll pane scroll sideways; it still fills a wider
   * viewport.
   */
  @Override
  public boolean getScrollableTracksViewportWidth() {
    if (lineWrap) {
      return super.getScrollableTracksViewportWidth();
    }
    Component parent = getParent();
    return parent != null &&
      getUI().getPreferredSize(this).width <= parent.getSize().width;
  }

  /**
   * Without wrapping, the preferred width is that of the longest line, not
   * the width of a line that cannot be broken.
   */
  @Override
  public Dimension getPreferredSize() {
    Dimension d = super.getPreferredSize();
    if (!lineWrap) {
      d.width = Math.max(d.width, getUI().getPreferredSize(this).width);
    }
    return d;
  }
}
