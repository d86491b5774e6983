/* Stand-in for the missing IDE platform class oracle.ideimpl.docking.AutoExpander: grows a
   docked window over the editors while the pointer is in it, to the size the window asks for,
   and gives the editors their room back when the pointer moves elsewhere in the main window.
   The stand-in dock area lies south of the editors. */
package oracle.ideimpl.docking;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import oracle.ide.docking.DockableView;

public final class AutoExpander
{
  /** The side of the editors the dock area lies on: 0 west, 1 east, 2 north, 3 south. */
  private static final int SOUTH = 3;
  private static final AutoExpander INSTANCE = new AutoExpander();

  private DockableView expanded;
  private JSplitPane split;
  private int restoreLocation;
  private int expandedLocation;
  private final AWTEventListener pointerWatch = e -> pointerMoved((MouseEvent) e);

  public static AutoExpander instance()
  {
    return INSTANCE;
  }

  /**
   * Grows the view to its auto-expand size, if it has one and is not already grown.
   */
  public void autoExpand(DockableView view)
  {
    Component gui = view.getGUI();
    Dimension size = view.getAutoExpandSize(SOUTH);
    JSplitPane pane = (JSplitPane) SwingUtilities.getAncestorOfClass(JSplitPane.class, gui);
    if (expanded != null || size == null || pane == null || !gui.isShowing() ||
        size.height <= gui.getHeight())
    {
      return;
    }
    expanded = view;
    split = pane;
    restoreLocation = pane.getDividerLocation();
    expandedLocation = Math.max(0, restoreLocation - (size.height - gui.getHeight()));
    pane.setDividerLocation(expandedLocation);
    Toolkit.getDefaultToolkit().addAWTEventListener(pointerWatch, AWTEvent.MOUSE_EVENT_MASK |
                                                                  AWTEvent.MOUSE_MOTION_EVENT_MASK);
  }

  /**
   * The pointer over another part of the main window shrinks the grown view back; a size the
   * user gave it by dragging the divider is told to the view.
   */
  private void pointerMoved(MouseEvent e)
  {
    Component c = e.getComponent();
    Component gui = expanded.getGUI();
    if (c == null || SwingUtilities.isDescendingFrom(c, gui) ||
        SwingUtilities.getWindowAncestor(c) != SwingUtilities.getWindowAncestor(gui) ||
        (split.getUI() instanceof BasicSplitPaneUI &&
         SwingUtilities.isDescendingFrom(c, ((BasicSplitPaneUI) split.getUI()).getDivider())))
    {
      return;
    }
    Toolkit.getDefaultToolkit().removeAWTEventListener(pointerWatch);
    if (split.getDividerLocation() != expandedLocation)
    {
      expanded.autoExpandSizeChanged(gui.getSize(), SOUTH);
    }
    split.setDividerLocation(restoreLocation);
    expanded = null;
    split = null;
  }
}
