/* Stand-in for the missing vendor UI library class oracle.javatools.ui.ghost.GhostPalette: a
   floating panel shown in the popup layer of a window's layered pane. */
package oracle.javatools.ui.ghost;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * A panel that floats over a window in its layered pane. It paints a rounded body in its look's
 * background and gives its components the look's colours, except those whose client property
 * {@link UIConstants#VETO_CONVERSION} is true. Hiding it removes it from the layered pane at once.
 */
public class GhostPalette extends JPanel
{
  /** Room around the body, left for subclasses to paint in. */
  protected static final int MARGIN = 12;

  private UIConstants.Look look;
  private boolean closeVisible = true;
  private boolean receivesFocus = true;
  private final Set<Component> transparent = new HashSet<Component>();

  public GhostPalette()
  {
    setOpaque(false);
    setBorder(BorderFactory.createEmptyBorder(MARGIN + 6, MARGIN + 6, MARGIN + 6, MARGIN + 6));
  }

  public void setLook(UIConstants.Look look)
  {
    this.look = look;
  }

  /**
   * This stand-in has no close button; the setting is only kept.
   */
  public void setCloseVisible(boolean closeVisible)
  {
    this.closeVisible = closeVisible;
  }

  /**
   * When false, nothing in the palette can take the keyboard focus once it is shown.
   */
  public void setReceivesFocus(boolean receivesFocus)
  {
    this.receivesFocus = receivesFocus;
  }

  /**
   * The component is made non-opaque so that the palette's body shows through it.
   */
  public void registerTransparentComponent(Component c)
  {
    transparent.add(c);
  }

  /**
   * Sizes the palette to its preferred size.
   */
  public void pack()
  {
    setSize(getPreferredSize());
    validate();
  }

  /**
   * Adds the palette to the popup layer of layeredPane at its current location. This stand-in
   * neither animates nor grabs the focus, so both flags are ignored.
   */
  public void show(JLayeredPane layeredPane, boolean animate, boolean modal)
  {
    applyLook(this);
    layeredPane.add(this, JLayeredPane.POPUP_LAYER);
    validate();
    repaint();
  }

  /**
   * Removes the palette from its layered pane at once.
   */
  public void hidePanel()
  {
    Container parent = getParent();
    if (parent != null)
    {
      parent.remove(this);
      parent.repaint(getX(), getY(), getWidth(), getHeight());
    }
  }

  public void dispose()
  {
    hidePanel();
  }

  private void applyLook(Component c)
  {
    if (!receivesFocus)
    {
      c.setFocusable(false);
    }
    if (transparent.contains(c) && c instanceof JComponent)
    {
      ((JComponent) c).setOpaque(false);
    }
    boolean veto = c instanceof JComponent &&
      Boolean.TRUE.equals(((JComponent) c).getClientProperty(UIConstants.VETO_CONVERSION));
    if (look != null && c != this && !veto)
    {
      c.setForeground(look.getForeground());
      if (c instanceof JComponent)
      {
        ((JComponent) c).setOpaque(false);
      }
    }
    if (c instanceof Container && !veto)
    {
      for (Component child : ((Container) c).getComponents())
      {
        applyLook(child);
      }
    }
  }

  /**
   * The body: the palette's bounds less the margin.
   */
  protected Rectangle getBodyBounds()
  {
    return new Rectangle(MARGIN, MARGIN, getWidth() - 2 * MARGIN,
                                  getHeight() - 2 * MARGIN);
  }

  protected Color getBodyColor()
  {
    return look != null ? look.getBackground() : getBackground();
  }

  @Override
  protected void paintComponent(Graphics g)
  {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(getBodyColor());
    Rectangle body = getBodyBounds();
    g2.fillRoundRect(body.x, body.y, body.width, body.height, 12, 12);
    g2.dispose();
  }
}
