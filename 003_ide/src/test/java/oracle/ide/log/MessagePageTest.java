/*
 * Drives message pages of the log inside a started IDE: styled and plain text, links and their
 * cursor, the context menu commands, line wrapping, trimming to a maximum line count, and the
 * mirror file on disk. Logging is batched, so each test calls flush before reading the text. Swing
 * work runs on the event thread through invokeAndWait. Commands that open a modal dialog are
 * started with invokeLater, and the test thread then polls the open windows for the dialog.
 */
package oracle.ide.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.EnvironOptions;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.layout.ViewId;

import org.junit.BeforeClass;
import org.junit.Test;

public class MessagePageTest
{
  @BeforeClass
  public static void startIde() throws Exception
  {
    // Starts the IDE once, on the event thread, before the first test.
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
  }

  /** Waits for the page's 250 ms batching timer and the event queue. */
  static void flush() throws Exception
  {
    // Sleeps longer than the 250 ms timer, so any pending batch has fired before the queue is
    // drained.
    Thread.sleep(400);
    SwingUtilities.invokeAndWait(() -> { });
    // A second empty run also drains events that the first round's events posted in turn.
    SwingUtilities.invokeAndWait(() -> { });
  }

  /**
   * Depth-first search that answers c itself if it has the type, else the first match among its
   * descendants in child order, or null when there is none.
   */
  static <T> T find(Component c, Class<T> type)
  {
    if (type.isInstance(c))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        T found = find(child, type);
        if (found != null)
          return found;
      }
    return null;
  }

  /** Waits for a window holding a component of that type, for a modal dialog opened later. */
  static <T> T findInWindows(Class<T> type) throws Exception
  {
    // Polls up to 50 times at 100 ms intervals, about five seconds, before failing the test.
    for (int i = 0; i < 50; i++)
    {
      for (Window w : Window.getWindows())
      {
        // Hidden windows are skipped, and the main window is left out so that a component of the
        // same type in the IDE frame is not taken for the dialog's.
        T found = w.isShowing() ? find(w, type) : null;
        if (found != null && !(w == Ide.getMainWindow()))
          return found;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog with " + type.getSimpleName());
  }

  static JTextComponent text(LogPage page)
  {
    return find(page.getGUI(), JTextComponent.class);
  }

  @Test
  public void viewLogShowsTheMessagesPageWithTheShellsLogAndStyledText() throws Exception
  {
    File file = Files.createTempFile("opened", ".txt").toFile();
    SwingUtilities.invokeAndWait(() -> {
      // Runs the view-log command and opens a temporary file through the navigator; the test
      // expects the opening to be reported as "Opened <path>" in the page.
      IdeAction.find(Ide.findOrCreateCmdID("VIEW_LOG_CMD_ID")).performAction(new Context());
      Ide.getMainWindow().getNavigator().open(file);
    });
    LogPage page = LogManager.getLogManager().getMsgPage();
    SimpleAttributeSet bold = new SimpleAttributeSet();
    StyleConstants.setBold(bold, true);
    page.log(new StyledMessage("bold", bold));
    page.log(" plain\n");
    flush();

    JTabbedPane dock = Ide.getMainWindow().getDockArea();
    assertTrue(dock.isVisible());
    assertEquals("Log", dock.getTitleAt(dock.getSelectedIndex()));
    assertTrue(SwingUtilities.isDescendingFrom(page.getGUI(), dock));
    String all = text(page).getText();
    assertTrue(all, all.contains("Opened " + file.getAbsolutePath() + "\n"));
    assertTrue(all.endsWith("bold plain\n"));
    StyledDocument doc = (StyledDocument) text(page).getDocument();
    // With at on the start of the last "bold", at + 1 falls on its 'o' and at + 6 on the 'l' of "
    // plain", so one offset checks the bold run and the other the plain one.
    int at = all.lastIndexOf("bold");
    assertTrue(StyleConstants.isBold(doc.getCharacterElement(at + 1).getAttributes()));
    assertFalse(StyleConstants.isBold(doc.getCharacterElement(at + 6).getAttributes()));
  }

  @Test
  public void aStyledMessageLoggedBeforeThePageIsShownKeepsItsStyle() throws Exception
  {
    // No GUI is asked for before the messages are logged, so the bold style has to survive being
    // queued.
    MessagePage page = new MessagePage(new ViewId("early", "Early"), null, false);
    SimpleAttributeSet bold = new SimpleAttributeSet();
    StyleConstants.setBold(bold, true);
    page.log("a ");
    page.log(new StyledMessage("bold", bold));
    page.log(" b\n");
    flush();
    assertEquals("a bold b\n", page.getText());
    StyledDocument doc = (StyledDocument) text(page).getDocument();
    // In "a bold b", offset 3 is the 'o' of "bold" and offset 7 is the final 'b', which must stay
    // plain.
    assertTrue(StyleConstants.isBold(doc.getCharacterElement(3).getAttributes()));
    assertFalse(StyleConstants.isBold(doc.getCharacterElement(7).getAttributes()));
  }

  @Test
  public void aLinkShowsItsCursorAndAClickFollowsIt() throws Exception
  {
    MessagePage page = new MessagePage(new ViewId("links", "Links"), null, true);
    List<String> followed = new ArrayList<String>();
    page.log("see ");
    // The anonymous Href records each call of go, so the test can count how often a click follows
    // the link.
    page.log(new Href("here", null)
    {
      public void go()
      {
        followed.add("go");
      }
    });
    page.log(" now\n");
    flush();
    JTextComponent pane = text(page);
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        // Gives the pane a size so modelToView can lay it out; offset 6 falls inside "here" and
        // offset 1 inside "see".
        pane.setSize(400, 100);
        Rectangle r = pane.modelToView(6);
        Rectangle plain = pane.modelToView(1);
        // Each event lands two pixels below the rectangle's top, so it hits inside the character's
        // row.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_MOVED, 0, 0, r.x, r.y + 2, 0, false));
        assertEquals(Cursor.HAND_CURSOR, pane.getCursor().getType());
        // A click on plain text must not follow the link, a click on the link must follow it
        // exactly once, and moving off the link restores the default cursor.
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_MASK,
                                          plain.x, plain.y + 2, 1, false));
        assertTrue(followed.isEmpty());
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, 0, InputEvent.BUTTON1_MASK,
                                          r.x, r.y + 2, 1, false));
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_MOVED, 0, 0, plain.x, plain.y + 2, 0, false));
        assertEquals(Cursor.DEFAULT_CURSOR, pane.getCursor().getType());
      }
      catch (Exception e)
      {
        // modelToView throws the checked BadLocationException, which a Runnable cannot pass on, so
        // it is rethrown as an AssertionError.
        throw new AssertionError(e);
      }
    });
    assertEquals(1, followed.size());
    SwingUtilities.invokeAndWait(() -> LogManager.getLogManager().removePage(page));
  }

  /** Clicks the page's context menu item; runs on the event thread. */
  static void click(LogPage page, String label)
  {
    JMenuItem item = item(popupNow(page), label);
    // The item runs in the active view's context, which focus changes may have moved.
    Ide.getMainWindow().setActiveView(page);
    item.doClick();
  }

  /**
   * Answers the first item whose text equals label, and fails the test when none does.
   */
  static JMenuItem item(List<JMenuItem> items, String label)
  {
    for (JMenuItem item : items)
      if (label.equals(item.getText()))
        return item;
    throw new AssertionError("no item " + label);
  }

  @Test
  public void theContextMenuCommandsWork() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> LogManager.getLogManager().showLog());
    MessagePage page = new MessagePage(new ViewId("menu", "Menu"), null, true);
    page.log("first line\nsecond line\n");
    flush();
    List<JMenuItem> items = new ArrayList<JMenuItem>();
    SwingUtilities.invokeAndWait(() -> items.addAll(popupNow(page)));
    List<String> labels = new ArrayList<String>();
    for (JMenuItem item : items)
      labels.add(item.getText());
    assertTrue(labels.toString(), labels.containsAll(List.of("Copy", "Select All", "Wrap", "Save As...", "Find...",
                                                             "Clear", "Close")));
    // Nothing is selected yet, so Copy must be disabled.
    assertFalse(item(items, "Copy").isEnabled());

    // Select All selects the whole text; Wrap is a check item kept in the environment options.
    SwingUtilities.invokeAndWait(() -> click(page, "Select All"));
    JTextComponent pane = text(page);
    assertEquals("first line\nsecond line\n", pane.getSelectedText());
    // The wrap option lives in the preferences, so the test reads its current value and expects
    // Wrap to flip both it and the page's setting instead of assuming a fixed starting value.
    boolean wrap = EnvironOptions.getInstance(Preferences.getPreferences()).isWrapLogLines();
    SwingUtilities.invokeAndWait(() -> click(page, "Wrap"));
    assertEquals(!wrap, EnvironOptions.getInstance(Preferences.getPreferences()).isWrapLogLines());
    assertEquals(!wrap, page.getWrapLines());

    // Save As writes the whole text to the chosen file.
    File out = new File(Files.createTempDirectory("log").toFile(), "saved.txt");
    // Clears the selection that Select All left, before saving.
    SwingUtilities.invokeAndWait(() -> pane.select(0, 0));
    // invokeLater rather than invokeAndWait: the chooser is modal, so the click does not return
    // until the dialog closes, and the test thread must first find the chooser and approve it.
    SwingUtilities.invokeLater(() -> click(page, "Save As..."));
    JFileChooser chooser = findInWindows(JFileChooser.class);
    SwingUtilities.invokeAndWait(() -> {
      chooser.setSelectedFile(out);
      chooser.approveSelection();
    });
    flush();
    assertEquals("first line\nsecond line\n", Files.readString(out.toPath()));

    // Find selects the next occurrence of the text asked for.
    SwingUtilities.invokeLater(() -> click(page, "Find..."));
    JOptionPane prompt = findInWindows(JOptionPane.class);
    SwingUtilities.invokeAndWait(() -> {
      find(prompt, JTextField.class).setText("second");
      // The first button found depth-first in the prompt is taken as the one that confirms the
      // search.
      find(prompt, JButton.class).doClick();
    });
    flush();
    // The search starts from the caret that select(0, 0) left at offset 0, so the first match of
    // "second" must be selected.
    assertEquals("second", pane.getSelectedText());

    SwingUtilities.invokeAndWait(() -> click(page, "Clear"));
    assertEquals("", pane.getText());
    int pages = LogManager.getLogManager().getPageCount();
    SwingUtilities.invokeAndWait(() -> click(page, "Close"));
    // Close must remove exactly one page from the log manager and take its GUI out of the dock
    // area.
    assertEquals(pages - 1, LogManager.getLogManager().getPageCount());
    assertFalse(SwingUtilities.isDescendingFrom(page.getGUI(), Ide.getMainWindow().getDockArea()));
  }

  /** Right-clicks the page and answers the context menu's items; runs on the event thread. */
  static List<JMenuItem> popupNow(LogPage page)
  {
    JTextComponent pane = text(page);
    // The page is made the active view before the right-click, so the menu's commands act on this
    // page.
    Ide.getMainWindow().setActiveView(page);
    // A pressed event at (5, 5) with button 3 and the popup-trigger flag set opens the log's
    // context menu.
    pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                                      5, 5, 1, true, MouseEvent.BUTTON3));
    List<JMenuItem> items = new ArrayList<JMenuItem>();
    // Only JMenuItem children are kept, so separators and other components are left out.
    for (Component c : LogManager.getLogManager().getContextMenu().getGUI().getComponents())
      if (c instanceof JMenuItem)
        items.add((JMenuItem) c);
    // Hides the menu again so that it does not stay open during the later steps.
    LogManager.getLogManager().getContextMenu().getGUI().setVisible(false);
    return items;
  }

  @Test
  public void wrapOffKeepsALongLineOnOneRowAfterAnUnbreakablePath() throws Exception
  {
    MessagePage page = new MessagePage(new ViewId("wrap", "Wrap"), null, false);
    // The first line is an 85-character path with no spaces, so offset path.length(), which is 86
    // with the newline, is the first character of the long line.
    String path = "/a/long/unbreakable/path/" + "x".repeat(60) + "\n";
    // The long line is 600 characters of words; path.length() + line.length() - 2 is offset 684,
    // the final 'e' of the last "more".
    String line = "words and more ".repeat(40);
    page.log(path + line + "\n");
    flush();
    JTextComponent pane = text(page);
    JScrollPane scroll = (JScrollPane) page.getGUI();
    for (boolean wrap : new boolean[] { true, false })
      SwingUtilities.invokeAndWait(() -> {
        try
        {
          page.setWrapLines(wrap);
          // The page is never shown, so the scroll pane is sized to 300 pixels wide and laid out
          // by hand before measuring.
          scroll.setSize(300, 200);
          scroll.doLayout();
          scroll.getViewport().doLayout();
          Rectangle first = pane.modelToView(path.length());
          Rectangle last = pane.modelToView(path.length() + line.length() - 2);
          // With wrapping on, the two characters must fall on different rows; with wrapping off,
          // they must share a row.
          assertEquals(!wrap, first.y == last.y);
        }
        catch (Exception e)
        {
          throw new AssertionError(e);
        }
      });
  }

  @Test
  public void trimmingKeepsTheMaximumNumberOfLines() throws Exception
  {
    MessagePage page = new MessagePage(new ViewId("trim", "Trim"), null, false);
    SwingUtilities.invokeAndWait(() -> {
      page.getGUI();
      // Appending "a\n", "\n", "b\n" and "c\n" under a maximum of 3 lines would give five lines,
      // so trimming drops the oldest two.
      for (String s : new String[] { "a\n", "\n", "b\n", "c\n" })
        page.appendToTextComponent(s, 3);
    });
    // Three lines, as a text area counts them: "b", "c" and the empty last one.
    assertEquals("b\nc\n", page.getText());
  }

  @Test
  public void theDiskLogMirrorsTheTextUntilSwitchedOff() throws Exception
  {
    File dir = Files.createTempDirectory("disklog").toFile();
    MessagePage page = new MessagePage(new ViewId("disk", "Disk"), null, false);
    page.getGUI();
    // The name is a base path; the test expects one file in the folder, named ide_ followed by 14
    // digits and .log.
    page.setLogFileName(new File(dir, "ide").getPath());
    page.log("to disk\n");
    flush();
    File[] files = dir.listFiles();
    assertEquals(1, files.length);
    assertTrue(files[0].getName().matches("ide_\\d{14}\\.log"));
    // A null name switches the mirror off: the log is no longer open, and the file keeps what was
    // already written.
    page.setLogFileName(null);
    assertFalse(page.checkLogOpen());
    assertEquals("to disk\n", Files.readString(files[0].toPath()));
  }
}
