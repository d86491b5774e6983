/* Stand-in for the missing IDE platform class: a view shown in the main window's dock area. */
package oracle.ide.docking;

import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

public abstract class DockableView implements View, Dockable
{
  private final ViewId _viewId;

  protected DockableView(String viewId)
  {
    this(new ViewId(viewId));
  }

  protected DockableView(ViewId viewId)
  {
    _viewId = viewId;
  }

  public ViewId getViewId()
  {
    return _viewId;
  }

  public String getId()
  {
    return _viewId.getId();
  }

  public String getTitleName()
  {
    return _viewId.getTitle() != null ? _viewId.getTitle() : _viewId.getId();
  }
}
