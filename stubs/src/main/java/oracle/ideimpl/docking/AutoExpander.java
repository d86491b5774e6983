/* Stand-in for the missing IDE platform class oracle.ideimpl.docking.AutoExpander: grows a
   docked window over the editors while the pointer is in it; the stand-in dock area has no
   such mode, so it does nothing. */
package oracle.ideimpl.docking;

import oracle.ide.docking.DockableView;

public final class AutoExpander
{
  private static final AutoExpander INSTANCE = new AutoExpander();

  public static AutoExpander instance()
  {
    return INSTANCE;
  }

  public void autoExpand(DockableView view)
  {
  }
}
