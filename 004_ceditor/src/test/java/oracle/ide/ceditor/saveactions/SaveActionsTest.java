/*
 * Exercises save actions end to end: the stored list is seeded through SaveActionsOptions, the
 * page is edited with its buttons and the Add dialog, OK writes the list back, and File.Save on an
 * opened file runs the stored commands. A second command, FORMAT, gets an action at startup so
 * ordering can be checked with two entries.
 */
package oracle.ide.ceditor.saveactions;

import static oracle.ide.ceditor.Fixture.edt;
import static oracle.ide.ceditor.Fixture.find;
import static oracle.ide.ceditor.Fixture.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorController;
import oracle.ide.ceditor.Fixture;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ideimpl.panels.PreferencesDialog;
import oracle.javatools.data.ListStructure;

import org.junit.BeforeClass;
import org.junit.Test;

public class SaveActionsTest
{
  /**
   * The page label comes from the resource bundle, so lookups follow its localized text.
   */
  private static final String PAGE = SaveActionsArb.getString(SaveActionsArb.LABEL_SAVE_ACTIONS_OPTIONS);
  private static final String TRIM = CodeEditorController.TRIM_WHITESPACE_CMD;
  /** A second save action, as another add-in would register one. */
  private static final String FORMAT = "test.format";

  @BeforeClass
  public static void startIde() throws Exception
  {
    Fixture.startIde();
    // Gives the FORMAT command ID an action, so a stored FORMAT name resolves like any registered
    // command.
    IdeAction.get(Ide.findOrCreateCmdID(FORMAT), null, "Format");
  }

  private static SaveActionsOptions stored()
  {
    return SaveActionsOptions.getInstance(Preferences.getPreferences());
  }

  private static void store(String... names)
  {
    // Replaces the stored list as a whole; calling store() with no names clears every save action.
    ListStructure list = ListStructure.newInstance();
    for (String name : names)
    {
      list.add(name);
    }
    stored().setActionList(list);
  }

  /** Answers the page's button with that text or tool tip. */
  private static JButton button(PreferencesDialog d, int key)
  {
    String text = SaveActionsArb.getString(key);
    JButton b = find(d.getCurrentPage(), JButton.class, StringUtils.stripMnemonic(text));
    // When no button shows the stripped text, the raw string is matched against tool tips instead.
    return b != null ? b : buttonWithTip(d.getCurrentPage(), text);
  }

  private static JButton buttonWithTip(java.awt.Container root, String tip)
  {
    for (java.awt.Component c : root.getComponents())
    {
      if (c instanceof JButton && tip.equals(((JButton) c).getToolTipText()))
      {
        return (JButton) c;
      }
      JButton b = c instanceof java.awt.Container ? buttonWithTip((java.awt.Container) c, tip) : null;
      if (b != null)
      {
        return b;
      }
    }
    return null;
  }

  private static List<Object> rows(JList list)
  {
    List<Object> rows = new ArrayList<Object>();
    ListModel model = list.getModel();
    for (int i = 0; i < model.getSize(); i++)
    {
      // Rows are compared by the actions' display names, not by command IDs.
      rows.add(((IdeAction) model.getElementAt(i)).getValue(Action.NAME));
    }
    return rows;
  }

  @Test
  public void trimAddedOnThePageRemovesTrailingSpacesOnSave() throws Exception
  {
    // Starts from an empty list so the page's list stays empty until the Add dialog returns, which
    // the polling loop below relies on.
    store();
    PreferencesDialog d = preferences(PAGE);
    // Waits on a pool thread because clicking Add opens a modal dialog that blocks the event
    // thread until it closes.
    CompletableFuture<Object> chosen = CompletableFuture.supplyAsync(() -> {
      try
      {
        AddActionsDialog add = Fixture.waitForWindow(AddActionsDialog.class);
        return edt(() -> {
          JList list = find(add.getContentPane(), JList.class, null);
          Object name = IdeAction.find(Ide.findCmdID(TRIM)).getValue(Action.NAME);
          // Selects the row whose display name is the trim action's, then confirms with OK.
          list.setSelectedIndex(rows(list).indexOf(name));
          find(add.getContentPane(), JButton.class, "OK").doClick();
          return name;
        });
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    });
    // invokeLater rather than invokeAndWait, since the click does not return until the modal
    // dialog is dismissed.
    SwingUtilities.invokeLater(button(d, SaveActionsArb.SAVE_ACTIONS_OPTIONS_ADD)::doClick);
    Object name = chosen.get();
    List<Object> rows = List.of();
    // Polls at most 50 times, 100 ms apart, so about five seconds, until the page's list has a
    // row.
    for (int i = 0; i < 50 && rows.isEmpty(); i++)
    {
      // The page adds the rows once the modal dialog has returned.
      Thread.sleep(100);
      rows = edt(() -> rows(find(d.getCurrentPage(), JList.class, null)));
    }
    assertEquals(List.of(name), rows);
    assertTrue(edt(d::ok));
    // The stored list holds the command ID, while the page shows the display name.
    assertEquals(List.of(TRIM), stored().getActionList().asList());

    CodeEditor editor = Fixture.openFile("one  \ntwo\t \n  three\n");
    edt(() -> IdeAction.find(Ide.findCmdID("File.Save")).performAction(Ide.getMainWindow().getContext()));
    // Trailing spaces and tabs go while leading indentation stays: "two\t \n" becomes "two\n" and
    // "  three\n" is unchanged.
    assertEquals("one\ntwo\n  three\n", Files.readString(editor.getContext().getNode().getFile().toPath()));
  }

  @Test
  public void moveUpAndDownKeepTheirOrderThroughOk() throws Exception
  {
    store(TRIM, FORMAT);
    PreferencesDialog d = preferences(PAGE);
    edt(() -> {
      // Moving index 1 up puts FORMAT first; the second dialog moves index 0 down to restore the
      // original order.
      find(d.getCurrentPage(), JList.class, null).setSelectedIndex(1);
      button(d, SaveActionsArb.SAVE_ACTIONS_OPTIONS_UP).doClick();
      return d.ok();
    });
    assertEquals(List.of(FORMAT, TRIM), stored().getActionList().asList());

    PreferencesDialog again = preferences(PAGE);
    edt(() -> {
      find(again.getCurrentPage(), JList.class, null).setSelectedIndex(0);
      button(again, SaveActionsArb.SAVE_ACTIONS_OPTIONS_DOWN).doClick();
      return again.ok();
    });
    assertEquals(List.of(TRIM, FORMAT), stored().getActionList().asList());
  }

  @Test
  public void aStoredNameWithoutAnActionIsLeftOut() throws Exception
  {
    // The ID exists but has no action, so the page shows only TRIM's row and OK rewrites the
    // stored list without the unknown name.
    Ide.findOrCreateCmdID("test.command.without.action");
    store("test.command.without.action", TRIM);
    PreferencesDialog d = preferences(PAGE);
    assertEquals(1, find(d.getCurrentPage(), JList.class, null).getModel().getSize());
    assertTrue(edt(d::ok));
    assertEquals(List.of(TRIM), stored().getActionList().asList());
  }

  @Test
  public void anActionInTwoKeystrokeContextsIsOfferedOnce() throws Exception
  {
    // Registers the trim action in a second keystroke context, so the Add dialog could meet it
    // twice.
    KeyStrokeContext other = new KeyStrokeContext("test");
    IdeAction trim = IdeAction.find(Ide.findCmdID(TRIM));
    other.addAction(trim);
    Ide.getKeyStrokeContextRegistry().addContext(other);
    AddActionsDialog add = edt(() -> new AddActionsDialog(new ArrayList<IdeAction>()));
    List<Object> rows = rows(find(add.getContentPane(), JList.class, null));
    // Equal first and last index means the trim name appears at most once among the rows.
    assertEquals(rows.indexOf(trim.getValue(Action.NAME)), rows.lastIndexOf(trim.getValue(Action.NAME)));
  }
}
