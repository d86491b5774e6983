/* Stand-in for the missing IDE platform type: told when add-ins are loaded and the main window opens or closes. */
package oracle.ide;

public interface IdeListener
{
  void addinsLoaded(IdeEvent e);

  void mainWindowOpened(IdeEvent e);

  void mainWindowClosing(IdeEvent e);
}
