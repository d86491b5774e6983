/*
 * Checks the Inspector window in list mode, where properties are rows of a table. The class opens
 * one window, with the list-mode system property set only while the window is built. It selects a
 * single element whose data is the shared Gauge, and the tests then edit table cells, open the
 * advanced editor and customizer dialogs, and use the context menu and the help actions. Dialogs
 * are opened with invokeLater and found by polling the open windows, because a modal dialog opened
 * through invokeAndWait would block until it closed. The Gauge is shared, so tests read its
 * current values instead of assuming them.
 */
package oracle.ideimpl.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.inspector.FormLayoutTest;
import oracle.ide.model.Element;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Inspector window in list mode: the property table page.
 */
public class ListModeTest
{
  /** The inspected bean: a level it refuses above 10, a read-only kind, a write-only secret. */
  public static class Gauge
  {
    /**
     * Starts at 3, and setLevel keeps it at 10 or below by throwing.
     */
    private int level = 3;
    private java.awt.Color color = java.awt.Color.BLUE;

    public java.awt.Color getColor() { return color; }

    public void setColor(java.awt.Color color) { this.color = color; }

    /**
     * A setter with no getter makes secret a write-only property.
     */
    public void setSecret(String secret) { }

    public int getLevel() { return level; }

    public void setLevel(int level)
    {
      // Any value above 10 is refused with this message, which the error dialog must quote.
      if (level > 10)
        throw new IllegalArgumentException("must be 0 to 10");
      this.level = level;
    }

    /**
     * A getter with no setter makes kind a read-only property.
     */
    public String getKind() { return "gauge"; }
  }

  /** The customizer of Gauge. */
  public static class GaugeCustomizer extends javax.swing.JPanel implements java.beans.Customizer
  {
    /**
     * Records the object handed over, so a test can check which bean the customizer was given.
     */
    Object bean;

    public void setObject(Object bean)
    {
      this.bean = bean;
    }
  }

  /** Names the customizer of Gauge and puts its level in the category Range. */
  public static class GaugeBeanInfo extends java.beans.SimpleBeanInfo
  {
    public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
      try
      {
        // IGNORE_IMMEDIATE_BEANINFO skips this class itself, which gives the plain introspected
        // descriptors instead of calling back into this method.
        java.beans.PropertyDescriptor[] pds = java.beans.Introspector.getBeanInfo(
          Gauge.class, java.beans.Introspector.IGNORE_IMMEDIATE_BEANINFO).getPropertyDescriptors();
        for (java.beans.PropertyDescriptor pd : pds)
          if (pd.getName().equals("level"))
            pd.setValue("category", "Range");
        return pds;
      }
      catch (java.beans.IntrospectionException e)
      {
        throw new IllegalStateException(e);
      }
    }

    public java.beans.BeanDescriptor getBeanDescriptor()
    {
      // Names GaugeCustomizer as the customizer of Gauge.
      return new java.beans.BeanDescriptor(Gauge.class, GaugeCustomizer.class);
    }
  }

  /** The selected element of the Gauge, with its help topic. */
  static class GaugeElement implements Element, oracle.ide.help.Helpable
  {
    /**
     * Every selection of this element inspects the same shared gauge.
     */
    public Object getData() { return gauge; }

    public oracle.ide.help.HelpInfo getHelpInfo() { return new oracle.ide.help.HelpInfo("gauge"); }
  }

  private static InspectorWindowImpl window;
  private static final Gauge gauge = new Gauge();

  @BeforeClass
  public static void openWindow() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      Ide.startup(new String[0]);
      // Set only around the constructor, so the window is built in list mode and the property is
      // gone again for the code that follows.
      System.setProperty("jdev.inspector.listMode", "true");
      window = new InspectorWindowImpl("ListModeTest");
      System.clearProperty("jdev.inspector.listMode");
      Context context = new Context();
      Element element = new GaugeElement();
      context.setSelection(new Element[] { element });
      window.viewSelectionChanged(context);
    });
  }

  /**
   * Takes column 0 of every row, category rows included.
   */
  private static List<String> names(JTable table)
  {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < table.getRowCount(); i++)
      names.add(String.valueOf(table.getValueAt(i, 0)));
    return names;
  }

  /**
   * Returns -1 if no row has that name.
   */
  private static int row(JTable table, String name)
  {
    return names(table).indexOf(name);
  }

  /** Runs r later and returns the text of the message dialog it opens, closing it. */
  static String messageOf(Runnable r) throws Exception
  {
    // invokeLater keeps r from blocking this thread if it opens a modal dialog.
    SwingUtilities.invokeLater(r);
    // Polls every 50 ms, up to 100 times, for a showing JDialog. Returns the text of its first
    // multi-line label, or null if that dialog has none or no dialog shows.
    for (int i = 0; i < 100; i++)
    {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
      {
        if (w instanceof JDialog && w.isShowing())
        {
          List<JMultiLineLabel> labels = FormLayoutTest.find(w, JMultiLineLabel.class);
          String text = labels.isEmpty() ? null : labels.get(0).getText();
          // The dialog is disposed on the event thread before its text is returned.
          SwingUtilities.invokeAndWait(() -> w.dispose());
          return text;
        }
      }
    }
    return null;
  }

  @Test
  public void aRefusedValueShowsTheErrorBuiltForIt() throws Exception
  {
    JTable table = window.getPropertyInspector().getPropertyTable();
    int row = row(table, "level");
    // Read first because the gauge is shared and another test may already have changed it.
    int level = gauge.getLevel();
    String message = messageOf(() -> table.setValueAt("42", row, 1));
    // The message is built from the property name, the typed text and the setter's exception
    // message.
    assertEquals(InspectorArb.format(InspectorArb.PROP_SET_ERROR_AND_ARG,
                                     new String[] { "level", "42", "must be 0 to 10" }), message);
    assertEquals(level, gauge.getLevel());
  }

  @Test
  public void theTableShowsCategorizedValuesAndAppliesAnEdit() throws Exception
  {
    JTable table = window.getPropertyInspector().getPropertyTable();
    int row = row(table, "level");
    // The row above level is the category heading Range that GaugeBeanInfo sets.
    assertEquals("Range", table.getValueAt(row - 1, 0));
    assertEquals(String.valueOf(gauge.getLevel()), table.getValueAt(row, 1));
    SwingUtilities.invokeAndWait(() -> table.setValueAt("4", row, 1));
    assertEquals(4, gauge.getLevel());
    assertEquals("4", table.getValueAt(row, 1));
  }

  @Test
  public void theAdvancedEditorButtonOpensTheDialogAndOkSetsTheValue() throws Exception
  {
    JTable table = window.getPropertyInspector().getPropertyTable();
    int row = row(table, "color");
    java.awt.Rectangle cell = table.getCellRect(row, 1, false);
    // Clicks 2 pixels inside the right edge and the top of the value cell, where the advanced
    // editor button is expected.
    SwingUtilities.invokeLater(() -> table.dispatchEvent(new java.awt.event.MouseEvent(
      table, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + cell.width - 2, cell.y + 2, 1,
      false)));
    JDialog dialog = null;
    for (int i = 0; i < 100 && dialog == null; i++)
    {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof oracle.bali.ewt.dialog.JEWTDialog && w.isShowing())
          dialog = (JDialog) w;
    }
    // The dialog is titled with the property's name.
    assertEquals("color", dialog.getTitle());
    JDialog shown = dialog;
    SwingUtilities.invokeAndWait(() -> {
      // Every component of the dialog that is a PropertyEditor is set to red, and OK then applies
      // the value.
      FormLayoutTest.find(shown, java.awt.Component.class).stream()
        .filter(c -> c instanceof java.beans.PropertyEditor)
        .forEach(c -> ((java.beans.PropertyEditor) c).setValue(java.awt.Color.RED));
      FormLayoutTest.find(shown, javax.swing.JButton.class).stream()
        .filter(b -> b.getText().equals("OK")).findFirst().get().doClick();
    });
    // Flushes the events queued by OK before the gauge is read.
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(java.awt.Color.RED, gauge.getColor());
  }

  @Test
  public void theFindFieldOfTheFormIsNotShown()
  {
    assertFalse(window.getFindField().isVisible());
  }

  @Test
  public void theToolbarsHelpShowsTheTopicOfTheTarget() throws Exception
  {
    // The toolbar's help takes its topic from the selected element, GaugeElement.
    messageOf(() -> InspectorManagerImpl.getHelpAction().performAction(window.getContext()));
    assertEquals("gauge", oracle.ide.help.HelpSystem.getHelpSystem().getLastShown().getTopicId());
  }

  @Test
  public void componentHelpShowsTheTopicOfTheRow() throws Exception
  {
    oracle.ideimpl.inspector.PropertyInspector page = new oracle.ideimpl.inspector.PropertyInspector();
    oracle.bali.inspector.BeanPropertyModel helped = new oracle.bali.inspector.BeanPropertyModel(gauge)
    {
      public int getColumnIndex(Object column)
      {
        return column == oracle.ide.inspector.IdePropertyModel.COLUMN_HELP ? 99 : super.getColumnIndex(column);
      }

      public Object getValueAt(int row, int col)
      {
        // Each row's topic is gauge. followed by the property name, so the level row gives
        // gauge.level.
        return col == 99 ? "gauge." + getPropertyName(row) : super.getValueAt(row, col);
      }
    };
    SwingUtilities.invokeAndWait(() -> {
      page.setUnderlyingPropertyModel(helped);
      // The menu is built for the level row before the help item is checked and clicked.
      page.getMenuForRow(row(page.getPropertyTable(), "level"), page.getPropertyModel(), null);
    });
    assertTrue(page.helpItem.isEnabled());
    messageOf(() -> page.helpItem.doClick());
    assertEquals("gauge.level", oracle.ide.help.HelpSystem.getHelpSystem().getLastShown().getTopicId());
  }

  @Test
  public void theContextMenuTogglesReadOnlyRowsAndTheStatusLine() throws Exception
  {
    oracle.ideimpl.inspector.PropertyInspector page =
      (oracle.ideimpl.inspector.PropertyInspector) window.getPropertyInspector();
    JTable table = page.getPropertyTable();
    // The read-only kind and the write-only secret are hidden at first.
    assertFalse(names(table).contains("kind"));
    assertFalse(names(table).contains("secret"));
    boolean statusShown = window.isStatusVisible();
    SwingUtilities.invokeAndWait(() -> {
      // The menu must exist before its items are clicked, and each click toggles one setting.
      page.getMenuForRow(0, page.getPropertyModel(), null);
      page.readOnlyItem.doClick();
      page.writeOnlyItem.doClick();
      page.statusItem.doClick();
    });
    assertTrue(names(table).contains("kind"));
    assertTrue(names(table).contains("secret"));
    assertEquals(!statusShown, window.isStatusVisible());
  }

  @Test
  public void theCustomizerCommandOpensTheTargetsCustomizer() throws Exception
  {
    GaugeCustomizer[] shown = new GaugeCustomizer[1];
    SwingUtilities.invokeLater(
      () -> InspectorManagerImpl.getCustomizerCmdAction().performAction(window.getContext()));
    // Polls for a showing dialog that holds a GaugeCustomizer, keeps the customizer and closes the
    // dialog.
    for (int i = 0; i < 100 && shown[0] == null; i++)
    {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() &&
            !FormLayoutTest.find(w, GaugeCustomizer.class).isEmpty())
        {
          shown[0] = FormLayoutTest.find(w, GaugeCustomizer.class).get(0);
          SwingUtilities.invokeAndWait(() -> w.dispose());
        }
    }
    // The customizer must have been given the inspected gauge itself.
    assertEquals(gauge, shown[0].bean);
  }
}
