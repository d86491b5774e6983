/*
 * Creates the Back and Forward actions with labels from resources and gives both to the navigation
 * manager as controller. It then adds them to the Navigate menu, where the last weight puts Back
 * before Forward.
 */
package oracle.ide.navigation;

import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.resource.IdeArb;

/**
 * Adds Navigate &gt; Back and Forward, run by the
 * <code>NavigationManager</code>.
 */
final class NavigationAddin implements Addin
{
  public void initialize()
  {
    NavigationManager mgr = NavigationManager.getNavigationManager();
    IdeAction back = IdeAction.get(NavigationManager.BACK_CMD_ID, null, IdeArb.getString(415));
    IdeAction forward = IdeAction.get(NavigationManager.FORWARD_CMD_ID, null, IdeArb.getString(416));
    back.addController(mgr);
    forward.addController(mgr);
    Ide.getMenubar().add(back, "Navigate", 1f, 1f);
    Ide.getMenubar().add(forward, "Navigate", 1f, 2f);
  }
}
