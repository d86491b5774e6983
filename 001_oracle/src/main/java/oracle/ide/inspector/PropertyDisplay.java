package oracle.ide.inspector;

import oracle.ide.help.HelpInfo;

/**
 * Shows the description and the help of the property being edited.
 */
public interface PropertyDisplay
{
  /**
   * Shows the description of a property, or clears it when null.
   */
  void showPropertyDescription(String description);

  /**
   * Updates the help when the help for the selected item changes.
   */
  void updateHelp(HelpInfo helpInfo);
}
