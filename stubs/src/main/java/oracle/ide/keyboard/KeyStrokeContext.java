/* Stand-in for the missing IDE platform class: a named set of actions that keystrokes can run. */
package oracle.ide.keyboard;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.ide.controller.IdeAction;

public class KeyStrokeContext
{
  private final String _name;
  private final Set<IdeAction> _actions = new LinkedHashSet<IdeAction>();
  private final Set<IdeAction> _localActions = new LinkedHashSet<IdeAction>();

  public KeyStrokeContext(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public void addAction(IdeAction action)
  {
    _actions.add(action);
  }

  /** Adds an action that runs only while the context's view has the focus. */
  public void addLocalAction(IdeAction action)
  {
    _localActions.add(action);
  }

  /** Returns a new set of this context's global actions, or of its local ones. */
  public Set getAllActions(boolean global)
  {
    return new LinkedHashSet<IdeAction>(global ? _actions : _localActions);
  }
}
