/*
 * Stand-in for the missing IDE platform's main window: the menu bar
 * (File, Edit, View, Navigate, Tools, Help), the navigator on the left,
 * the editor area in the centre and the dock area below it. It keeps the
 * registered views and tells listeners and the menu bar's actions when the
 * active view or its selection changes.
 */
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.view.View;
import oracle.ide.view.ViewSelectionListener;
import oracle.ideimpl.panels.PreferencesDialog;

public class IdeMainWindow extends JFrame
{
  public static final String ACTION_CATEGORY_FILE = "File";
  public static final String ACTION_CATEGORY_EDIT = "Edit";
  public static final String ACTION_CATEGORY_VIEW = "View";

  private final Menubar _menubar = new Menubar("File", "Edit", "View", "Navigate", "Tools", "Help");
  private final NavigatorWindow _navigator = new NavigatorWindow();
  private final JTabbedPane _dockArea = new JTabbedPane();
  private final JSplitPane _centre;
  private final List<View> _views = new CopyOnWriteArrayList<View>();
  private final List<ViewSelectionListener> _selectionListeners = new CopyOnWriteArrayList<ViewSelectionListener>();
  private View _activeView;

  IdeMainWindow()
  {
    super("IDE");
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    setJMenuBar(_menubar.getJMenuBar());
    _dockArea.setVisible(false);
    _centre = new JSplitPane(JSplitPane.VERTICAL_SPLIT, EditorManager.getEditorManager().getDesktopComponent(),
                             _dockArea);
    _centre.setResizeWeight(0.6);
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _navigator.getGUI(), _centre);
    split.setDividerLocation(220);
    getContentPane().add(split, BorderLayout.CENTER);
    setSize(1000, 700);
    registerView(_navigator);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        exit();
      }
    });
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", e -> {
      if (e.getNewValue() instanceof Component)
      {
        View view = findView((Component) e.getNewValue());
        if (view != null && view != _activeView)
        {
          setActiveView(view);
        }
      }
    });
    createShellMenus();
  }

  private void createShellMenus()
  {
    addShellItem("File", "Open...", KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_DOWN_MASK), 1f,
                 () -> openFiles(), null);
    addShellItem("File", "Save", KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK), 2f,
                 () -> save(), () -> EditorManager.getEditorManager().getCurrentEditor() != null);
    addShellItem("File", "Exit", null, 9f, () -> exit(), null);
    addShellItem("Edit", "Undo", KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_DOWN_MASK), 1f,
                 () -> runCommand(true), () -> CommandProcessor.getInstance().canUndo());
    addShellItem("Edit", "Redo", KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_DOWN_MASK), 1f,
                 () -> runCommand(false), () -> CommandProcessor.getInstance().canRedo());
    addShellItem("Tools", "Preferences...", null, 9f, () -> PreferencesDialog.showDialog(this), null);
  }

  /** Adds a shell command to a menu: the action runs it unless the active view's controller does. */
  private IdeAction addShellItem(String menu, String name, KeyStroke key, float section, Runnable run,
                                 java.util.function.BooleanSupplier enabled)
  {
    IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(menu + "." + name), null, name);
    action.putValue(IdeAction.ACCELERATOR_KEY, key);
    action.addController(new Controller()
    {
      public boolean handleEvent(IdeAction a, Context context)
      {
        run.run();
        return true;
      }

      public boolean update(IdeAction a, Context context)
      {
        a.setEnabled(enabled == null || enabled.getAsBoolean());
        return true;
      }
    });
    _menubar.add(action, menu, section, 1f);
    return action;
  }

  private void openFiles()
  {
    JFileChooser chooser = new JFileChooser(new File("."));
    chooser.setMultiSelectionEnabled(true);
    if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      for (File file : chooser.getSelectedFiles())
      {
        _navigator.open(file);
      }
    }
  }

  private void save()
  {
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    try
    {
      if (editor != null)
      {
        editor.save();
        LogManager.getLogManager().getMsgPage().log("Saved " + editor.getContext().getNode().getFile() + "\n");
      }
    }
    catch (IOException e)
    {
      JOptionPane.showMessageDialog(this, e.getMessage(), "Save", JOptionPane.ERROR_MESSAGE);
    }
  }

  private void runCommand(boolean undo)
  {
    try
    {
      if (undo)
      {
        CommandProcessor.getInstance().undo();
      }
      else
      {
        CommandProcessor.getInstance().redo();
      }
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(this, String.valueOf(e.getMessage()), undo ? "Undo" : "Redo",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  private void exit()
  {
    Ide.fireMainWindowClosing();
    dispose();
    System.exit(0);
  }

  public Menubar getMenubar()
  {
    return _menubar;
  }

  public NavigatorWindow getNavigator()
  {
    return _navigator;
  }

  public JTabbedPane getDockArea()
  {
    return _dockArea;
  }

  /** Shows the dock area while it holds a window. */
  public void layoutDockArea()
  {
    _dockArea.setVisible(_dockArea.getTabCount() > 0);
    _centre.resetToPreferredSizes();
    _centre.setDividerLocation(0.6);
  }

  public void registerView(View view)
  {
    if (!_views.contains(view))
    {
      _views.add(view);
    }
  }

  public void unregisterView(View view)
  {
    _views.remove(view);
    if (_activeView == view)
    {
      _activeView = null;
    }
  }

  public List<View> getViews()
  {
    return _views;
  }

  private View findView(Component c)
  {
    for (View view : _views)
    {
      Component gui = view.getGUI();
      if (gui != null && (gui == c || SwingUtilities.isDescendingFrom(c, gui)))
      {
        return view;
      }
    }
    return null;
  }

  /** Makes the view active and tells the selection listeners. */
  public void setActiveView(View view)
  {
    _activeView = view;
    fireViewSelectionChanged(view);
  }

  /** Tells the listeners that the view's selection changed. */
  public void fireViewSelectionChanged(View view)
  {
    Context context = view != null ? view.getContext() : new Context();
    _menubar.updateActions(getContext());
    for (ViewSelectionListener l : _selectionListeners)
    {
      l.viewSelectionChanged(context);
    }
  }

  public void addViewSelectionListener(ViewSelectionListener listener)
  {
    _selectionListeners.add(listener);
  }

  /** Returns the active view's context, or an empty one. */
  public Context getContext()
  {
    return _activeView != null ? _activeView.getContext() : new Context();
  }
}
