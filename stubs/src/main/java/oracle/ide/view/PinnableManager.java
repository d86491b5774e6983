/* Stand-in for the missing IDE platform class oracle.ide.view.PinnableManager: creates, docks
   and shows the window of a kind of pinnable view, and feeds it the selection changes. */
package oracle.ide.view;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockableView;
import oracle.ide.layout.ViewId;

public abstract class PinnableManager implements Controller
{
  private DockableView lastView;
  private IdeAction showAction;

  public void initialize()
  {
  }

  /**
   * The window shown last, or null.
   */
  public DockableView getLastView()
  {
    return lastView;
  }

  /**
   * Shows the last window, creating and docking it the first time; a pinnable window is then
   * told of every selection change.
   */
  public DockableView showLastView(Context context)
  {
    if (lastView == null)
    {
      ViewId viewId = getViewId(context);
      DockableView view = createDockableView(context, viewId);
      if (view == null)
      {
        return null;
      }
      lastView = view;
      if (view instanceof ViewSelectionListener && Ide.getMainWindow() != null)
      {
        Ide.getMainWindow().addViewSelectionListener((ViewSelectionListener) view);
      }
      DockStation.getDockStation().dock(viewId, view);
    }
    else
    {
      DockStation.getDockStation().setDockableVisible(lastView, true);
    }
    return lastView;
  }

  public IdeAction getShowAction()
  {
    if (showAction == null)
    {
      showAction = createShowAction();
    }
    return showAction;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    return false;
  }

  protected abstract String getViewCategory();

  protected abstract String getAcceleratorFile();

  protected abstract String getDefaultName();

  protected abstract ViewId getViewId(Context context);

  protected abstract DockableFactory getDockableFactory();

  protected abstract IdeAction createShowAction();

  protected abstract float getToggleToolbarMenuWeight();

  protected abstract IdeAction createToggleToolbarAction();

  protected abstract DockableView createDockableView(Context context, ViewId viewId);

  protected abstract DockableView getRelativeView(Context context, ViewId viewId);

  protected abstract int getOrientation(ViewId viewId, DockableView relativeView);
}
