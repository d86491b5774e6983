/* Stand-in for the missing vendor inspector library class oracle.bali.inspector.ActionGroup:
   actions offered beside a property editor. */
package oracle.bali.inspector;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;

public class ActionGroup implements Iterable<Action>
{
  private final List<Action> actions;

  public ActionGroup(Action... actions)
  {
    this.actions = Arrays.asList(actions);
  }

  public int size()
  {
    return actions.size();
  }

  public Iterator<Action> iterator()
  {
    return actions.iterator();
  }
}
