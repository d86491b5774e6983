/*
 * Options page for the editor's line-number gutter. It covers whether line numbers show, whether
 * click-dragging in the gutter is enabled, and which colors the gutter uses. onEntry loads the
 * controls from a DisplayOptions object taken from the traversal context's property storage, and
 * onExit saves them back. apply copies the stored values into the shared EditorProperties under
 * string keys, with the custom colors kept as packed RGB ints until then.
 */
package oracle.ide.ceditor.options;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

import oracle.ide.IdeConstants;
import oracle.ide.controls.CustomColorChoice;
import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

public final class GutterOptionsPanel extends DefaultTraversablePanel
  implements ApplyListener
{
  public GutterOptionsPanel()
  {
    setHelpID ("f1_idedidesetlinegutter_html");

    setLayout(new GridBagLayout());
    initializeComponent();
  }


  public void onEntry (TraversableContext tc)
  {
    DisplayOptions  options = findOptions (tc);
    loadSettingsFrom (options);
  }


  public void onExit (TraversableContext tc)
    throws TraversalException
  {
    DisplayOptions  options = findOptions (tc);
    saveSettingsTo (options);
  }


  private DisplayOptions findOptions (TraversableContext tc)
  {
    // onEntry, onExit and apply all use this, so they read the same context's property storage.
    return DisplayOptions.getInstance(tc.getPropertyStorage());
  }


  public void apply (ApplyEvent event)
  {
    // The event source is cast to TraversableContext; a source of any other type would raise
    // ClassCastException here.
    TraversableContext  tc = (TraversableContext)event.getSource();
    DisplayOptions      options = findOptions (tc);
    applyOptions (options);
  }


  public void cancel(ApplyEvent e)
  {
  }


  /**
   * Static, so it needs no panel instance. It reads only the stored options, never the controls,
   * so edits reach the editor only after onExit has saved them.
   */
  public static void applyOptions(DisplayOptions options)
  {
    EditorProperties  properties = EditorProperties.getProperties();
    boolean           showLineNumbers =       options.getShowLineNumbers();
    int               gutterColorSource =     options.getGutterColorSource();
    int               gutterBgColorRGB =      options.getGutterBackgroundColor();
    int               gutterFgColorRGB =      options.getGutterForegroundColor();
    boolean           enableClickDragging =   options.getEnableClickDragging();

    // Update the editor properties
    properties.putBooleanProperty ("show-line-numbers",
                                   showLineNumbers);
    properties.putIntegerProperty ("gutter-color-source",
                                   gutterColorSource);
    // new Color(int) treats the value as opaque RGB and ignores any alpha bits stored by getRGB;
    // for example, 0xFF336699 and 0x00336699 give the same color.
    properties.putProperty ("gutter-custom-bgcolor",
                            new Color(gutterBgColorRGB));
    properties.putProperty ("gutter-custom-fgcolor",
                            new Color(gutterFgColorRGB));
    properties.putBooleanProperty ("gutter-enable-selection",
                                   enableClickDragging);

    // Use the IDE line color as the default gutter border, when defined
    Color defaultGutterBorderColor = IdeConstants.COLOR_IDE_LINES;
    // When the IDE line color is null, the border property is not written at all, so
    // EditorProperties keeps whatever value it held before.
    if (defaultGutterBorderColor != null)
    {
      properties.putProperty(
        "gutter-default-bordercolor",
        defaultGutterBorderColor);
    }
  }


  void loadSettingsFrom (DisplayOptions options)
  {
    // Extract the settings
    boolean showLineNumbers =     options.getShowLineNumbers();
    int     gutterColorSource =   options.getGutterColorSource();
    int     gutterBgColorRGB =    options.getGutterBackgroundColor();
    int     gutterFgColorRGB =    options.getGutterForegroundColor();
    boolean enableClickDragging = options.getEnableClickDragging();

    // Update the user interface
    checkBox_showLineNumbers.setSelected(showLineNumbers);
    checkbox_clickDragging.setSelected(enableClickDragging);


    JRadioButton  buttonToCheck;

    // Maps the stored code onto one radio button. Any code other than 2 or 3, for example 0 or 7,
    // selects the look-and-feel button, so exactly one button is checked after loading.
    switch( gutterColorSource )
    {
      case 2 :
        buttonToCheck = button_useEditor;
        break;

      case 3 :
        buttonToCheck = button_useCustom;
        break;

      default:
        buttonToCheck = button_useLnF;
        break;
    }

    buttonToCheck.setSelected(true);

    // Both custom colors are loaded whatever the color source is, so switching to custom later
    // shows the stored colors.
    colorChoice_gutterBgColor.setClosestSelectedColor(
      new Color(gutterBgColorRGB));
    colorChoice_gutterFgColor.setClosestSelectedColor(
      new Color(gutterFgColorRGB));
  }


  void saveSettingsTo (DisplayOptions options)
  {
    // 1 = look and feel colors, 2 = editor colors, 3 = custom colors
    int     gutterColorSource = 1;

    // If neither of the other buttons is selected, the result stays at look-and-feel (1), which
    // matches the default case in loadSettingsFrom.
    if (button_useEditor.isSelected())
    {
      gutterColorSource = 2;
    }
    else if( button_useCustom.isSelected() )
    {
      gutterColorSource = 3;
    }

    boolean showLineNumbers = checkBox_showLineNumbers.isSelected();
    Color          gutterBgColor   = colorChoice_gutterBgColor.getSelectedColor();
    Color          gutterFgColor   = colorChoice_gutterFgColor.getSelectedColor();
    boolean        enableClickDragging = checkbox_clickDragging.isSelected();

    // Update the options
    options.setShowLineNumbers(showLineNumbers);
    options.setGutterColorSource(gutterColorSource);
    // getRGB packs alpha, red, green and blue into one int, which applyOptions later turns back
    // into an opaque Color.
    options.setGutterBackgroundColor(gutterBgColor.getRGB());
    options.setGutterForegroundColor(gutterFgColor.getRGB());
    options.setEnableClickDragging(enableClickDragging);
  }


  private void initializeComponent()
  {
    GridBagConstraints constraints;

    // Show line numbers
    String    showLineNumbersText =
      OptionsArb.getString(OptionsArb.LABEL_SHOW_LINE_NUMBERS);
    checkBox_showLineNumbers = new JCheckBox();
    ResourceUtils.resButton(checkBox_showLineNumbers, showLineNumbersText);

    // Click and drag
    String    clickDraggingText =
      OptionsArb.getString(OptionsArb.LABEL_GUTTER_DRAGGING);
    checkbox_clickDragging = new JCheckBox();
    ResourceUtils.resButton(checkbox_clickDragging, clickDraggingText);

    // Gutter color group
    String    gutterGroupText = OptionsArb.getString(OptionsArb.LABEL_LINE_GUTTER_COLORS);
    JLabel      label_gutterGroup = new JLabel(gutterGroupText);

    String    useLnFText = OptionsArb.getString(OptionsArb.LABEL_GUTTER_LNF_COLORS);
    button_useLnF = new JRadioButton();
    ResourceUtils.resButton(button_useLnF, useLnFText);

    String      useEditorText = OptionsArb.getString(OptionsArb.LABEL_GUTTER_EDITOR_COLORS);
    button_useEditor = new JRadioButton();
    ResourceUtils.resButton(button_useEditor, useEditorText);

    String    useCustomText = OptionsArb.getString(OptionsArb.LABEL_GUTTER_CUSTOM_COLORS);
    button_useCustom = new JRadioButton();
    ResourceUtils.resButton(button_useCustom, useCustomText);

    // The group lets only one color source be selected at a time, which saveSettingsTo relies on
    // when it tests the buttons in turn.
    ButtonGroup group_gutterColors = new ButtonGroup();
    group_gutterColors.add(button_useLnF);
    group_gutterColors.add(button_useEditor);
    group_gutterColors.add(button_useCustom);

    String    gutterBgText = OptionsArb.getString(OptionsArb.LABEL_GUTTER_CUSTOM_BACKGROUND);
    JLabel      label_gutterBg = new JLabel();
    colorChoice_gutterBgColor = new CustomColorChoice();
    ResourceUtils.resLabel(label_gutterBg, colorChoice_gutterBgColor, gutterBgText);

    String    gutterFgText = OptionsArb.getString(OptionsArb.LABEL_GUTTER_CUSTOM_FOREGROUND);
    JLabel      label_gutterFg = new JLabel();
    colorChoice_gutterFgColor = new CustomColorChoice();
    ResourceUtils.resLabel(label_gutterFg, colorChoice_gutterFgColor, gutterFgText);

    // Only the custom button is given dependent controls; the look-and-feel and editor sources
    // have no extra inputs.
    Component[] dependents = { label_gutterBg, colorChoice_gutterBgColor, label_gutterFg,
      colorChoice_gutterFgColor, };
    new ItemSelectableTracker(button_useCustom, dependents);

    // Now add it all in.
    Insets    defaultInsets = new Insets(2, 5, 2, 5);
    // The radio buttons get a 30-pixel left inset so they sit indented under the group label.
    Insets      indentedInsets = new Insets(2, 30, 2, 5);

    // Grid rows: line numbers (0), click-dragging (2), group label (3), look-and-feel and editor
    // buttons (4, 5), custom button with the background label and choice in columns 1 and 2 (6),
    // foreground label and choice (7), and glue (8).
    constraints = new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(checkBox_showLineNumbers, constraints);

    constraints = new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(checkbox_clickDragging, constraints);

    constraints = new GridBagConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_gutterGroup, constraints);

    constraints = new GridBagConstraints(0, 4, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, indentedInsets, 0, 0);
    add(button_useLnF, constraints);

    constraints = new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, indentedInsets, 0, 0);
    add(button_useEditor, constraints);

    constraints = new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, indentedInsets, 0, 0);
    add(button_useCustom, constraints);

    constraints = new GridBagConstraints(1, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_gutterBg, constraints);

    constraints = new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(colorChoice_gutterBgColor, constraints);

    constraints = new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(label_gutterFg, constraints);

    constraints = new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
      GridBagConstraints.NONE, defaultInsets, 0, 0);
    add(colorChoice_gutterFgColor, constraints);

    // The glue is the only component with vertical weight, so it takes all extra height and keeps
    // the controls at the top.
    constraints = new GridBagConstraints(0, 8, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, defaultInsets, 0, 0);
    add(Box.createVerticalGlue(), constraints);
  }


  private JCheckBox checkBox_showLineNumbers;
  private JRadioButton button_useLnF;
  private JRadioButton button_useEditor;
  private JRadioButton button_useCustom;
  private CustomColorChoice colorChoice_gutterBgColor;
  private CustomColorChoice colorChoice_gutterFgColor;
  private JCheckBox  checkbox_clickDragging;
}
