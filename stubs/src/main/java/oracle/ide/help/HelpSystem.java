/*
 * Stand-in for the missing IDE platform help system: the help content is
 * not part of this project, so it shows the topic's id in a message.
 */
package oracle.ide.help;

import javax.swing.JOptionPane;

import oracle.ide.Ide;

public final class HelpSystem
{
  private static final HelpSystem INSTANCE = new HelpSystem();
  private HelpInfo _lastShown;

  public static HelpSystem getHelpSystem()
  {
    return INSTANCE;
  }

  public void showHelp(HelpInfo info)
  {
    _lastShown = info;
    JOptionPane.showMessageDialog(Ide.getMainWindow(), "Help topic: " + info.getTopicId(), "Help",
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  /** Returns the topic shown last, or null. */
  public HelpInfo getLastShown()
  {
    return _lastShown;
  }
}
