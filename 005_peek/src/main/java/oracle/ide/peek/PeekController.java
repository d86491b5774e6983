/*
 * Handles the peek command by showing a peek at the mouse pointer's current screen position, and
 * reports every other command as unhandled.
 */
package oracle.ide.peek;

import java.awt.MouseInfo;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.extension.RegisteredByExtension;

@RegisteredByExtension("oracle.ide.peek")
public final class PeekController implements Controller {
  public boolean update(IdeAction action, Context context) {
    return true;
  }

  public boolean handleEvent(IdeAction action, Context context) {
    if (action.getCommandId() == Ide.findCmdID("oracle.ide.peek.peek").intValue()) {
      // Without pointer information nothing is shown, but the command still counts as handled.
      if (MouseInfo.getPointerInfo() != null) {
        PeekAddin.showPeek(MouseInfo.getPointerInfo().getLocation());
      }
      return true;
    }
    return false;
  }
}
