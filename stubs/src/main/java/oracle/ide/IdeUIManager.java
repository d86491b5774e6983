/* Stand-in for the missing IDE platform class oracle.ide.IdeUIManager: colours of the IDE's
   look. */
package oracle.ide;

import java.awt.Color;

import javax.swing.UIManager;

public final class IdeUIManager
{
  public static Color getSelectedFocusedTabColor()
  {
    Color c = UIManager.getColor("TabbedPane.selected");
    return (c != null) ? c : UIManager.getColor("Panel.background");
  }

  private IdeUIManager()
  {
  }
}
