/*
 * Stand-in for the missing IDE platform class: the main window's dock
 * area, a tabbed pane below the editors. Docked windows show as tabs.
 */
package oracle.ide.docking;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTabbedPane;

import oracle.ide.Ide;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public final class DockStation
{
  private static final DockStation INSTANCE = new DockStation();

  private final Map<ViewId, Dockable> _dockables = new LinkedHashMap<ViewId, Dockable>();

  public static DockStation getDockStation()
  {
    return INSTANCE;
  }

  public Dockable findDockable(ViewId viewId)
  {
    return _dockables.get(viewId);
  }

  /** Shows the dockable as a tab of the dock area and selects it. */
  public void dock(ViewId viewId, Dockable dockable)
  {
    _dockables.put(viewId, dockable);
    setDockableVisible(dockable, true);
  }

  public void dock(DockableView view)
  {
    dock(view.getViewId(), view);
  }

  public void setDockableVisible(Dockable dockable, boolean visible)
  {
    JTabbedPane area = area();
    if (area == null)
    {
      return;
    }
    Component gui = dockable.getGUI();
    int index = area.indexOfComponent(gui);
    if (visible)
    {
      if (index < 0)
      {
        area.addTab(dockable.getTitleName(), gui);
        if (dockable instanceof View)
        {
          Ide.getMainWindow().registerView((View) dockable);
        }
      }
      area.setSelectedComponent(gui);
      area.setVisible(true);
      Ide.getMainWindow().layoutDockArea();
    }
    else if (index >= 0)
    {
      area.removeTabAt(index);
      if (dockable instanceof View)
      {
        Ide.getMainWindow().unregisterView((View) dockable);
      }
      Ide.getMainWindow().layoutDockArea();
    }
  }

  private static JTabbedPane area()
  {
    return Ide.getMainWindow() != null ? Ide.getMainWindow().getDockArea() : null;
  }
}
