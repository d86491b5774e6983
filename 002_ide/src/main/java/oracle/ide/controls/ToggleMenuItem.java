package oracle.ide.controls;

import javax.swing.JCheckBoxMenuItem;

/**
 * The check item of a ToggleAction: checked while the action's state is on.
 */
public class ToggleMenuItem extends JCheckBoxMenuItem
{
  public ToggleMenuItem(ToggleAction action)
  {
    super(action);
    setSelected(action.getState());
  }
}
