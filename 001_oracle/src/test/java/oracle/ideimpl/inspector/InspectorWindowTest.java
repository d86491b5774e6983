/*
 * Drives a running IDE. The class setup writes three text files and starts the IDE on them, and
 * each test selects navigator rows and opens the Inspector through an IDE action. The tests find
 * editors by their labels in the form, type into them, post Enter, undo through the
 * CommandProcessor, search, toggle auto extend and the toolbar, or send update messages, and then
 * check the nodes and components. Every step that touches Swing runs on the event thread and is
 * followed by an empty invokeAndWait, so the events it posted have run before anything is read.
 * The IDE state is shared by all tests, so each test selects its rows again through show.
 */
package oracle.ideimpl.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.IdeAction;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Inspector window as the running IDE shows it.
 */
public class InspectorWindowTest
{
  /**
   * Temporary folder that holds the files the IDE is started on; some tests add files of their own
   * to it.
   */
  private static File dir;

  @BeforeClass
  public static void startIde() throws Exception
  {
    // Each file's text is its own name, and the tests compare node texts against these names.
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

  /**
   * Selects exactly the given navigator rows, runs the action that opens the Inspector on the
   * navigator's context, and returns the manager's last view.
   */
  private static InspectorWindowImpl show(int... rows) throws Exception
  {
    // A one-element array carries the window out of the lambda.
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

  /**
   * Collects, depth-first, the text of every JLabel that ends in a colon, which is how property
   * labels appear.
   */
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

  /**
   * The editor beside the label of a property.
   */
  static Component editorOf(Container c, String label)
  {
    // Searches depth-first for the first container whose first child is a JLabel with exactly this
    // text; the editor is then the first child of the next component in the same parent. Returns
    // null if no label matches.
    for (Component child : c.getComponents())
    {
      if (child instanceof Container && ((Container) child).getComponentCount() > 0 &&
          ((Container) child).getComponent(0) instanceof JLabel &&
          label.equals(((JLabel) ((Container) child).getComponent(0)).getText()))
      {
        Container row = child.getParent();
        int i = java.util.Arrays.asList(row.getComponents()).indexOf(child);
        return ((Container) row.getComponent(i + 1)).getComponent(0);
      }
      if (child instanceof Container)
      {
        Component found = editorOf((Container) child, label);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  /**
   * Runs r on the event thread, then waits once more so the events r posted are handled too.
   */
  private static void onEdt(Runnable r) throws Exception
  {
    SwingUtilities.invokeAndWait(r);
    SwingUtilities.invokeAndWait(() -> { });
  }

  private static TextNode node(int row)
  {
    return (TextNode) Ide.getMainWindow().getNavigator().getNodes().get(row);
  }

  @Test
  public void enterSetsTheValueAndUndoRevertsIt() throws Exception
  {
    // Row 1 is expected to show the text b.txt.
    InspectorWindowImpl window = show(1);
    JTextField field = (JTextField) editorOf(window.getForm(), "text:");
    assertEquals("b.txt", field.getText());
    onEdt(() -> {
      field.setText("changed");
      // postActionEvent acts as Enter in the field, which commits the value as one undoable
      // command named after the property.
      field.postActionEvent();
    });
    assertEquals("changed", node(1).getText());
    assertEquals("text", CommandProcessor.getInstance().getUndoName());
    onEdt(() -> {
      // The checked exceptions of undo are rethrown unchecked because a Runnable cannot throw
      // them.
      try
      {
        CommandProcessor.getInstance().undo();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    });
    assertEquals("b.txt", node(1).getText());
    assertEquals("b.txt", ((JTextField) editorOf(window.getForm(), "text:")).getText());
  }

  @Test
  public void severalRowsShareTheirPropertiesAndOneEditSetsAll() throws Exception
  {
    // Rows 0 and 2 hold different texts, so the shared editor is expected in italics.
    InspectorWindowImpl window = show(0, 2);
    JTextField field = (JTextField) editorOf(window.getForm(), "text:");
    assertTrue(field.getFont().isItalic());
    onEdt(() -> {
      field.setText("same");
      field.postActionEvent();
    });
    assertEquals("same", node(0).getText());
    assertEquals("same", node(2).getText());
    // A single undo must restore both nodes, which shows the edit was one command.
    onEdt(() -> {
      try
      {
        CommandProcessor.getInstance().undo();
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    });
    assertEquals("a.txt", node(0).getText());
    assertEquals("c.txt", node(2).getText());
  }

  /**
   * Returns the tag-stripped text of the first label, found depth-first, whose text contains a
   * span tag; returns null when nothing is highlighted.
   */
  private static String highlighted(Component c)
  {
    if (c instanceof JLabel && String.valueOf(((JLabel) c).getText()).contains("<span"))
      return ((JLabel) c).getText().replaceAll("<[^>]*>", "");
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        if (highlighted(child) != null)
          return highlighted(child);
    return null;
  }

  @Test
  public void findHighlightsTheMatchingLabelsInTurnThenStartsOver() throws Exception
  {
    InspectorWindowImpl window = show(0);
    List<String> found = new ArrayList<String>();
    // Setting the find text alone must highlight the first match; each Enter then moves on to the
    // next one.
    onEdt(() -> window.getFindField().setText("label"));
    found.add(highlighted(window.getForm()));
    for (int i = 0; i < 3; i++)
    {
      onEdt(() -> window.getFindField().postActionEvent());
      found.add(highlighted(window.getForm()));
    }
    // The only category runs out after the last match; the next Enter starts over.
    assertEquals(java.util.Arrays.asList("longLabel:", "shortLabel:", null, "longLabel:"), found);
  }

  @Test
  public void leavingAFieldWithoutTypingKeepsTheValue() throws Exception
  {
    // A node of its own, outside the navigator, whose text has line breaks.
    File lines = new File(dir, "lines.txt");
    Files.writeString(lines.toPath(), "alpha\nbeta\n");
    TextNode node = new TextNode(lines.toURI().toURL());
    InspectorWindowImpl window = new InspectorWindowImpl("untouchedTest");
    onEdt(() -> {
      oracle.ide.Context context = new oracle.ide.Context();
      context.setSelection(new oracle.ide.model.Element[] { node });
      window.viewSelectionChanged(context);
    });
    JTextField field = (JTextField) editorOf(window.getForm(), "text:");
    onEdt(() -> {
      // Gaining and then losing focus without typing must not write the field's text back.
      for (java.awt.event.FocusListener l : field.getFocusListeners())
      {
        l.focusGained(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_GAINED));
        l.focusLost(new java.awt.event.FocusEvent(field, java.awt.event.FocusEvent.FOCUS_LOST));
      }
    });
    assertEquals("alpha\nbeta\n", node.getText());
    // isDirty must stay false, so no set took place at all.
    assertFalse(node.isDirty());
  }

  @Test
  public void aValueNoLongerConflictingIsShownUpright() throws Exception
  {
    InspectorWindowImpl window = show(0, 2);
    assertTrue(((JTextField) editorOf(window.getForm(), "text:")).getFont().isItalic());
    // Narrowing the selection to row 2 alone leaves no differing value; the editor is looked up
    // again and must be upright.
    onEdt(() -> Ide.getMainWindow().getNavigator().getTable().setRowSelectionInterval(2, 2));
    assertFalse(((JTextField) editorOf(window.getForm(), "text:")).getFont().isItalic());
  }

  @Test
  public void autoExtendGrowsTheWindowOverTheEditorsWhileThePointerIsInIt() throws Exception
  {
    InspectorWindowImpl window = show(0);
    Component gui = window.getGUI();
    // Both heights are taken before auto extend, so the expected sizes can be derived from them.
    int height = gui.getHeight();
    int editors = oracle.ide.editor.EditorManager.getEditorManager().getDesktopComponent().getHeight();
    IdeAction autoExtend = InspectorManagerImpl.getAutoExtendCmdAction();
    onEdt(() -> {
      autoExtend.setState(true);
      autoExtend.performAction(window.getContext());
      // Entering the toolbar stands for the pointer entering the window.
      window.getToolbar().dispatchEvent(new java.awt.event.MouseEvent(
        window.getToolbar(), java.awt.event.MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
      SwingUtilities.getWindowAncestor(gui).validate();
    });
    // The window must grow by 40 percent of the editor area's height, within 2 pixels: with an
    // editor area 500 high, it grows by 200.
    assertEquals(height + editors * 40 / 100, gui.getHeight(), 2);
    onEdt(() -> {
      JTable navigator = Ide.getMainWindow().getNavigator().getTable();
      // Moving over the navigator takes the pointer out of the window before auto extend is
      // switched off, and the window must then return to its exact height.
      navigator.dispatchEvent(new java.awt.event.MouseEvent(
        navigator, java.awt.event.MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
      autoExtend.setState(false);
      autoExtend.performAction(window.getContext());
      SwingUtilities.getWindowAncestor(gui).validate();
    });
    assertEquals(height, gui.getHeight());
  }

  @Test
  public void autoExtendTurnedOffLeavesNoListenerOnTheToolbarsParts() throws Exception
  {
    InspectorWindowImpl window = new InspectorWindowImpl("autoExpandTest");
    InspectorToolbar toolbar = (InspectorToolbar) window.getToolbar();
    onEdt(() -> {
      // Switching on, setting a tooltip and switching off again must leave no AutoExpandListener
      // on the toolbar's custom button container or on its glue.
      window.enableOrDisableAutoExtend(true);
      toolbar.setToolTipText("tip");
      window.enableOrDisableAutoExtend(false);
    });
    for (Component part : new Component[] { toolbar.customToolbarButtonsContainer, toolbar.horizontalGlue })
      for (java.awt.event.MouseListener l : part.getMouseListeners())
        assertFalse(l instanceof oracle.ideimpl.docking.AutoExpandListener);
  }

  @Test
  public void theContextMenuAfterTheModelIsDroppedWorksOnTheCurrentActions() throws Exception
  {
    // fresh gets a state change before its first menu; used gets its menu first, then the state
    // change and a new model. In both cases the menu items must be bound to the current actions.
    PropertyInspector fresh = new PropertyInspector();
    PropertyInspector used = new PropertyInspector();
    oracle.bali.inspector.BeanPropertyModel helped =
      new oracle.bali.inspector.BeanPropertyModel(new ListModeTest.Gauge())
    {
      public int getColumnIndex(Object column)
      {
        // Index 99 stands only for the help column, so that getValueAt can answer with the topic.
        return column == oracle.ide.inspector.IdePropertyModel.COLUMN_HELP ? 99 : super.getColumnIndex(column);
      }

      public Object getValueAt(int row, int col)
      {
        return col == 99 ? "dropped.help" : super.getValueAt(row, col);
      }
    };
    onEdt(() -> {
      fresh.stateChanged(2);
      fresh.getMenuForRow(-1, null, null);
      used.getMenuForRow(-1, null, null);
      used.stateChanged(2);
      used.setUnderlyingPropertyModel(helped);
      used.getMenuForRow(0, helped, null);
    });
    assertSame(fresh.readOnlyAction, fresh.readOnlyItem.getAction());
    assertSame(fresh.helpAction, fresh.helpItem.getAction());
    assertSame(used.statusAction, used.statusItem.getAction());
    // The help click runs through messageOf, so any dialog it opens is closed; the topic shown
    // must come from the new model.
    ListModeTest.messageOf(() -> used.helpItem.doClick());
    oracle.ide.help.HelpInfo shown = oracle.ide.help.HelpSystem.getHelpSystem().getLastShown();
    assertEquals("dropped.help", shown == null ? null : shown.getTopicId());
  }

  @Test
  public void viewToolbarsHidesAndShowsTheToolbar() throws Exception
  {
    InspectorWindowImpl window = show(0);
    IdeAction toggle = IdeAction.find(InspectorManagerImpl.TOGGLE_TOOLBAR_CMD_ID);
    // Looks through the submenus of the View menu for the item bound to the toggle-toolbar action.
    javax.swing.JMenuItem item = java.util.Arrays.stream(Ide.getMenubar().getMenu("View").getMenuComponents())
      .filter(c -> c instanceof javax.swing.JMenu)
      .flatMap(m -> java.util.Arrays.stream(((javax.swing.JMenu) m).getMenuComponents()))
      .filter(c -> c instanceof javax.swing.JMenuItem && ((javax.swing.JMenuItem) c).getAction() == toggle)
      .map(c -> (javax.swing.JMenuItem) c).findFirst().get();
    // The first click hides the toolbar and the second shows it again.
    onEdt(() -> item.doClick());
    assertFalse(window.getToolbar().isVisible());
    onEdt(() -> item.doClick());
    assertTrue(window.getToolbar().isVisible());
  }

  @Test
  public void theToolbarButtonsTellTheirActionsNames() throws Exception
  {
    InspectorWindowImpl window = show(0);
    List<String> tips = new ArrayList<String>();
    // Only buttons are read, and their tooltips must name the three actions in this order.
    for (Component c : ((Container) window.getToolbar()).getComponents())
      if (c instanceof javax.swing.AbstractButton)
        tips.add(((javax.swing.AbstractButton) c).getToolTipText());
    assertEquals(java.util.Arrays.asList(InspectorArb.getString(InspectorArb.CUSTOMIZER),
                                         InspectorArb.getString(InspectorArb.AUTO_EXTEND),
                                         InspectorArb.getString(InspectorArb.HELP)), tips);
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

  @Test
  public void aRenamedTargetIsFollowedAndItsCloseClearsTheWindow() throws Exception
  {
    TextNode a = new TextNode(new File(dir, "a.txt").toURI().toURL());
    TextNode b = new TextNode(new File(dir, "renamed.txt").toURI().toURL());
    InspectorWindowImpl window = new InspectorWindowImpl("renameTest");
    onEdt(() -> {
      oracle.ide.Context context = new oracle.ide.Context();
      context.setSelection(new oracle.ide.model.Element[] { a });
      window.viewSelectionChanged(context);
    });
    assertNotNull(window.getForm().getPropertyModel());
    onEdt(() -> {
      // The rename message names a as its source and b as the added object. Closing b must then
      // clear the window's model, which shows that the window moved its target to b.
      UpdateMessage rename = new UpdateMessage(UpdateMessage.OBJECT_RENAMED, a);
      rename.getAddObjects().add(b);
      a.notifyObservers(a, rename);
      b.notifyObservers(b, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, b));
    });
    assertEquals(null, window.getForm().getPropertyModel());
  }
}
