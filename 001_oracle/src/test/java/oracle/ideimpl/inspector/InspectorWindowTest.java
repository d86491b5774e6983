package oracle.ideimpl.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.inspector.InspectorManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Inspector window as the running IDE shows it.
 */
public class InspectorWindowTest
{
  private static File dir;

  @BeforeClass
  public static void startIde() throws Exception
  {
    dir = Files.createTempDirectory("pi").toFile();
    List<String> files = new ArrayList<String>();
    for (String name : new String[] { "a.txt", "b.txt", "c.txt" })
    {
      File f = new File(dir, name);
      Files.writeString(f.toPath(), name);
      files.add(f.getPath());
    }
    SwingUtilities.invokeAndWait(() -> Ide.startup(files.toArray(new String[0])));
  }

  private static InspectorWindowImpl show(int... rows) throws Exception
  {
    InspectorWindowImpl[] window = new InspectorWindowImpl[1];
    SwingUtilities.invokeAndWait(() -> {
      JTable table = Ide.getMainWindow().getNavigator().getTable();
      table.clearSelection();
      for (int row : rows)
        table.addRowSelectionInterval(row, row);
      IdeAction.find(33).performAction(Ide.getMainWindow().getNavigator().getContext());
      window[0] = (InspectorWindowImpl) InspectorManager.getInspectorManager().getLastView();
    });
    SwingUtilities.invokeAndWait(() -> { });
    return window[0];
  }

  static List<String> labels(Component c)
  {
    List<String> labels = new ArrayList<String>();
    if (c instanceof JLabel && ((JLabel) c).getText() != null && ((JLabel) c).getText().endsWith(":"))
      labels.add(((JLabel) c).getText());
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        labels.addAll(labels(child));
    return labels;
  }

  @Test
  public void viewMenuShowsTheSelectedFilesProperties() throws Exception
  {
    InspectorWindowImpl window = show(0);
    assertNotNull(window);
    assertTrue(window.getGUI().isShowing());
    List<String> labels = labels(window.getForm());
    assertTrue(labels.toString(), labels.contains("text:"));
  }
}
