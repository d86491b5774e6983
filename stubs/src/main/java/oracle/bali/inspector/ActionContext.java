/* Stand-in for the missing vendor inspector library class oracle.bali.inspector.ActionContext:
   the editor an action beside a property editor works on. */
package oracle.bali.inspector;

import java.awt.Component;

import javax.swing.Action;

public class ActionContext
{
  private final Component editor;

  public ActionContext(Component editor, AbstractCustomEditorButton button)
  {
    this.editor = editor;
  }

  public Component getEditorComponent()
  {
    return editor;
  }

  /**
   * Gives the context to an action of the library and returns the action.
   */
  public static Action updateContextIn(Action action, ActionContext context)
  {
    if (action instanceof AbstractCustomEditorAction)
    {
      ((AbstractCustomEditorAction) action).setContext(context);
    }
    return action;
  }
}
