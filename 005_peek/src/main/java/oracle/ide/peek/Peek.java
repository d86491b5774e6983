/*
 * Wraps a content component in a dark, non-focusable pointing palette with a scroll pane and an
 * optional footer label, and places it next to a target rectangle of an owning component. Callers
 * build a Peek, set the rectangle and any label text or icon, then call showPeek. showPeek sizes
 * and positions the palette inside a layered pane so that it fits. hidePeek hides the palette and
 * clears the palette, content and owner references; disposal also clears the palette. showPeek
 * needs the palette, so it must come before either of these.
 */
package oracle.ide.peek;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.javatools.ui.ghost.GhostPalette;
import oracle.javatools.ui.ghost.GhostPointingPalette;
import oracle.javatools.ui.ghost.UIConstants;

public class Peek {
  private GhostPointingPalette gPanel;
  private JComponent contentComp;
  private JScrollPane sp;
  private JLabel label;
  private JComponent comp;
  /**
   * The rectangle is in the owner's coordinates until showPeek converts it to the layered pane's
   * coordinates and stores the result back here.
   */
  private Rectangle rect;
  
  private void init() {
    gPanel = new GhostPointingPalette();
    label = new JLabel();
  }
  
  public Peek(JComponent comp, JComponent contentComp) {
    init();
    this.comp = comp;
    this.contentComp = contentComp;
    
    // Forget the palette once it has been disposed
    gPanel = new GhostPointingPalette() {
      @Override
        public void dispose() {
          super.dispose();
          // With the field cleared, isShowing returns false and hidePeek does nothing.
          gPanel = null;
        }
    };
    
    gPanel.setLayout(new BorderLayout());
    gPanel.setLook(UIConstants.Look.DARK);
    
    //Hide the close button.
    gPanel.setCloseVisible(false);
    
    //The palette does not take the focus.
    gPanel.setReceivesFocus(false);
    
    sp = new JScrollPane(getContentComponent());
    sp.setBorder(null);
    
    gPanel.registerTransparentComponent(sp.getViewport());
    
    JPanel footer = new JPanel(new BorderLayout());
    footer.setLayout(new BorderLayout());
    footer.add(label, BorderLayout.LINE_END);
    footer.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
    
    gPanel.add(sp, BorderLayout.CENTER);
    gPanel.add(footer, BorderLayout.SOUTH);
    
    
    // The label stays hidden until setLabelText receives non-null text.
    label.setVisible(false);
  }
 
  public void hidePeek() {
    // A second call does nothing because the palette reference is already cleared.
    if (gPanel != null) {
      gPanel.hidePanel();
       gPanel = null;
       contentComp = null;
       comp = null;
    }  
  }
      
  public boolean isShowing() {
    return gPanel != null && gPanel.isShowing();
   }
  
  public JComponent getContentComponent() {
    return contentComp;
  }
  
  public void setLabelText(String text) {
    if (text != null) {
      label.setText(text);
      label.setVisible(true);
    }
    else label.setVisible(false);
  }

  public void setLabelIcon(Icon labelIcon) {
    label.setIcon(labelIcon);
  }
  
  public void setRectangle(Rectangle rect) {
    this.rect = rect;
  }
 
  public void showPeek() {
    showPeek(Ide.getMainWindow().getLayeredPane());
  }
  
  public void showPeek(JLayeredPane layerPane) {
    // The palette points at the rectangle as given, in the owner's coordinates, before that
    // rectangle is converted below.
    gPanel.setPointing(comp, rect);
    
    Dimension epPrefSize  = contentComp.getPreferredSize();
    // Ten pixels are added to the content's preferred height before the first pack.
    contentComp.setPreferredSize(new Dimension(epPrefSize.width, epPrefSize.height + 10));
    
    gPanel.pack();
    
    //make sure the rect is in the correct window
    rect = SwingUtilities.convertRectangle(comp, rect, layerPane);
    
    // The palette is centred under the rectangle and sits 15 pixels below it. For a rectangle at x
    // 100 with width 40 and a 200-pixel palette, x = 100 + 20 - 100 = 20, which is then clamped to
    // at least 5.
    Point location = new Point(rect.x+rect.width/2-gPanel.getWidth()/2,
                               rect.y+rect.height+15);
 
    location.x = Math.max(5, location.x);
    
    int heightOver = location.y+gPanel.getHeight() - layerPane.getHeight();
   
    Dimension prefSize = contentComp.getPreferredSize();
 
    //if the peek is too close to the bottom and point is beneath the midpoint  
    if (layerPane.getHeight() - rect.y < prefSize.height+50
        && rect.y > layerPane.getHeight()/2) {
      
      int topMostY = 75; //the highest that the top of the window should go
      int pointGap = 45;
      
      // Example: a rectangle top of 500 with a preferred height of 400 gives 500 - 400 - 45 = 55,
      // which is raised to 75. Because 400 exceeds 500 - 75 - 45 = 380, the height becomes 380 and
      // the width grows to make room for the vertical scroll bar.
      location.y = Math.max(topMostY, rect.y - prefSize.height-pointGap);
      
      if (prefSize.height > (rect.y-topMostY - pointGap)) {
        prefSize.height = rect.y-topMostY - pointGap;
        prefSize.width += sp.getVerticalScrollBar().getPreferredSize().getWidth();
      }
      
      contentComp.setPreferredSize(prefSize);
      contentComp.setSize(prefSize);
      gPanel.pack();
    }
    //otherwise see if the peek extends past the bottom, then recalculate if necessary
    
    else if (heightOver > 0) {
      // The palette stays below the rectangle but runs past the pane's bottom edge, so the height
      // shrinks by the overflow plus 30 pixels and the width gains room for the vertical scroll
      // bar.
      prefSize.height -= heightOver+30;
      prefSize.width += sp.getVerticalScrollBar().getPreferredSize().getWidth();
      contentComp.setPreferredSize(prefSize);
      contentComp.setSize(prefSize);
      gPanel.pack();
    }
    
    int widthOver = location.x + gPanel.getWidth() - layerPane.getWidth();

    //if the peek is too far to the right, move it to the left, then
    //recalculate if necessary
    if (widthOver > 0) {
      // The palette moves left by the overflow plus 10. If that passes the 10-pixel left margin,
      // it is pinned at 10 and the content narrows by the difference; for example, x = -4 narrows
      // it by 14.
      location.x -= widthOver + 10;
      if (location.x < 10) {
        prefSize.width = prefSize.width + location.x - 10;
        location.x = 10;
      }
      // The height gains room for the horizontal scroll bar.
      prefSize.height += sp.getHorizontalScrollBar().getPreferredSize().getHeight();
      contentComp.setPreferredSize(prefSize);
      contentComp.setSize(prefSize);
      gPanel.pack();
    }
    
    gPanel.setLocation(location);
    gPanel.show(layerPane, false, false);
  }
  
  public GhostPointingPalette getGhostPointingPalette() {
    return gPanel;
  }
  
  /**
   * This is the same palette as getGhostPointingPalette, returned as a GhostPalette, and it is
   * null after hiding or disposal.
   */
  public GhostPalette getGhostPalette() {
    return gPanel;
  }
  
  // May be null
  public JComponent getComponent() {
    return comp;
  }
}
