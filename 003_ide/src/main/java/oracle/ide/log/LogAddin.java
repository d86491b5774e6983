/*
 * Puts a Log item in the View menu that docks the log window. The addin registers itself as the
 * item's controller, so the IDE routes the item's enable checks and clicks back to it.
 */
package oracle.ide.log;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.resource.LogArb;

/**
 * Adds View &gt; Log, which shows the log window.
 */
final class LogAddin implements Addin, Controller
{
  static final int VIEW_LOG_CMD_ID = Ide.findOrCreateCmdID("VIEW_LOG_CMD_ID");

  public void initialize()
  {
    IdeAction action = IdeAction.get(VIEW_LOG_CMD_ID, null, LogArb.getString(LogArb.TITLE));
    action.addController(this);
    Ide.getMenubar().add(action, "View", MenuConstants.SECTION_VIEW_CORE_TOOLS, 3f);
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    // Other commands answer false, so the IDE goes on to ask their own controllers.
    if (action.getCommandId() != VIEW_LOG_CMD_ID)
    {
      return false;
    }
    LogManager.getLogManager().showLog();
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    if (action.getCommandId() != VIEW_LOG_CMD_ID)
    {
      return false;
    }
    action.setEnabled(true);
    return true;
  }
}
