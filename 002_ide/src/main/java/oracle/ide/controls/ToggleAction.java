package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * An action with an on/off state, kept under the key "State". A "Check" value of
 * <code>Boolean.FALSE</code> asks for a plain menu item instead of a check item.
 */
public abstract class ToggleAction extends AbstractAction
{
  public static final String STATE = "State";
  public static final String CHECK = "Check";

  public ToggleAction(String name, Icon icon)
  {
    super(name, icon);
  }

  public boolean getState()
  {
    return Boolean.TRUE.equals(getValue(STATE));
  }

  public void setState(boolean state)
  {
    putValue(STATE, Boolean.valueOf(state));
  }

  /**
   * Keeps Swing's selected key in step with the state.
   */
  @Override
  public void putValue(String key, Object newValue)
  {
    super.putValue(key, newValue);
    if (STATE.equals(key))
    {
      super.putValue(Action.SELECTED_KEY, newValue);
    }
  }
}
