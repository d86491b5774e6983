package oracle.ideimpl.inspector;

import oracle.ide.Context;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.inspector.InspectorWindow;
import oracle.ide.layout.ViewId;

/**
 * Gives the dock station the Inspector window, through the manager, so the docked window is
 * the manager's last view.
 */
public class InspectorDockableFactory implements DockableFactory
{
  public InspectorDockableFactory()
  {
  }

  public Dockable getDockable(ViewId viewId)
  {
    InspectorManager manager = InspectorManager.getInspectorManager();
    if (manager == null || viewId == null ||
        !InspectorWindow.INSPECTOR_WINDOW_ID.equals(viewId.getId()))
    {
      return null;
    }
    Dockable last = manager.getLastView();
    return (last != null) ? last : manager.showLastView(Context.newIdeContext());
  }
}
