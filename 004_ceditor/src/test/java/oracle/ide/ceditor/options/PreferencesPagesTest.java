/*
 * Drives each Code Editor page through a real PreferencesDialog on a started IDE. Pages are chosen
 * by their localized labels, controls are found on the current page by type and label text, and OK
 * or cancel is called on the event thread. After OK the tests read both the shared
 * EditorProperties and the stored options objects; after cancel or a refused OK they check that
 * the stored value is unchanged.
 */
package oracle.ide.ceditor.options;

import static oracle.ide.ceditor.Fixture.edt;
import static oracle.ide.ceditor.Fixture.find;
import static oracle.ide.ceditor.Fixture.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.util.concurrent.CompletableFuture;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.Fixture;
import oracle.ide.config.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ideimpl.panels.PreferencesDialog;
import oracle.javatools.editor.EditorProperties;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each Code Editor page through Tools &gt; Preferences: loaded on entry, stored on exit, kept on
 * OK and applied to the editor properties.
 */
public class PreferencesPagesTest
{
  /**
   * One EditorProperties instance is read by every test, and nothing here resets it between tests.
   */
  private static final EditorProperties props = EditorProperties.getProperties();

  @BeforeClass
  public static void startIde() throws Exception
  {
    Fixture.startIde();
  }

  private static String label(int key)
  {
    // Removes the mnemonic marker from a localized label so it matches the text the control shows.
    return StringUtils.stripMnemonic(OptionsArb.getString(key));
  }

  private static <T extends java.awt.Component> T on(PreferencesDialog d, Class<T> type, String text)
  {
    // Searches only the page currently selected, so a control with the same label on another page
    // is not found.
    return find(d.getCurrentPage(), type, text);
  }

  /** Answers the message of the next message box, closing it. */
  private static CompletableFuture<Object> dismissMessage()
  {
    // Runs on a pool thread because the message box is modal: the OK call that raises it blocks
    // the event thread until the box closes.
    return CompletableFuture.supplyAsync(() -> {
      try
      {
        JDialog box = Fixture.waitForWindow(JDialog.class);
        Object message = find(box.getContentPane(), JOptionPane.class, null).getMessage();
        // Disposing the box on the event thread lets the blocked OK call return.
        SwingUtilities.invokeLater(box::dispose);
        return message;
      }
      catch (InterruptedException e)
      {
        throw new IllegalStateException(e);
      }
    });
  }

  @Test
  public void everyPageOfTheCodeEditorTreeOpens() throws Exception
  {
    // Opens the dialog on the page for key 41, which is also the first key of the list below.
    PreferencesDialog d = preferences(OptionsArb.getString(41));
    // Each key names one page; selecting it must succeed and make the current page an instance of
    // exactly that navigable's traversable class.
    for (int key : new int[] { 41, 45, 170, 119, 142, 6, 117, 44, 27, 123, 97 })
    {
      Navigable page = d.findNavigable(OptionsArb.getString(key));
      assertTrue(edt(() -> d.select(page)));
      assertSame(page.getTraversableClass(), d.getCurrentPage().getClass());
    }
    // The Save Actions page is looked up by its literal label and checked by simple class name
    // only.
    edt(() -> d.select(d.findNavigable("Save Actions")));
    assertEquals("SaveActionsOptionsPanel", d.getCurrentPage().getClass().getSimpleName());
    edt(() -> { d.cancel(); return null; });
  }

  @Test
  public void caretBlinkIsKeptOnOkAndDroppedOnCancel() throws Exception
  {
    PreferencesDialog d = preferences(OptionsArb.getString(45));
    edt(() -> {
      on(d, JCheckBox.class, label(152)).setSelected(false);
      // A slider position of 7 is stored as a blink rate of 700, as the assertions below show: the
      // rate is 100 times the position.
      on(d, JSlider.class, null).setValue(7);
      return d.ok();
    });
    assertFalse(props.getBooleanProperty("caret-enable-blink"));
    assertEquals(700, props.getIntegerProperty("caret-blink-rate"));

    // The new dialog loads the page from the stored options, so it shows 7 and the cleared box.
    PreferencesDialog again = preferences(OptionsArb.getString(45));
    assertEquals(7, on(again, JSlider.class, null).getValue());
    assertFalse(on(again, JCheckBox.class, label(152)).isSelected());
    edt(() -> {
      on(again, JSlider.class, null).setValue(3);
      // Cancel drops the slider move to 3, so the stored rate stays 700 rather than becoming 300.
      again.cancel();
      return null;
    });
    assertEquals(700, CaretOptions.getInstance(Preferences.getPreferences()).getBlinkRate());
  }

  @Test
  public void displayRightMarginIsKeptAndAColumnOutOfRangeRefused() throws Exception
  {
    PreferencesDialog d = preferences(OptionsArb.getString(170));
    assertTrue(edt(() -> {
      on(d, WholeNumberField.class, null).setText("120");
      return d.ok();
    }));
    assertEquals(120, props.getIntegerProperty("right-margin-column"));

    PreferencesDialog again = preferences(OptionsArb.getString(170));
    assertEquals("120", on(again, WholeNumberField.class, null).getText());
    // Started before OK so it is already waiting when the modal message box appears.
    CompletableFuture<Object> message = dismissMessage();
    assertFalse(edt(() -> {
      // Column 5 is refused: OK answers false, shows the message for key 192, leaves the dialog on
      // the Display page and keeps the stored column at 120.
      on(again, WholeNumberField.class, null).setText("5");
      return again.ok();
    }));
    assertEquals(OptionsArb.getString(192), message.get());
    assertTrue(again.getCurrentPage() instanceof DisplayOptionsPanel);
    assertEquals(120, DisplayOptions.getInstance(Preferences.getPreferences()).getRightMarginColumn());
    edt(() -> { again.cancel(); return null; });
  }

  @Test
  public void gutterCustomColorsEnableTheirChoosers() throws Exception
  {
    PreferencesDialog d = preferences(OptionsArb.getString(119));
    // The color chooser stays disabled until the custom-color radio button is selected, and
    // selecting it enables the chooser within the same event-thread call.
    assertFalse(on(d, CustomColorChoice.class, null).isEnabled());
    edt(() -> {
      on(d, JRadioButton.class, label(38)).setSelected(true);
      assertTrue(on(d, CustomColorChoice.class, null).isEnabled());
      on(d, JCheckBox.class, label(173)).setSelected(false);
      return d.ok();
    });
    assertEquals(3, props.getIntegerProperty("gutter-color-source"));
    assertFalse(props.getBooleanProperty("show-line-numbers"));
  }

  @Test
  public void fontsChangeShowsInTheOpenEditorAfterOk() throws Exception
  {
    CodeEditor editor = Fixture.openFile("text\n");
    PreferencesDialog d = preferences(OptionsArb.getString(142));
    edt(() -> {
      // The first combo box found only leads to the panel holding the combos; the size combo is
      // told apart from its siblings by holding an Integer item.
      JComboBox size = find(d.getCurrentPage(), JComboBox.class, null);
      for (java.awt.Component c : size.getParent().getComponents())
      {
        if (c instanceof JComboBox && ((JComboBox) c).getSelectedItem() instanceof Integer)
        {
          ((JComboBox) c).setSelectedItem(Integer.valueOf(18));
        }
      }
      return d.ok();
    });
    // Reading the font from the editor opened before the dialog shows that OK updates editors
    // already open; the family must stay the stored one.
    Font font = edt(() -> editor.getFocusedEditorPane().getFont());
    assertEquals(18, font.getSize());
    assertEquals(FontSizeOptions.getInstance(Preferences.getPreferences()).getFontFamily(), font.getFamily());
  }

  @Test
  public void insightAndCompletionOptionsAreApplied() throws Exception
  {
    PreferencesDialog d = preferences(OptionsArb.getString(117));
    edt(() -> {
      on(d, JCheckBox.class, label(70)).setSelected(false);
      // Switching pages in the same dialog keeps the first page's change, so one OK stores both
      // pages.
      d.select(d.findNavigable(OptionsArb.getString(44)));
      on(d, JCheckBox.class, label(184)).setSelected(true);
      return d.ok();
    });
    assertFalse(props.getBooleanProperty("completion-enable-autopopup"));
    assertTrue(props.getBooleanProperty("insight-typed-complete-single"));
  }

  @Test
  public void printingHtmlWrapColumnIsKept() throws Exception
  {
    PreferencesDialog d = preferences(OptionsArb.getString(123));
    assertTrue(edt(() -> {
      on(d, WholeNumberField.class, null).setText("100");
      return d.ok();
    }));
    assertEquals(100, PrintingHTMLOptions.getInstance(Preferences.getPreferences()).getWrapColumn());
    // A fresh dialog on the same page must show the stored wrap column as text.
    assertEquals("100", on(preferences(OptionsArb.getString(123)), WholeNumberField.class, null).getText());
  }
}
