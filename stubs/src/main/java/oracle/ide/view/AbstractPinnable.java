/* Stand-in for the missing IDE platform class oracle.ide.view.AbstractPinnable: a docked
   window following the selection of the other views unless it is pinned. */
package oracle.ide.view;

import oracle.ide.Context;
import oracle.ide.docking.DockableView;

public abstract class AbstractPinnable extends DockableView implements ViewSelectionListener
{
  private boolean pinned;

  protected AbstractPinnable(String viewId)
  {
    super(viewId);
  }

  public boolean isPinned()
  {
    return pinned;
  }

  public void setPinned(boolean pinned)
  {
    this.pinned = pinned;
  }

  /**
   * The toolbar that View > Toolbars shows and hides, or null.
   */
  public java.awt.Component getToolbar()
  {
    return null;
  }

  /**
   * Shows what the context holds.
   */
  public void setContext(Context context)
  {
    viewSelectionChanged(context);
  }

  /**
   * Told when the active view or its selection changes.
   */
  public abstract void viewSelectionChanged(Context context);
}
