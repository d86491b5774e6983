/*
 * Manages log pages and their right-click menu. Adding a page attaches a mouse listener and
 * registers the page's view with the main window, and removing a page undoes both. Mouse press and
 * release go to triggerPopup, which builds the context menu on first use. For a tree it also fixes
 * the selection to the clicked row, then shows the menu. The menu's listener fills in clear and
 * close items each time the menu is about to show. Log recognizers are kept in a plain list, and
 * page queries and getContext return fixed empty values here.
 */
package oracle.ide.log;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.resource.LogArb;

/**
 * This is the default LogManager implementation.
 * It maintains a list of LogRecognizers.
 */
public abstract class AbstractLogManager extends LogManager implements Controller {
    /**
     * Command ids are resolved by name once when the class loads; getContextMenu creates actions
     * for all four log ids, while clearMenu and closeMenu fetch two of them with IdeAction.find.
     */
    public static final int CLOSE_LOG_CMD_ID =
            Ide.findOrCreateCmdID("CLOSE_LOG_CMD_ID");

    protected static final int CLEAR_LOG_CMD_ID =
            Ide.findOrCreateCmdID("CLEAR_LOG_CMD_ID");

    protected static final int CLOSE_OTHER_LOGS_CMD_ID =
            Ide.findOrCreateCmdID("CLOSE_OTHER_LOGS_CMD_ID");

    protected static final int CLOSE_ALL_LOGS_CMD_ID =
            Ide.findOrCreateCmdID("CLOSE_ALL_LOGS_CMD_ID");

    protected static final int OPEN_FILE_CMD_ID =
            Ide.findOrCreateCmdID("OPEN_FILE_CMD_ID");

    /**
     * Stays null until the first getContextMenu call, which also installs the menu listener.
     */
    private ContextMenu _contextMenu;
    /**
     * Created on the first addPage and reused for every page, so removePage can detach it by
     * reference.
     */
    private MouseListener _mouseListener;
    private ContextMenuListener _contextMenuListener;
    /**
     * Raw list with no duplicate check, so one recognizer can be registered twice;
     * ArrayList.remove drops only the first equal entry.
     */
    private ArrayList _logRecognizers;

    public AbstractLogManager() {
        super();
        init();
    }

    private void init() {
        _logRecognizers = new ArrayList();
    }

    @Override
    public void addPage(LogPage lpage) {
        // The page gets the listener before its view is registered with the main window, and
        // removePage reverses both steps.
        installMouseListener(lpage);
        Ide.getMainWindow().registerView(lpage.getLogPageView());
    }

    @Override
    public void removePage(LogPage lpage) {
        lpage.removeMouseListener( _mouseListener );

        Ide.getMainWindow().unregisterView(lpage.getLogPageView());
    }

    /**
     * IdeAction.find can only return the action after getContextMenu has created it; menuWillShow
     * runs on a menu from getContextMenu, so it has been.
     */
    private JMenuItem clearMenu(MenuManager mgr) {
        return mgr.createMenuItem(IdeAction.find(CLEAR_LOG_CMD_ID),
                                  MenuConstants.WEIGHT_LOG_WINDOW_CLEAR);
    }

    private JMenuItem closeMenu(MenuManager mgr) {
        return mgr.createMenuItem(IdeAction.find(CLOSE_LOG_CMD_ID),
                                  MenuConstants.WEIGHT_FILE_CLOSE);
    }

    /**
     * Lazily creates the context menu, registers this controller with
     * the log actions and installs the context menu listener.
     */
    @Override
    public ContextMenu getContextMenu() {
        if (_contextMenu == null) {
          _contextMenu = new ContextMenu();

          IdeAction action;

          action = IdeAction.get(CLEAR_LOG_CMD_ID, null,
                                 LogArb.getString(LogArb.CLEAR_LOG),
                                 null,
                                 LogArb.getInteger( LogArb.CLEAR_LOG_MNEMONIC ),
                                 null, null, true);
          // Each action gets this manager as a controller, so these commands reach it.
          action.addController(this);

          action = IdeAction.get(CLOSE_LOG_CMD_ID, null,
                                 LogArb.getString(LogArb.CLOSE_LOG), null,
                                 LogArb.getInteger( LogArb.CLOSE_LOG_MNEMONIC ),
                                 null, null, true);
          action.addController(this);

          action = IdeAction.get(CLOSE_OTHER_LOGS_CMD_ID, null,
                                 LogArb.getString(LogArb.CLOSE_OTHER_LOGS), null,
                                 LogArb.getInteger( LogArb.CLOSE_OTHER_LOGS_MNEMONIC ),
                                 null, null, true);
          action.addController(this);

          action = IdeAction.get(CLOSE_ALL_LOGS_CMD_ID, null,
                                 LogArb.getString(LogArb.CLOSE_ALL_LOGS), null,
                                 LogArb.getInteger( LogArb.CLOSE_ALL_LOGS_MNEMONIC ),
                                 null, null, true);
          action.addController(this);

          // Must follow the assignment above, because installContextMenuListener adds the listener
          // to _contextMenu directly.
          installContextMenuListener();
        }
        return _contextMenu;
    }

    @Override
    public void registerLogRecognizer(LogRecognizer lr) {
        _logRecognizers.add(lr);
    }

    @Override
    public void unregisterLogRecognizer(LogRecognizer lr) {
        _logRecognizers.remove(lr);
    }

    @Override
    public int getPageCount() {
        // Fixed values here: no pages are tracked by this class.
        return 0;
    }

    @Override
    public LogPage[] getPages() {
        return new LogPage[0];
    }
    
    protected Context getContext(EventObject ev) {
        // Returns null, so popup.show receives a null context unless a subclass supplies one.
        return null;
    }

    /**
     * 首先判断是否是右键点击
     * 
     * 然后设置焦点，触发menu。
     */
    protected void triggerPopup(MouseEvent ev) {
        // Both press and release call this, and isPopupTrigger is true only for the platform's
        // popup gesture, so the menu opens on whichever event carries it.
        if (ev.isPopupTrigger()) {
            //获取焦点
            Component comp = ev.getComponent();
            comp.requestFocus();

            ContextMenu popup = getContextMenu();

            // Guards against a getContextMenu override that returns null.
            if (popup == null) {
                return;
            }

            if (comp instanceof JTree) {
                JTree logTree = (JTree)comp;
                // See if the user has right-clicked on the selected node.
                // If not, then make the right-clicked node the only
                // selected node.
                TreePath current = logTree.getPathForLocation(ev.getX(), ev.getY());
                // A click below the last row gives a null path, and the selection is then left as
                // it is.
                if (current != null) {
                    TreePath[] paths = logTree.getSelectionPaths();
                    boolean isSelected = false;
                    if (paths != null) {
                        for (int i=0; i < paths.length; i++) {
                            // Matches by node identity: if A and B are selected, right-clicking B
                            // keeps both, while right-clicking C selects only C.
                            if (paths[i].getLastPathComponent() ==
                                            current.getLastPathComponent()) {
                                isSelected = true;
                                break;
                            }
                        }
                    }
                    if (!isSelected) {
                        logTree.setSelectionPath(current);
                    }
                }
                
            }

            popup.show(getContext(ev));
        }
    }

    // Creates the context menu listener to attach to the context menu
    protected void installContextMenuListener() {
        // The listener object is created once; this method is called from getContextMenu only
        // while the menu is first being built.
        if( _contextMenuListener == null ) {

            _contextMenuListener = new ContextMenuListener() {

              public void menuWillShow(ContextMenu popup) {
                  // The ContextMenu is passed as the MenuManager, and the items are added on every
                  // show rather than once at creation.
                  popup.add(clearMenu(popup),
                            MenuConstants.SECTION_LOG_WINDOW_CTXT_MENU );
                  popup.add( closeMenu(popup),
                            MenuConstants.SECTION_LOG_WINDOW_CLOSE_CTXT_MENU );
              }

              public void menuWillHide(ContextMenu popup) {}
              // Returning false leaves the default action unhandled by this listener.
              public boolean handleDefaultAction(Context ev) { return false; }
            };
        }
        _contextMenu.addContextMenuListener(_contextMenuListener);
    }

    // one mouse listener is shared by all pages
    protected void installMouseListener(LogPage page) {
        if (_mouseListener == null) {
            _mouseListener = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent ev) { triggerPopup(ev); }
                @Override
                public void mouseReleased( MouseEvent ev ) { triggerPopup( ev ); }
            };
        }

        page.addMouseListener( _mouseListener );
    }

    /**
     * Returns the live internal list, so callers see later register and unregister calls.
     */
    protected List getLogRecognizers() { return _logRecognizers; }
}
