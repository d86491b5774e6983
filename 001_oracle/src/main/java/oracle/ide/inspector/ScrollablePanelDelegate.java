/*
 * Supplies the Scrollable answers for the property panel that owns it. Vertical unit scrolling
 * steps to the edge of the nearest child crossing or beyond the top of the view, horizontal unit
 * steps are fixed, and block steps are one full view. The panel tracks the viewport's width but
 * not its height. paintComponent fills the clip area with the panel background only when the panel
 * is opaque.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * Scrolling related code for a scrollable property panel.
 */
final class ScrollablePanelDelegate {
  
  /**
   * Used as the horizontal unit step, and as the vertical step when no child gives a distance.
   */
  static final int DEFAULT_SCROLL_UNIT_INCREMENT = 20;
  
  static final int PROPERTY_FORM_Y_GAP = 4;

  private final JComponent owner;

  
  ScrollablePanelDelegate(JComponent owner) {

    this.owner = owner;
  }
  

  Dimension preferredScrollableViewportSize() { 
    
    return owner.getPreferredSize();
  }


  int scrollableUnitIncrement(Rectangle visibleRect,
                                     int orientation,
                                     int direction) {

    if (orientation == SwingConstants.VERTICAL) {

      return scrollUpOrDown(visibleRect, direction);
    }
    else {

      return DEFAULT_SCROLL_UNIT_INCREMENT;
    }
  }


  /**
   * Takes the smallest distance over all children. A child already past the edge takes no part;
   * with none left the result falls back to DEFAULT_SCROLL_UNIT_INCREMENT.
   */
  private int scrollUpOrDown(Rectangle visibleRect,
                                    int direction) {

    int increment = Integer.MAX_VALUE;

    // One Rectangle is reused for every getBounds call; each value is used up before the next
    // child overwrites it.
    Rectangle temp = new Rectangle();

    Component[] components = owner.getComponents();

    for (int i = 0; i < components.length; i++) {

      Component c = components[i];

      increment =
          Math.min(increment, scrollableUnitWhenScrollingUpOrDown(visibleRect,
                                                                  direction, c
                                                                    .getBounds(temp)));
    }

    return increment < Integer.MAX_VALUE ? increment : DEFAULT_SCROLL_UNIT_INCREMENT;
  }


  private int scrollableUnitWhenScrollingUpOrDown(Rectangle visibleRect,
                                                         int direction,
                                                         Rectangle bounds) {

    if (scrollingDown(direction)) {

      return scrollableUnitIncrementWhenScrollingDown(visibleRect, bounds);
    }
    else {

      return scrollableUnitIncrementWhenScrollingUp(visibleRect, bounds);
    }
  }


  private boolean scrollingDown(int direction) {

    // Swing passes a positive direction for scrolling down or right and a negative one for
    // scrolling up or left.
    return direction > 0;
  }


  private int scrollableUnitIncrementWhenScrollingDown(Rectangle visibleRect,
                                                       Rectangle bounds) {

    // A child whose bottom is at or above the view's top is skipped. With the view top at 100, a
    // child at y 80 with height 40 gives 120 - 100 + 2 = 22, so the row crossing the top is
    // scrolled out plus half the 4-pixel gap.
    if (bounds.y + bounds.height <= visibleRect.y) {

      return Integer.MAX_VALUE;
    }
    else {

      return (bounds.y + bounds.height - visibleRect.y +
              PROPERTY_FORM_Y_GAP / 2);
    }
  }


  private int scrollableUnitIncrementWhenScrollingUp(Rectangle visibleRect,
                                                     Rectangle bounds) {

    // A child starting at or below the view's top is skipped. With the view top at 100, a child at
    // y 80 gives 100 - 80 + 2 = 22; children further up give larger values, so the nearest one
    // wins.
    if (bounds.y >= visibleRect.y) {

      return Integer.MAX_VALUE;
    } else {

      return visibleRect.y - bounds.y + PROPERTY_FORM_Y_GAP / 2;
    }
  }


  int scrollableBlockIncrement(Rectangle visibleRect,
                                      int orientation,
                                      int direction) {

    return orientation == SwingConstants.VERTICAL ? visibleRect.height :
                                                    visibleRect.width;
  }


  /**
   * Returning true makes the viewport size the panel to its own width, so the panel itself never
   * needs a horizontal scrollbar.
   */
  boolean scrollableTracksViewportWidth() {

    return true;
  }


  boolean scrollableTracksViewportHeight() {

    return false;
  }


  void paintComponent(Graphics g) {

    if (!owner.isOpaque())
      return;

    Rectangle clip = g.getClipBounds();

    g.setColor(owner.getBackground());

    g.fillRect(clip.x, clip.y, clip.width, clip.height);
  }

}
