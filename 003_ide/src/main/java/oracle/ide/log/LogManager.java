package oracle.ide.log;

import oracle.ide.controller.ContextMenu;

/**
 * Keeps the pages of the log window. <code>getLogManager()</code> answers
 * the IDE's log manager, whose Messages page takes the IDE's messages:
 * <pre>
 *   LogManager.getLogManager().getMsgPage().log("Saved " + file + "\n");
 * </pre>
 */
public abstract class LogManager
{
  private static LogManager _logManager;

  public static synchronized LogManager getLogManager()
  {
    if (_logManager == null)
    {
      _logManager = new IdeLogManager();
    }
    return _logManager;
  }

  public abstract void addPage(LogPage page);

  public abstract void removePage(LogPage page);

  public abstract ContextMenu getContextMenu();

  public abstract void registerLogRecognizer(LogRecognizer lr);

  public abstract void unregisterLogRecognizer(LogRecognizer lr);

  public abstract int getPageCount();

  public abstract LogPage[] getPages();

  /**
   * Answers the Messages page, creating it on first use.
   */
  public abstract LogPage getMsgPage();

  /**
   * Shows the log window docked in the main window, with the Messages page.
   */
  public abstract void showLog();
}
