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

  /**
   * The size the view grows to over the editors on the given side (0 west, 1 east, 2 north,
   * 3 south) while the pointer is in it, or null when it does not auto-expand.
   */
  public java.awt.Dimension getAutoExpandSize(int side)
  {
    return null;
  }

  /**
   * Told the size the user gave the grown view.
   */
  public void autoExpandSizeChanged(java.awt.Dimension size, int side)
  {
  }
}
