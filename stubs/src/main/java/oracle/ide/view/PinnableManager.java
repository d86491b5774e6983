/* Stand-in for the missing IDE platform class oracle.ide.view.PinnableManager: creates, docks
   and shows the window of a kind of pinnable view, feeds it the selection changes, and shows or
   hides its toolbar from View > Toolbars. */
package oracle.ide.view;

import java.awt.Component;

import javax.swing.JMenu;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockableView;
import oracle.ide.layout.ViewId;

public abstract class PinnableManager implements Controller
{
  private DockableView lastView;
  private IdeAction showAction;
  private IdeAction toggleToolbarAction;

  /**
   * Puts the toolbar toggle in View > Toolbars, checked while the toolbar shows.
   */
  public void initialize()
  {
    JMenu view = MenuManager.getJMenu("View");
    toggleToolbarAction = createToggleToolbarAction();
    if (view == null || toggleToolbarAction == null)
    {
      return;
    }
    toggleToolbarAction.putValue("Check", Boolean.TRUE);
    toggleToolbarAction.setState(true);
    toggleToolbarAction.addController(this);
    JMenu toolbars = null;
    for (Component c : view.getMenuComponents())
    {
      if (c instanceof JMenu && "Toolbars".equals(((JMenu) c).getText()))
      {
        toolbars = (JMenu) c;
      }
    }
    if (toolbars == null)
    {
      toolbars = new JMenu("Toolbars");
      Ide.getMenubar().add(toolbars, view, 9f);
    }
    toolbars.add(Ide.getMenubar().createMenuItem(toggleToolbarAction, getToggleToolbarMenuWeight()));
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

  /**
   * The toolbar toggle shows or hides the toolbar of the last window.
   */
  public boolean handleEvent(IdeAction action, Context context)
  {
    if (action == null || action != toggleToolbarAction)
    {
      return false;
    }
    if (lastView instanceof AbstractPinnable && ((AbstractPinnable) lastView).getToolbar() != null)
    {
      ((AbstractPinnable) lastView).getToolbar().setVisible(action.getState());
    }
    return true;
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
