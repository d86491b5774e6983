package oracle.ide.log;

import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockStation;
import oracle.ide.layout.ViewId;
import oracle.ide.resource.LogArb;
import oracle.ide.view.View;

/**
 * The IDE's log manager: the log window, a tab in the main window's dock
 * area holding one tab per page, and the Clear and Close commands of the
 * pages' context menu.
 */
final class IdeLogManager extends AbstractLogManager
{
  static final ViewId LOG_WINDOW_ID = new ViewId("LogWindow", LogArb.getString(LogArb.TITLE));

  private final List<LogPage> _pages = new ArrayList<LogPage>();
  private final LogWindow _window = new LogWindow();
  private LogPage _msgPage;

  /**
   * Adds the page, selected, and registers it with the main window, once
   * there is one.
   */
  @Override
  public void addPage(LogPage page)
  {
    if (Ide.getMainWindow() != null)
    {
      super.addPage(page);
    }
    else
    {
      installMouseListener(page);
    }
    _pages.add(page);
    _window.tabs.addTab(page.getTitleName(), page instanceof AbstractLogPage ? ((AbstractLogPage) page).getIcon() : null,
                        page.getGUI());
    _window.tabs.setSelectedComponent(page.getGUI());
  }

  /**
   * Removes the page; removing the last page closes the log window.
   */
  @Override
  public void removePage(LogPage page)
  {
    if (Ide.getMainWindow() != null)
    {
      super.removePage(page);
    }
    _pages.remove(page);
    _window.tabs.remove(page.getGUI());
    if (_pages.isEmpty())
    {
      DockStation.getDockStation().setDockableVisible(_window, false);
    }
  }

  @Override
  public int getPageCount()
  {
    return _pages.size();
  }

  @Override
  public LogPage[] getPages()
  {
    return _pages.toArray(new LogPage[_pages.size()]);
  }

  public synchronized LogPage getMsgPage()
  {
    if (_msgPage == null)
    {
      // The page adds itself through its constructor.
      _msgPage = new MessagePage();
    }
    return _msgPage;
  }

  public void showLog()
  {
    LogPage page = getMsgPage();
    if (!_pages.contains(page))
    {
      addPage(page);
    }
    DockStation.getDockStation().dock(LOG_WINDOW_ID, _window);
  }

  /**
   * The context of a mouse event on a page: that page as the view, and the
   * event, so the context menu shows where the click was.
   */
  @Override
  protected Context getContext(EventObject ev)
  {
    LogPage page = null;
    Object source = ev.getSource();
    for (LogPage p : _pages)
    {
      if (source instanceof Component && SwingUtilities.isDescendingFrom((Component) source, p.getGUI()))
      {
        page = p;
      }
    }
    Context context = new Context(page);
    context.setEvent(ev);
    return context;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    LogPage page = findPage(context);
    if (cmdId == CLEAR_LOG_CMD_ID)
    {
      if (page != null)
      {
        page.clearAll();
      }
      return true;
    }
    if (cmdId == CLOSE_LOG_CMD_ID || cmdId == CLOSE_OTHER_LOGS_CMD_ID || cmdId == CLOSE_ALL_LOGS_CMD_ID)
    {
      for (LogPage p : getPages())
      {
        if ((p == page) == (cmdId == CLOSE_LOG_CMD_ID) || cmdId == CLOSE_ALL_LOGS_CMD_ID)
        {
          removePage(p);
        }
      }
      return true;
    }
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    if (cmdId == CLEAR_LOG_CMD_ID || cmdId == CLOSE_LOG_CMD_ID)
    {
      action.setEnabled(findPage(context) != null);
      return true;
    }
    if (cmdId == CLOSE_OTHER_LOGS_CMD_ID || cmdId == CLOSE_ALL_LOGS_CMD_ID)
    {
      action.setEnabled(_pages.size() > (cmdId == CLOSE_OTHER_LOGS_CMD_ID ? 1 : 0));
      return true;
    }
    return false;
  }

  /**
   * The page the command is for: the context's view, else the log window's
   * selected page.
   */
  private LogPage findPage(Context context)
  {
    View view = context != null ? context.getView() : null;
    if (view instanceof LogPage && _pages.contains(view))
    {
      return (LogPage) view;
    }
    Component selected = _window.tabs.getSelectedComponent();
    for (LogPage p : _pages)
    {
      if (p.getGUI() == selected)
      {
        return p;
      }
    }
    return null;
  }

  private static final class LogWindow implements Dockable
  {
    final JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);

    public Component getGUI()
    {
      return tabs;
    }

    public String getTitleName()
    {
      return LOG_WINDOW_ID.getTitle();
    }
  }
}
