/*
 * Checks the code editor add-in against an IDE started once for the class by the shared fixture:
 * what startup registers, opening a file and writing it back through the File.Save command, and
 * history moving the caret between recorded lines. Each Swing step goes through the fixture's edt
 * helper, so it runs on the event thread and any exception it throws fails the test.
 */
package oracle.ide.ceditor;

import static oracle.ide.ceditor.Fixture.edt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.text.Element;

import oracle.ide.Ide;
import oracle.ide.config.IdeSettings;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.navigation.NavigationManager;
import oracle.ide.panels.Navigable;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;

import org.junit.BeforeClass;
import org.junit.Test;

public class CodeEditorTest
{
  @BeforeClass
  public static void startIde() throws Exception
  {
    Fixture.startIde();
  }

  @Test
  public void startupRegistersTheEditorAndTheOptionsTree() throws Exception
  {
    assertTrue(EditorManager.getEditorManager().getEditorAddin(CodeEditor.class) instanceof CodeEditorAddin);
    Navigable root = null;
    for (Navigable n : IdeSettings.getNavigables())
    {
      // Keeps the last navigable whose short label matches, so root stays null when none matches.
      root = "Code Editor".equals(n.getShortLabel()) ? n : root;
    }
    // The Code Editor page must have exactly ten child pages.
    assertEquals(10, root.getChildNavigables().length);
    // The stored options (here the defaults) are in the editor properties from the start.
    assertEquals(1, EditorProperties.getProperties().getIntegerProperty("caret-shape-insert"));
    assertEquals(300, EditorProperties.getProperties().getIntegerProperty("brace-matching-delay"));
  }

  @Test
  public void opensATextFileAndFileSaveWritesItBack() throws Exception
  {
    CodeEditor editor = Fixture.openFile("first\nsecond\n");
    BasicEditorPane pane = editor.getFocusedEditorPane();
    assertEquals("first\nsecond\n", pane.getText());
    assertEquals(0, editor.getCaretLine());
    // The pane already shows the base font from the editor properties, so the options were applied
    // before the editor opened.
    assertEquals(EditorProperties.getProperties().getBaseFont(), pane.getFont());

    edt(() -> {
      // The edit and the save run in one event-thread call, so the save sees the inserted text;
      // inserting at offset 0 prefixes the first line, giving "new first\nsecond\n".
      pane.getDocument().insertString(0, "new ", null);
      // The save goes through the command registered as "File.Save" with the main window's context
      // rather than through any editor method.
      return IdeAction.find(Ide.findCmdID("File.Save")).performAction(Ide.getMainWindow().getContext());
    });
    File file = editor.getContext().getNode().getFile();
    // Reading the file back from disk shows the edit was written, not only held in the document.
    assertEquals("new first\nsecond\n", Files.readString(file.toPath()));
  }

  @Test
  public void backAndForwardReturnToTheRecordedLines() throws Exception
  {
    CodeEditor editor = Fixture.openFile("a\nb\nc\nd\n");
    Element lines = editor.getFocusedEditorPane().getDocument().getDefaultRootElement();
    edt(() -> {
      // Line elements are zero based, so element 2 is the third line, "c".
      editor.getFocusedEditorPane().setCaretPosition(lines.getElement(2).getStartOffset());
      return null;
    });
    NavigationManager history = NavigationManager.getNavigationManager();

    assertTrue(edt(history::goBack));
    assertEquals(0, (int) edt(editor::getCaretLine));
    assertTrue(edt(history::goForward));
    assertEquals(2, (int) edt(editor::getCaretLine));
  }
}
