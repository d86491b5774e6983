/*
 * Tests the peek add-in: the peek key over a navigator row shows that file's text in a ghost
 * palette until the key is released, a code peek is sized to show whole lines, the held key types
 * nothing in an editor, and PeekHelper extracts lines around a line number or an offset. Each UI
 * test starts the IDE itself with the files it needs, and Swing work runs in invokeAndWait so the
 * assertions run on the event thread.
 */
package oracle.ide.peek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.ghost.GhostPointingPalette;
import oracle.javatools.util.Pair;

import org.junit.Test;

public class PeekTest {
  private static File write(String name, String text) throws Exception {
    // Each file gets its own temporary directory, so its exact name, spaces included, is kept.
    File file = new File(Files.createTempDirectory("peek").toFile(), name);
    Files.writeString(file.toPath(), text);
    return file;
  }

  /**
   * Depth-first search answering the first component of the type, checking a child before its
   * descendants.
   */
  private static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) {
        return type.cast(child);
      }
      T found = child instanceof Container ? find((Container) child, type) : null;
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void peekKeyOverANavigatorRowShowsItsFileUntilAKeyIsReleased() throws Exception {
    File a = write("A b.java", "class A {\n  int x;\n}\n");
    File b = write("b.txt", "two\n");
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[] { a.getPath(), b.getPath() }));
    JTable table = Ide.getMainWindow().getNavigator().getTable();
    Point[] at = new Point[1];
    SwingUtilities.invokeAndWait(() -> {
      // Opening a in the navigator answers its node, whose index among the navigator's nodes is
      // the table row whose centre the pointer is moved to.
      int row = Ide.getMainWindow().getNavigator().getNodes().indexOf(
        Ide.getMainWindow().getNavigator().open(a));
      Rectangle cell = table.getCellRect(row, 0, false);
      at[0] = new Point((int) cell.getCenterX(), (int) cell.getCenterY());
      SwingUtilities.convertPointToScreen(at[0], table);
    });
    Robot robot = new Robot();
    // A real pointer move is needed because the peek looks under the pointer's screen location;
    // the assertion confirms the robot got there.
    robot.mouseMove(at[0].x, at[0].y);
    robot.waitForIdle();
    assertEquals(at[0], MouseInfo.getPointerInfo().getLocation());

    // The key from accelerators.xml, as the main window binds it.
    IdeAction action = IdeAction.get(Ide.findCmdID("oracle.ide.peek.peek"));
    KeyStroke key = (KeyStroke) action.getValue(Action.ACCELERATOR_KEY);
    assertNotNull(key);
    JRootPane root = Ide.getMainWindow().getRootPane();
    // The action is taken from the root pane's focused-window bindings, the same binding a real
    // key press would reach.
    Action bound =
      root.getActionMap().get(root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(key));
    JLayeredPane layers = Ide.getMainWindow().getLayeredPane();
    SwingUtilities.invokeAndWait(() -> bound.actionPerformed(new ActionEvent(root, 0, null)));
    SwingUtilities.invokeAndWait(() -> {
      GhostPointingPalette palette = find(layers, GhostPointingPalette.class);
      assertTrue(palette.isShowing());
      // The palette holds the whole file in an editor pane and the file name, space included, in a
      // label.
      assertEquals("class A {\n  int x;\n}\n", find(palette, BasicEditorPane.class).getText());
      assertEquals("A b.java", find(palette, JLabel.class).getText());
      // Releasing the peek key's code on the table, with no modifiers, must hide the palette and
      // remove it from the layered pane.
      table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_RELEASED, 0, 0, key.getKeyCode(),
                                       KeyEvent.CHAR_UNDEFINED));
      assertNull(find(layers, GhostPointingPalette.class));
    });
  }

  @Test
  public void aCodePeekShowsEachLineWhole() throws Exception {
    String line = "public class Hello { public static void main(String[] args) { } }";
    URL url = write("Hello.java", line + "\n").toURI().toURL();
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
    SwingUtilities.invokeAndWait(() -> {
      Peek peek = PeekHelper.createPeek(url, Ide.getMainWindow().getNavigator().getTable(),
                                        new Rectangle(0, 0, 50, 16));
      peek.showPeek();
      BasicEditorPane pane = find(peek.getGhostPointingPalette(), BasicEditorPane.class);
      JScrollPane sp = find(peek.getGhostPointingPalette(), JScrollPane.class);
      int width = sp.getViewport().getExtentSize().width;
      peek.hidePeek();
      // The viewport, measured before hiding, must be at least as wide as the line in the pane's
      // font, and neither scroll bar may show.
      assertTrue(width >= pane.getFontMetrics(pane.getFont()).stringWidth(line));
      assertFalse(sp.getHorizontalScrollBar().isVisible());
      assertFalse(sp.getVerticalScrollBar().isVisible());
    });
  }

  @Test
  public void thePeekKeyHeldInAnEditorTypesNothingThere() throws Exception {
    File file = write("held.txt", "text\n");
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[] { file.getPath() }));
    SwingUtilities.invokeAndWait(() -> {
      Component gui = EditorManager.getEditorManager().openDefaultEditorInFrame(
        Ide.getMainWindow().getNavigator().getContext()).getGUI();
      BasicEditorPane pane = find((Container) gui, BasicEditorPane.class);
      KeyStroke key = (KeyStroke) IdeAction.get(Ide.findCmdID("oracle.ide.peek.peek"))
        .getValue(Action.ACCELERATOR_KEY);
      // The peek key is pressed; its modifiers are let go while it repeats.
      pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, key.getModifiers(),
                                      key.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
      // The first round follows the modified press, so its typed 'p' is swallowed; after that
      // release the second round types 'p' at offset 0, giving "ptext\n".
      for (int i = 0; i < 2; i++) {
        pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_PRESSED, 0, 0, key.getKeyCode(), 'p'));
        pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, 'p'));
        pane.dispatchEvent(new KeyEvent(pane, KeyEvent.KEY_RELEASED, 0, 0, key.getKeyCode(), 'p'));
        // Once released, the key types again.
        assertEquals(i == 0 ? "text\n" : "ptext\n", pane.getText());
      }
    });
  }

  @Test
  public void peekTextByLineIsTheLinesAroundIt() throws Exception {
    URL url = write("lines.txt", "l0\nl1\nl2\nl3\nl4\n").toURI().toURL();
    assertEquals("l1\nl2\nl3", PeekHelper.getPeekText(url, 2, 1));
    assertEquals("l0\nl1", PeekHelper.getPeekText(url, 0, 1));
    assertEquals("l0\nl1\nl2\nl3\nl4\n", PeekHelper.getPeekText(url));
  }

  @Test
  public void peekTextByOffsetIsTheLinesAroundTheOffsetsLine() throws Exception {
    URL url = write("offsets.txt", "l0\nl1\nl2\nl3\nl4\n").toURI().toURL();
    // Offset 7 is in "l2\n", which spans offsets 6 to 8.
    assertEquals(new Pair<String, Integer>("l1\nl2\nl3", 2), PeekHelper.getPeekTextByOffset(url, 7, 1));
    // An offset past the end still yields the last line, "l4", with no context lines.
    assertEquals(new Pair<String, Integer>("l4", 5), PeekHelper.getPeekTextByOffset(url, 99, 0));
  }

  @Test
  public void aFileThatCannotBeReadGivesNoPeek() throws Exception {
    // The file is never written, so createPeek must answer null instead of a peek.
    URL url = new File(Files.createTempDirectory("peek").toFile(), "gone.txt").toURI().toURL();
    assertNull(PeekHelper.createPeek(url, new JLabel(), new Rectangle(0, 0, 10, 10)));
  }

  @Test
  public void onlyIndentationCommonToAllLinesIsTrimmed() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      CodePeek peek = new CodePeek(new JLabel(), "a.txt");
      // Each pair is input and expected editor text: indentation common to all non-blank lines is
      // removed and trailing spaces and the final newline dropped; the unindented "a" blocks
      // trimming in the first case, and a tab against spaces counts as no common indentation in
      // the third.
      String[][] cases = {
        { "a\n  b\n  c", "a\n  b\n  c" },
        { "\n    x\n      y\n\n    z  \n", "\nx\n  y\n\nz" },
        { "  a\n\tb", "  a\n\tb" } };
      for (String[] c : cases) {
        peek.setText(c[0]);
        assertEquals(c[1], peek.getEditor().getText());
      }
    });
  }
}
