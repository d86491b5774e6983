/*
 * Starts the IDE on two temporary files and checks four things: the manifest's add-in is
 * initialised before add-ins-loaded fires, it is registered, the main window is visible with both
 * files in its navigator, and the manifest's command reaches the add-in with the opened file as
 * context.
 */
package oracle.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

import org.junit.Test;

public class ShellStartTest
{
  /**
   * Static so that the add-in, which the test never constructs, can record into it; entries keep
   * the order of the calls.
   */
  static final List<String> events = new ArrayList<String>();

  /** An add-in named by this test's manifest; its constructor is private, as add-ins' may be. */
  static class RecordingAddin implements Addin, Controller
  {
    private RecordingAddin()
    {
    }

    public void initialize()
    {
      events.add("initialize");
      // Registered inside initialize so it is in place before add-ins-loaded fires, which the
      // order check below relies on.
      Ide.addIdeListener(new IdeListener()
      {
        public void addinsLoaded(IdeEvent e)
        {
          events.add("addinsLoaded");
        }

        public void mainWindowOpened(IdeEvent e)
        {
        }

        public void mainWindowClosing(IdeEvent e)
        {
        }
      });
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
      events.add("handled " + context.getNode());
      return true;
    }

    public boolean update(IdeAction action, Context context)
    {
      return false;
    }
  }

  @Test
  public void startsWithTheManifestsAddinsAndListsTheFiles() throws Exception
  {
    File dir = Files.createTempDirectory("shell").toFile();
    File a = new File(dir, "a.txt");
    File b = new File(dir, "b.txt");
    Files.writeString(a.toPath(), "one\n");
    Files.writeString(b.toPath(), "two\n");
    // invokeAndWait returns only once startup has run on the event thread, so the checks below see
    // a started IDE.
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[] { a.getPath(), b.getPath() }));

    assertTrue(events.indexOf("initialize") < events.indexOf("addinsLoaded"));
    assertNotNull(AddinManager.getAddinManager().getAddin(RecordingAddin.class));
    assertTrue(Ide.getMainWindow().isVisible());
    List<String> names = new ArrayList<String>();
    for (Node node : Ide.getMainWindow().getNavigator().getNodes())
    {
      names.add(node.getShortLabel());
    }
    assertTrue(names.containsAll(List.of("a.txt", "b.txt")));

    // The selected row is the context of the manifest's command.
    SwingUtilities.invokeAndWait(() -> {
      Ide.getMainWindow().getNavigator().open(a);
      IdeAction.get(Ide.findOrCreateCmdID("test.shell.command")).performAction(Ide.getMainWindow().getContext());
    });
    // Only the last entry is checked, because startup has already added its own entries to the
    // list.
    assertEquals("handled a.txt", events.get(events.size() - 1));
  }
}
