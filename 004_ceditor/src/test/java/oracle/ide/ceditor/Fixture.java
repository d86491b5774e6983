package oracle.ide.ceditor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ideimpl.panels.PreferencesDialog;

/**
 * Starts the IDE with its add-ins once and drives its windows for the tests.
 */
public final class Fixture
{
  private Fixture()
  {
  }

  public static void startIde() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
  }

  /** Runs the call on the event thread and answers its result. */
  public static <T> T edt(Callable<T> call) throws Exception
  {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result.set(call.call());
      }
      catch (Exception e)
      {
        failure.set(e);
      }
    });
    if (failure.get() != null)
    {
      throw failure.get();
    }
    return result.get();
  }

  /** Writes the text to a new file and opens it from the navigator as a user does. */
  public static CodeEditor openFile(String text) throws Exception
  {
    File file = File.createTempFile("ceditor", ".txt");
    file.deleteOnExit();
    Files.writeString(file.toPath(), text);
    return edt(() -> {
      NavigatorWindow navigator = Ide.getMainWindow().getNavigator();
      navigator.open(file);
      navigator.getTable().getActionMap().get("open").actionPerformed(null);
      return (CodeEditor) EditorManager.getEditorManager().getCurrentEditor();
    });
  }

  /** Opens Tools > Preferences (not shown) on the page with that label. */
  public static PreferencesDialog preferences(String page) throws Exception
  {
    return edt(() -> {
      PreferencesDialog dialog = new PreferencesDialog(Ide.getMainWindow());
      dialog.select(dialog.findNavigable(page));
      return dialog;
    });
  }

  /** Answers the first component of that type, and with that text when one is given. */
  public static <T extends Component> T find(Container root, Class<T> type, String text)
  {
    for (Component c : root.getComponents())
    {
      if (type.isInstance(c) && (text == null || text.equals(textOf(c))))
      {
        return type.cast(c);
      }
      if (c instanceof Container)
      {
        T found = find((Container) c, type, text);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  private static String textOf(Component c)
  {
    return c instanceof AbstractButton ? ((AbstractButton) c).getText()
         : c instanceof JLabel ? ((JLabel) c).getText() : null;
  }

  /** Waits for a window of that type to show and answers it. */
  public static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
  {
    for (int i = 0; i < 200; i++)
    {
      for (Window w : Window.getWindows())
      {
        if (type.isInstance(w) && w.isShowing())
        {
          return type.cast(w);
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getSimpleName() + " showed");
  }
}
