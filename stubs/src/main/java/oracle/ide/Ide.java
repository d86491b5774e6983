/*
 * Stand-in for the missing IDE platform's entry point: starts the IDE
 * shell (main window, add-ins from the manifests on the class path, the
 * files named on the command line) and holds its shared services.
 */
package oracle.ide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

import oracle.ide.config.IdeSettings;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.layout.IdeProperties;

public final class Ide
{
  private static final Map<String, Integer> _cmdIds = new HashMap<String, Integer>();
  private static final Map<Integer, String> _cmdNames = new HashMap<Integer, String>();
  private static final List<IdeListener> _listeners = new CopyOnWriteArrayList<IdeListener>();
  private static final IdeSettings _settings = new IdeSettings();
  private static final IdeProperties _properties = new IdeProperties();
  private static final KeyStrokeContextRegistry _keyRegistry = new KeyStrokeContextRegistry();
  private static IdeMainWindow _mainWindow;
  private static WaitCursor _waitCursor;

  static
  {
    // The host's own commands, which parts find by number.
    String[] names = { "SAVE_AS_CMD_ID", "CUT_CMD_ID", "COPY_CMD_ID", "SELECT_ALL_CMD_ID", "FIND_CMD_ID",
                       "PROPERTY_INSPECTOR_CMD_ID" };
    int[] ids = { 12, 17, 18, 22, 23, 33 };
    for (int i = 0; i < ids.length; i++)
    {
      _cmdIds.put(names[i], ids[i]);
      _cmdNames.put(ids[i], names[i]);
    }
    // The host's edit actions, which views handle through their controllers.
    String[] labels = { "Save As...", "Cut", "Copy", "Select All", "Find..." };
    for (int i = 0; i < labels.length; i++)
    {
      oracle.ide.controller.IdeAction.get(ids[i], null, labels[i]);
    }
  }

  private Ide()
  {
  }

  public static void main(String[] args) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> startup(args));
  }

  /**
   * Builds the main window and loads the add-ins once, then adds the named
   * files to the navigator and shows the window. Runs on the event thread.
   */
  public static synchronized void startup(String[] files)
  {
    if (_mainWindow == null)
    {
      _mainWindow = new IdeMainWindow();
      try
      {
        ExtensionRegistry.getExtensionRegistry().loadExtensions(Ide.class.getClassLoader());
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Cannot load the extensions", e);
      }
      for (IdeListener l : _listeners)
      {
        l.addinsLoaded(new IdeEvent(Ide.class));
      }
      _mainWindow.setVisible(true);
      for (IdeListener l : _listeners)
      {
        l.mainWindowOpened(new IdeEvent(_mainWindow));
      }
    }
    for (String file : files)
    {
      _mainWindow.getNavigator().open(new File(file));
    }
  }

  static void fireMainWindowClosing()
  {
    for (IdeListener l : _listeners)
    {
      l.mainWindowClosing(new IdeEvent(_mainWindow));
    }
  }

  public static synchronized int findOrCreateCmdID(String name)
  {
    Integer id = _cmdIds.get(name);
    if (id == null)
    {
      id = Integer.valueOf(1000 + _cmdIds.size());
      _cmdIds.put(name, id);
      _cmdNames.put(id, name);
    }
    return id.intValue();
  }

  public static synchronized Integer findCmdID(String name)
  {
    return _cmdIds.get(name);
  }

  public static synchronized String findCmdName(int id)
  {
    return _cmdNames.get(id);
  }

  public static IdeMainWindow getMainWindow()
  {
    return _mainWindow;
  }

  public static Menubar getMenubar()
  {
    return _mainWindow != null ? _mainWindow.getMenubar() : null;
  }

  /** Returns the shared wait cursor, attached to the main window. */
  public static synchronized WaitCursor getWaitCursor()
  {
    if (_waitCursor == null)
    {
      _waitCursor = new WaitCursor();
      if (_mainWindow != null)
      {
        _waitCursor.attach(_mainWindow);
      }
    }
    return _waitCursor;
  }

  public static IdeSettings getSettings()
  {
    return _settings;
  }

  public static IdeProperties getIdeProperties()
  {
    return _properties;
  }

  public static String getProperty(String key)
  {
    return _properties.getProperty(key);
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry()
  {
    return _keyRegistry;
  }

  public static void addIdeListener(IdeListener listener)
  {
    _listeners.add(listener);
  }

  public static void removeIdeListener(IdeListener listener)
  {
    _listeners.remove(listener);
  }
}
