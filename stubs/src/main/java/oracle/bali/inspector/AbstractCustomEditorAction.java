/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.AbstractCustomEditorAction: an action opening a custom editor. */
package oracle.bali.inspector;

import javax.swing.AbstractAction;

public abstract class AbstractCustomEditorAction extends AbstractAction
{
  private ActionContext context;

  protected AbstractCustomEditorAction(String name)
  {
    super(name);
  }

  public ActionContext getContext()
  {
    return context;
  }

  public void setContext(ActionContext context)
  {
    this.context = context;
  }
}
