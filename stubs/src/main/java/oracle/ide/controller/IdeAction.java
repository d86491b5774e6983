/*
 * Stand-in for the missing IDE platform class: a Swing action bound to a
 * command id. Invoking it asks the active view's controller, then the
 * action's own controllers, until one handles it; update does the same
 * before a menu shows. When no controller handles it and the action names
 * a Command class, that command is run through the CommandProcessor.
 */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction
{
  public static final String CATEGORY = "Category";
  public static final String STATE = "State";

  private static final Map<Integer, IdeAction> _actions = new HashMap<Integer, IdeAction>();

  private final int _cmdId;
  private final String _cmdClass;
  private final List<Controller> _controllers = new ArrayList<Controller>();

  protected IdeAction(int cmdId, String cmdClass, String name)
  {
    super(name);
    _cmdId = cmdId;
    _cmdClass = cmdClass;
  }

  public static synchronized IdeAction find(int cmdId)
  {
    return _actions.get(cmdId);
  }

  public static IdeAction find(Integer cmdId)
  {
    return cmdId != null ? find(cmdId.intValue()) : null;
  }

  /** Returns the action that a part or manifest registered for the command, or null. */
  public static IdeAction get(int cmdId)
  {
    return find(cmdId);
  }

  public static synchronized IdeAction get(int cmdId, String cmdClass, String name)
  {
    IdeAction action = _actions.get(cmdId);
    if (action == null)
    {
      action = new IdeAction(cmdId, cmdClass, name);
      _actions.put(cmdId, action);
    }
    return action;
  }

  public static IdeAction get(int cmdId, String cmdClass, String name, String category,
                              Integer mnemonic, Icon icon, Object data, boolean enabled)
  {
    IdeAction action = get(cmdId, cmdClass, name);
    action.putValue(CATEGORY, category);
    if (mnemonic != null)
    {
      action.putValue(Action.MNEMONIC_KEY, mnemonic);
    }
    if (icon != null)
    {
      action.putValue(Action.SMALL_ICON, icon);
    }
    action.setEnabled(enabled);
    return action;
  }

  public static IdeAction get(int cmdId, String cmdClass, String name, String category,
                              Integer mnemonic, ArrayResourceBundle iconBundle, int iconKey,
                              Object data, boolean enabled)
  {
    Icon icon = iconBundle != null ? iconBundle.getIconImpl(iconKey) : null;
    return get(cmdId, cmdClass, name, category, mnemonic, icon, data, enabled);
  }

  public int getCommandId()
  {
    return _cmdId;
  }

  public void addController(Controller controller)
  {
    if (!_controllers.contains(controller))
    {
      _controllers.add(controller);
    }
  }

  public boolean getState()
  {
    return Boolean.TRUE.equals(getValue(STATE));
  }

  public void setState(boolean state)
  {
    putValue(STATE, Boolean.valueOf(state));
    putValue(Action.SELECTED_KEY, Boolean.valueOf(state));
  }

  public void actionPerformed(ActionEvent e)
  {
    // A check item has already flipped its selection; the command reads it as the new state.
    if (Boolean.TRUE.equals(getValue("Check")))
    {
      setState(Boolean.TRUE.equals(getValue(SELECTED_KEY)));
    }
    performAction(contextOf(e));
  }

  /** The context of the view whose own component fired the event, else the main window's. */
  private static Context contextOf(ActionEvent e)
  {
    if (Ide.getMainWindow() == null)
    {
      return new Context();
    }
    if (e != null && e.getSource() instanceof java.awt.Component)
    {
      for (View view : Ide.getMainWindow().getViews())
      {
        if (view.getGUI() != null &&
            javax.swing.SwingUtilities.isDescendingFrom((java.awt.Component) e.getSource(), view.getGUI()))
        {
          return view.getContext();
        }
      }
    }
    return Ide.getMainWindow().getContext();
  }

  /** Runs the command in the given context; returns true when it was handled. */
  public boolean performAction(Context context)
  {
    for (Controller controller : controllers(context))
    {
      if (controller.handleEvent(this, context))
      {
        return true;
      }
    }
    if (_cmdClass != null)
    {
      try
      {
        Command command = (Command) Class.forName(_cmdClass).getDeclaredConstructor().newInstance();
        command.setContext(context);
        return CommandProcessor.getInstance().invoke(command) == Command.OK;
      }
      catch (Exception e)
      {
        return false;
      }
    }
    return false;
  }

  /** Asks the controllers for the action's state in the given context. */
  public void updateAction(Context context)
  {
    for (Controller controller : controllers(context))
    {
      if (controller.update(this, context))
      {
        return;
      }
    }
  }

  private List<Controller> controllers(Context context)
  {
    List<Controller> all = new ArrayList<Controller>();
    View view = context != null ? context.getView() : null;
    if (view != null && view.getController() != null)
    {
      all.add(view.getController());
    }
    all.addAll(_controllers);
    return all;
  }
}
