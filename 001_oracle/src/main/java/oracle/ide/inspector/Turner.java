/*
 * Draws the look and feel's tree expand or collapse icon and toggles between them on mouse press.
 * The expanded flag lives in the component. The private EventHandler flips it through setExpanded,
 * and sizing and painting both read the icon that the flag selects from UIManager.
 */
package oracle.ide.inspector;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A Turner is a JComponent that toggles its state when the mouse is pressed
 * on it, and paints a tree expansion icon that depicts a
 * "twistie": either expanded or collapsed.
 *
 * <p>The expanded/collapsed state can be manipulated programmatically by
 * calling the {@link #setExpanded} method.
 */
final class Turner extends JComponent {
  public Turner() {
    // Background comes from the look and feel's tree background key.
    setBackground(UIManager.getColor("Tree.background"));

    EventHandler evtHandler = new EventHandler(this);
    addMouseListener(evtHandler);

    // The component can take keyboard focus, though only mouse presses change its state here.
    setFocusable(true);
  }

  public void setExpanded(boolean value) {
    // Setting the current value again returns early, so no repaint is queued.
    if (value == _isExpanded)
      return;

    _isExpanded = value;
    repaint();
  }

  public boolean isExpanded() {
    return _isExpanded;
  }

  /**
   * Icon size plus insets; a 9 by 9 icon with insets of 2 on every side gives 13 by 13.
   */
  public Dimension getPreferredSize() {
    Icon icon = getIcon();
    Insets insets = getInsets();
    int w = icon.getIconWidth();
    int h = icon.getIconHeight();
    return new Dimension(w + insets.left + insets.right,
                         h + insets.top + insets.bottom);
  }

  /**
   * Matching the preferred size keeps layouts from stretching the component.
   */
  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);

    Icon icon = getIcon();
    Insets insets = getInsets();
    int w = icon.getIconWidth();
    int h = icon.getIconHeight();

    int width = getWidth();
    int height = getHeight();

    // The icon is centred in the full width and height, then shifted by the left and top insets;
    // width 20, icon 9, left inset 2 gives x = 2 + 5 = 7.
    icon.paintIcon(this, g,
                   insets.left + (width - w) / 2,
                   insets.top + (height - h) / 2);
  }

  /**
   * Looked up on every call, so a look-and-feel change shows on the next paint or size query.
   */
  protected Icon getIcon() {
    return UIManager.getIcon(_isExpanded ? "Tree.expandedIcon" :
                                           "Tree.collapsedIcon");
  }

  private static class EventHandler implements MouseListener {
    public EventHandler(Turner tt) {
      _turner = tt;
    }

    /**
     * Acting on press rather than click toggles without waiting for the button release.
     */
    public void mousePressed(MouseEvent evt) {
      _turner.setExpanded(!_turner.isExpanded());
    }

    public void mouseClicked(MouseEvent evt) {
      ;
    }

    public void mouseReleased(MouseEvent evt) {
      ;
    }

    public void mouseEntered(MouseEvent evt) {
      ;
    }

    public void mouseExited(MouseEvent evt) {
      ;
    }

    private final Turner _turner;
  }

  /**
   * Starts false, so a new Turner shows the collapsed icon.
   */
  private boolean _isExpanded;
}
