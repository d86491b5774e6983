/*
 * Options page for the editor's base font. The user picks a font family and a point size, and four
 * labels preview the choice in plain, bold, italic and bold-italic, showing sample text the user
 * can edit; a check box can narrow the family list to fixed-width fonts. onEntry loads the
 * controls from a FontSizeOptions object taken from the traversal context's property storage, and
 * onExit saves them back. apply pushes the stored family and size into the shared
 * EditorProperties. Selections in either combo refresh the preview, and checking the fixed-width
 * box defers the font search to a one-shot Swing timer whose callback is actionPerformed.
 */
package oracle.ide.ceditor.options;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

public final class FontSizeOptionsPanel
  extends DefaultTraversablePanel
  implements ActionListener, ApplyListener, DocumentListener, ItemListener
{
  public FontSizeOptionsPanel()
  {
    setHelpID ("f1_idedidesetfonts_html");

    setLayout(new GridBagLayout());
    // By the end of this call the family list holds every family from FontManager, because
    // initializeComponent toggles the fixed-width box after attaching its listener.
    initializeComponent();
  }


  public void onEntry (TraversableContext tc)
  {
    FontSizeOptions  options = findOptions (tc);
    loadSettingsFrom (options);
  }


  public void onExit (TraversableContext tc)
  {
    FontSizeOptions  options = findOptions (tc);

    saveSettingsTo (options);
  }


  /**
   * onEntry, onExit and apply all use this, so they work on options taken from the same context's
   * property storage.
   */
  private FontSizeOptions findOptions (TraversableContext tc)
  {
    return FontSizeOptions.getInstance(tc.getPropertyStorage());
  }


  public void apply (ApplyEvent event)
  {
    // The event source is cast to TraversableContext; a source of any other type would raise
    // ClassCastException here.
    TraversableContext  tc = (TraversableContext)event.getSource();
    FontSizeOptions     options = findOptions (tc);
    applyOptions (options);
  }


  public void cancel(ApplyEvent e)
  {
  }


  /**
   * Static, so it needs no panel instance. It copies only the family and size to the editor; the
   * fixed-width flag stays a preference of this panel alone.
   */
  public static void applyOptions(FontSizeOptions options)
  {
    EditorProperties  properties = EditorProperties.getProperties();
    String            fontFamily = options.getFontFamily();
    int               fontSize = options.getFontSize();

    properties.setBaseFont(fontFamily, fontSize);
  }


  void loadSettingsFrom (FontSizeOptions options)
  {
    String  fontFamily =       options.getFontFamily();
    int     fontSize =         options.getFontSize();
    boolean showOnlyFixedWidth = options.getShowOnlyFixedWidth();

    // If the box was checked, clearing it first makes the listener load every family, so the saved
    // family can be found in the list. If it was already clear, no event fires and the list stays
    // as it is.
    checkBox_showFixedOnly.setSelected(false);
    setSelectedFontFamily (fontFamily);
    // The new Integer equals the list entries by value. On this non-editable combo a size outside
    // 7 to 24, say 30, matches nothing, and JComboBox then keeps the previous selection.
    comboBox_fontSize.setSelectedItem (new Integer(fontSize));
    // Restoring a checked state starts the deferred fixed-width search. The loaded family survives
    // it only if the fixed-width list contains it; otherwise DialogInput is chosen when listed.
    checkBox_showFixedOnly.setSelected (showOnlyFixedWidth);
  }


  void saveSettingsTo (FontSizeOptions options)
  {
    String  fontFamily =     comboBox_fontFamily.getSelectedItem().toString();
    // The cast relies on every size entry being an Integer, as built in initializeComponent.
    int     fontSize =       ((Integer)comboBox_fontSize.getSelectedItem())
                               .intValue();
    boolean showOnlyFixedWidth = checkBox_showFixedOnly.isSelected();

    options.setFontFamily (fontFamily);
    options.setFontSize (fontSize);
    options.setShowOnlyFixedWidth (showOnlyFixedWidth);
  }


  private void initializeComponent()
  {
    setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

    // Font family
    String  fontFamilyText = OptionsArb.getString (OptionsArb.LABEL_FONT_NAME);
    JLabel  label_fontFamily = new JLabel();
    // Starts with a single entry so the combo has a selection before the check-box toggle below
    // replaces the model with the full family list.
    String[]  families = {
      DEFAULT_FONT,      
    };
    NonNullableComboBoxModel  fontModel =
      new NonNullableComboBoxModel (families);
    comboBox_fontFamily = new JComboBox(fontModel);
    comboBox_fontFamily.setEditable(false);
    comboBox_fontFamily.setSelectedItem(families[0]);
    comboBox_fontFamily.addItemListener(this);
    ResourceUtils.resLabel(label_fontFamily, comboBox_fontFamily, fontFamilyText);

    // Font size
    String  fontSizeText = OptionsArb.getString (OptionsArb.LABEL_FONT_SIZE);
    JLabel  label_fontSize = new JLabel();
    // Eighteen sizes, 7 through 24 points, which are the only sizes that can be chosen or
    // restored.
    Integer[]  sizes = {
      new Integer(7), new Integer(8), new Integer(9), new Integer(10),
      new Integer(11), new Integer(12), new Integer(13), new Integer(14),
      new Integer(15), new Integer(16), new Integer(17), new Integer(18),
      new Integer(19), new Integer(20), new Integer(21), new Integer(22),
      new Integer(23), new Integer(24),
    };
    NonNullableComboBoxModel  sizeModel =
      new NonNullableComboBoxModel (sizes);
    comboBox_fontSize = new JComboBox(sizeModel);
    comboBox_fontSize.setEditable(false);
    // Size 7 stays selected until loadSettingsFrom runs. The listener is attached only afterwards,
    // so this call fires no preview update.
    comboBox_fontSize.setSelectedItem (sizes[0]);
    comboBox_fontSize.addItemListener(this);
    ResourceUtils.resLabel(label_fontSize, comboBox_fontSize, fontSizeText);

    // Sample text. User input for the rendered sample labels
    String  sampleText = OptionsArb.getString(OptionsArb.LABEL_SAMPLE_TEXT);
    String  initialSampleText =
      OptionsArb.getString (OptionsArb.FONTSIZE_SAMPLE_TEXT);

    JLabel  label_sampleText = new JLabel();
    textField_sampleText = new JTextField(initialSampleText);
    Document  fieldDocument = textField_sampleText.getDocument();
    // Every insert or removal in the field is copied into all four preview labels through
    // insertUpdate and removeUpdate.
    fieldDocument.addDocumentListener(this);
    ResourceUtils.resLabel(label_sampleText, textField_sampleText,
                           sampleText);

    // Sample rendered labels
    String    rendText = OptionsArb.getString(OptionsArb.LABEL_SAMPLE_DISPLAY);
    JLabel    label_renderedText = new JLabel(rendText, SwingConstants.LEFT);
    // The preview labels start with the same text as the field. updateSampleFonts sets their fonts
    // when a combo selection arrives.
    label_normalFont = new JLabel(initialSampleText); 
    label_boldFont = new JLabel(initialSampleText); 
    label_italicFont = new JLabel(initialSampleText); 
    label_boldItalicFont = new JLabel(initialSampleText); 
    Box         sampleBox = Box.createVerticalBox();
    sampleBox.add(label_normalFont);
    sampleBox.add(label_boldFont);
    sampleBox.add(label_italicFont);
    sampleBox.add(label_boldItalicFont);

    JPanel      samplePanel = new JPanel(new BorderLayout());
    samplePanel.add(sampleBox, BorderLayout.CENTER);

    // The scroll pane keeps large previews, up to 24-point bold-italic, reachable when the panel
    // is small.
    JScrollPane sampleScroller = new JScrollPane(samplePanel);

    // Show only fixed width fonts
    String  fixedOnlyText;

    FontManager  fontManager = FontManager.getInstance();
    // The label text depends on whether FontManager already has complete font information;
    // actionPerformed switches to the second text once it does.
    if (fontManager.isFontInfoComplete())
      fixedOnlyText =
        OptionsArb.getString (OptionsArb.LABEL_FIXED_FONTS_ONLY2);
    else
      fixedOnlyText =
        OptionsArb.getString (OptionsArb.LABEL_FIXED_FONTS_ONLY);

    checkBox_showFixedOnly = new JCheckBox();
    // The box is checked before the listener is attached, so this change starts no timer.
    checkBox_showFixedOnly.setSelected(true);
    checkBox_showFixedOnly.addItemListener (this);
    // Deselecting with the listener in place fills the family list with
    // all font families.
    checkBox_showFixedOnly.setSelected (false);
    ResourceUtils.resButton (checkBox_showFixedOnly, fixedOnlyText);

    // Constraints
    // Top to bottom
    // Font name
    Insets            defaultInsets = new Insets (0, 0, 5, 5);

    // Rows from top to bottom: family (0), the fixed-width box under the family combo in column 1
    // (1), size (2), sample field (3), preview heading spanning both columns (4) and preview
    // scroller (5). Column 0 has zero weight, so the labels keep their width.
    GridBagConstraints  constraints = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_fontFamily, constraints);


    constraints = new GridBagConstraints(1, 0, 1, 1, 1, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(comboBox_fontFamily, constraints);

    // Show font checkbox
    constraints = new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(checkBox_showFixedOnly, constraints);

    // Font size
    constraints = new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_fontSize, constraints);


    constraints = new GridBagConstraints(1, 2, 1, 1, 1, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(comboBox_fontSize, constraints);


    // Sample text
    constraints = new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_sampleText, constraints);


    // Only the sample field stretches horizontally; the combos keep their preferred width.
    constraints = new GridBagConstraints(1, 3, 1, 1, 1, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, defaultInsets, 0, 0);
    add(textField_sampleText, constraints);


    // Rendered example font labels
    constraints = new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(10, 0, 2, 0), 0, 0);
    add(label_renderedText, constraints);


    // This is the only row with vertical weight, so the preview scroller takes all extra height.
    constraints = new GridBagConstraints(0, 5, 2, 1, 1.0, 1.0,
      GridBagConstraints.WEST, GridBagConstraints.BOTH, defaultInsets, 0, 0);
    add(sampleScroller, constraints);
  }


  /**
   * Selects fontFamily only if the model holds an equal entry; otherwise the selection is left as
   * it was. Callers pass DialogInput first and then the previous family, so the previous family
   * wins when present and DialogInput is the fallback. If neither is listed, the new model keeps
   * its own selection.
   */
  private void setSelectedFontFamily (String fontFamily)
  {
    ComboBoxModel  model = comboBox_fontFamily.getModel();
    int            numItems = model.getSize();

    for (int i = 0; i < numItems; i++)
    {
      Object  element = model.getElementAt(i);
      if (element.equals(fontFamily))
        comboBox_fontFamily.setSelectedItem(fontFamily);
    }
  }


  private static String  DEFAULT_FONT = "DialogInput";

  // Called by the timer started when "show fixed width only" is selected.
  // Once the font information is complete, swaps in the fixed-width
  // families; otherwise clears the check box again.
  public void actionPerformed(ActionEvent event)
  {
    // Find the frame containing this panel
    Frame  owner       = null;
    // Walks up the containment hierarchy to the nearest Frame. If the panel has no Frame ancestor,
    // owner stays null and is passed to updateFontInfo as null.
    for (Container parent = getParent();
         parent != null;
         parent = parent.getParent())
    {
      if (parent instanceof Frame)
      {
        owner = (Frame)parent;
        break;
      }
    }
    FontManager  fontManager = FontManager.getInstance();
    if (!fontManager.isFontInfoComplete())
    {
      fontManager.updateFontInfo(owner);
    }
    // Completeness is checked again, because updateFontInfo may still leave it incomplete.
    boolean  isComplete = fontManager.isFontInfoComplete();
    if (!isComplete)
    {
      // Clearing the box fires itemStateChanged, whose deselect branch reloads the full family
      // list.
      checkBox_showFixedOnly.setSelected(false);
    }
    else
    {
      // The current family is read before setModel so it can be selected again in the fixed-width
      // list.
      String selectedFont = (String)comboBox_fontFamily.getSelectedItem();
      String[]  families = fontManager.getKnownFixedFamilies();
      NonNullableComboBoxModel  fontModel =
                                  new NonNullableComboBoxModel(families);
      comboBox_fontFamily.setModel(fontModel);
      setSelectedFontFamily (DEFAULT_FONT);
      setSelectedFontFamily (selectedFont);


      String            fixedOnlyText =
        OptionsArb.getString (OptionsArb.LABEL_FIXED_FONTS_ONLY2);
      ResourceUtils.resButton(checkBox_showFixedOnly, fixedOnlyText);
    }
    // The timer fires only once; dropping the listener and the reference leaves the field null
    // until the box is checked again.
    if (fontCheckTimer != null)
    {
      fontCheckTimer.removeActionListener(this);
      fontCheckTimer = null;
    }
  }


  public void insertUpdate(DocumentEvent event)
  {
    updateSampleLabelText();
  }


  public void removeUpdate(DocumentEvent event)
  {
    updateSampleLabelText();
  }


  public void changedUpdate(DocumentEvent event)
  {
    // Attribute changes don't affect the sample text
  }


  /**
   * The whole field text is copied, not just the edit, so after any insert or removal the labels
   * match the field.
   */
  private void updateSampleLabelText()
  {
    String  labelText = textField_sampleText.getText();
    label_normalFont.setText(labelText);
    label_boldFont.setText(labelText);
    label_italicFont.setText(labelText);
    label_boldItalicFont.setText(labelText);
  }


  public void itemStateChanged(ItemEvent event)
  {
    Object  eventSource = event.getSource();
    // A combo selection change fires DESELECTED for the old item and SELECTED for the new one;
    // acting only on SELECTED rebuilds the preview fonts once per change.
    if (eventSource == comboBox_fontFamily ||
        eventSource == comboBox_fontSize)
    {
      event.getItemSelectable();
      event.getItem();
      int     stateChange = event.getStateChange();
      if (stateChange == ItemEvent.SELECTED)
      {
        updateSampleFonts();
      }
    }
    else if (eventSource == checkBox_showFixedOnly)
    {
      boolean         isSelected = checkBox_showFixedOnly.isSelected();
      if (isSelected)
      {
        // Defer the search for fixed-width fonts briefly so the panel
        // can finish rendering first.
        fontCheckTimer = new Timer(100, this);
        fontCheckTimer.setRepeats(false);
        fontCheckTimer.start();
      }
      else
      {
        // Just plug in the whole set of fonts
        FontManager  fontManager = FontManager.getInstance();
        // Unlike the checked branch, this runs at once and needs no font information. The previous
        // family is selected again, with DialogInput as the fallback, as in actionPerformed.
        String[] families = fontManager.getAllFontFamilies();
        NonNullableComboBoxModel  fontModel =
                                    new NonNullableComboBoxModel(families);
        Object         selected = comboBox_fontFamily.getSelectedItem();
        comboBox_fontFamily.setModel(fontModel);
        setSelectedFontFamily (DEFAULT_FONT);
        setSelectedFontFamily ((String)selected);
      }
    }
  }


  private void updateSampleFonts()
  {
    // A family name the platform lacks still yields a Font, which Java maps to a fallback face, so
    // the preview shows how that name would render.
    String    fontFamily = comboBox_fontFamily.getSelectedItem().toString();
    int       fontSize =
      ((Integer)comboBox_fontSize.getSelectedItem()).intValue();
    Font      normalFont = new Font(fontFamily, Font.PLAIN, fontSize);

    // deriveFont(int) keeps the family and size and changes only the style, so all four labels
    // share one size.
    Font      boldFont = normalFont.deriveFont(Font.BOLD);
    Font      italicFont = normalFont.deriveFont(Font.ITALIC);
    Font      boldItalicFont = normalFont.deriveFont(Font.BOLD|Font.ITALIC);
    label_normalFont.setFont(normalFont);
    label_boldFont.setFont(boldFont);
    label_italicFont.setFont(italicFont);
    label_boldItalicFont.setFont(boldItalicFont);
  }


  private JCheckBox checkBox_showFixedOnly;
  private JComboBox comboBox_fontFamily;
  private JComboBox comboBox_fontSize;
  private JTextField textField_sampleText;
  private JLabel label_normalFont;
  private JLabel label_boldFont;
  private JLabel label_italicFont;
  private JLabel label_boldItalicFont;
  /**
   * Non-null only while a deferred fixed-width search is pending; actionPerformed clears it.
   */
  private Timer fontCheckTimer;
}
