/*
 * Builds the options page for the editor's insight popups: font family and size, plus an
 * auto-popup switch and delay for completion and for parameter insight. The constructor builds and
 * lays out every control once, onEntry copies the stored InsightOptions into the controls and
 * onExit copies them back. apply then pushes the stored options, not the controls, into the shared
 * EditorProperties, so edits reach the editor only after saveSettingsTo has written them. Delays
 * are stored in milliseconds but shown on sliders in tenths of a second, and stateChanged keeps a
 * seconds label and tooltip in step with each slider.
 */
package oracle.ide.ceditor.options;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

/**
 * Acts as its own ApplyListener for the apply and cancel callbacks, and as the ChangeListener of
 * both delay sliders.
 */
public final class InsightOptionsPanel 
  extends DefaultTraversablePanel
  implements ApplyListener, ChangeListener
{
  /**
   * All fields are created by initializeComponent here, so loadSettingsFrom and saveSettingsTo can
   * rely on them being non-null by the time onEntry or onExit is called.
   */
  public InsightOptionsPanel() 
  { 
    super();

    setHelpID("f1_idedidesetcodeinsight_html");

    // The panel must use GridBagLayout because initializeComponent adds every section with
    // GridBagConstraints.
    setLayout(new java.awt.GridBagLayout());

    initializeComponent();
  }

  /**
   * Load the panel.
   */
  public void onEntry(TraversableContext tc)
  {
    // Fills the controls from the options tied to this context's property storage, replacing
    // whatever the controls showed before.
    InsightOptions options = findOptions(tc);
    loadSettingsFrom(options);
  }

  /**
   * Unload the panel.
   */
  public void onExit(TraversableContext tc)
  {
    // Writes the current control values into the same options object that apply later reads.
    InsightOptions options = findOptions(tc);
    saveSettingsTo(options);
  }
  
  /**
   * Each call looks the options up again through the context's property storage, so onEntry,
   * onExit and apply all work on the options of that storage.
   */
  private InsightOptions findOptions(TraversableContext tc)
  {
    return InsightOptions.getInstance(
                               tc.getPropertyStorage());
  }

  public void apply(ApplyEvent event) 
  {
    // The event source is cast to TraversableContext; any other source would throw
    // ClassCastException before the options are read.
    final TraversableContext tc = (TraversableContext)event.getSource();
    final InsightOptions options = findOptions(tc);
    applyOptions(options);
  }

  /**
   * Nothing is rolled back here; values that onExit already wrote to the options stay there.
   */
  public void cancel(ApplyEvent e)
  { }

  /**
   * Static so it needs no panel instance; it copies the six stored values unchanged into
   * EditorProperties, so both delays go out in milliseconds, not slider units.
   */
  public static void applyOptions(InsightOptions options)
  {
    EditorProperties properties = EditorProperties.getProperties();
    String fontFamily = options.getFontFamily();
    properties.putProperty("insight-font-family", fontFamily);
    int fontSize = options.getFontSize();
    properties.putIntegerProperty("insight-font-size", fontSize);
    boolean completionEnablePopup = options.getCompletionEnablePopup();
    properties.putBooleanProperty("completion-enable-autopopup", 
                                  completionEnablePopup);
    int completionPopupDelay = options.getCompletionPopupDelay();
    properties.putIntegerProperty("completion-popup-delay", 
                                  completionPopupDelay);
    boolean parameterEnablePopup = options.getParameterEnablePopup();
    properties.putBooleanProperty("parameter-enable-autopopup", 
                                  parameterEnablePopup);
    int parameterPopupDelay = options.getParameterPopupDelay();
    properties.putIntegerProperty("parameter-popup-delay", 
                                  parameterPopupDelay);
  }

  // Respond to the change of the slider values
  //
  public void stateChanged(ChangeEvent event)
  {
    // Only the two delay sliders are handled; a change event from any other component ends in
    // IllegalStateException, so this listener must not be registered anywhere else.
    Object source = event.getSource();
    JSlider slider;
    JLabel label;
    
    // figure out which slider
    if (source == slider_completionPopupDelay)
    {
      slider = slider_completionPopupDelay;
      label = label_completionPopupDelayText;
    }
    else if (source == slider_parameterPopupDelay)
    {
      slider = slider_parameterPopupDelay;
      label = label_parameterPopupDelayText;
    }
    else
    {
      throw new IllegalStateException("unknown source");
    }

    // Obtain the slider value
    float value = slider.getValue()/10.0f;

    // Format it
    String valueStr = OptionsArb.format(OptionsArb.LABEL_SLIDER_SECONDS_TOOLTIP, 
                                        numberFormatter.format(value));

    // Set a tooltip on the slider and a text label next to it.
    label.setText(valueStr);
    // Label and tooltip get the same text. For a slider value of 15, 15/10.0f gives 1.5, the
    // formatter renders it with exactly one fraction digit in the default locale, and the result
    // fills the seconds pattern.
    slider.setToolTipText(valueStr);
  }

  /**
   * Converts stored milliseconds to slider units by integer division, so 1000 ms becomes 10 and
   * 1050 ms also becomes 10.
   */
  void loadSettingsFrom(InsightOptions options) 
  {
    String fontFamily = options.getFontFamily();
    int fontSize = options.getFontSize();
    boolean completionEnablePopup = options.getCompletionEnablePopup();
    int completionPopupDelay = options.getCompletionPopupDelay();
    boolean parameterEnablePopup = options.getParameterEnablePopup();
    int parameterPopupDelay = options.getParameterPopupDelay();

    // Initialize combo boxes
    setSelectedFontFamily(fontFamily);
    // The selection is matched by equals against the boxed sizes 9 to 16 built in
    // initializeComponent.
    combobox_fontSize.setSelectedItem(new Integer(fontSize));

    // Initialize completion settings components.  The delays are kept in
    // milliseconds while the sliders work in tenths of a second.
    checkbox_completionEnablePopup.setSelected(completionEnablePopup);
    // JSlider keeps the value within its 1 to 30 range, so 50 ms (giving 0) shows as 1 and 5000 ms
    // (giving 50) shows as 30; a changed value also fires stateChanged, which refreshes the
    // seconds label.
    slider_completionPopupDelay.setValue(completionPopupDelay/100);

    checkbox_parameterEnablePopup.setSelected(parameterEnablePopup);
    slider_parameterPopupDelay.setValue(parameterPopupDelay/100);
  }

  void saveSettingsTo(InsightOptions options)
  {
    // Reads the displayed family through toString, and the size through a cast that holds only
    // while the size model contains Integer entries.
    String fontFamily = combobox_fontFamily.getSelectedItem().toString();
    Integer fontSizeInteger = (Integer)combobox_fontSize.getSelectedItem();
    int fontSize = fontSizeInteger.intValue();
    boolean completionEnablePopup = 
      checkbox_completionEnablePopup.isSelected();
    // Slider units back to milliseconds: a value of 15 stores 1500, so any remainder below 100 ms
    // dropped on load is not restored.
    int completionPopupDelay = 
      100 * slider_completionPopupDelay.getValue();
    boolean parameterEnablePopup = 
      checkbox_parameterEnablePopup.isSelected();
    int parameterPopupDelay = 
      100*slider_parameterPopupDelay.getValue();

    options.setFontFamily(fontFamily);
    options.setFontSize(fontSize);
    options.setCompletionEnablePopup(completionEnablePopup);
    options.setCompletionPopupDelay(completionPopupDelay);
    options.setParameterEnablePopup(parameterEnablePopup);
    options.setParameterPopupDelay(parameterPopupDelay);
  }

  // Helper method to set the selected font family given a font name.
  // If it does not match a registered font, set nothing.
  private void setSelectedFontFamily(String fontFamily)
  {
    // Check font families first
    ComboBoxModel model = combobox_fontFamily.getModel();
    // Scans the model with element.equals(fontFamily); a null or unknown family matches nothing
    // and leaves the previous selection, which on first entry is DEFAULT_FONT.
    int numItems = model.getSize();

    // iterate over possible values
    for (int i = 0; i < numItems; i++)
    {
      // compare the value
      Object element = model.getElementAt(i);
      if (element.equals(fontFamily))
      {
        combobox_fontFamily.setSelectedItem(fontFamily);
      }
    }
  }

  // INITIALIZATION
  //
  private void initializeComponent()
  {
    // Reusable insets
    Insets insetsEmpty = new Insets(0, 0, 0, 0);
    // Standard cells leave 5 pixels below and to the right; the indented variants push the slider
    // rows and their headers 18 pixels in from the left.
    Insets insetsStd = new Insets(0, 0, 5, 5);
    Insets insetsIndented = new Insets(0, 18, 5, 0);
    Insets insetsIndentedHeader = new Insets(0, 18, 7, 5);

    // Number formatter
    numberFormatter = NumberFormat.getNumberInstance();
    // Fixing both limits at one digit makes a whole second show as 1.0 rather than 1.
    numberFormatter.setMinimumFractionDigits(1);
    numberFormatter.setMaximumFractionDigits(1);



    // INSIGHT FONT SETTINGS
    //
    String fontFamilyText = OptionsArb.getString(OptionsArb.LABEL_INSIGHT_FONT);
    JLabel label_fontFamily = new JLabel();
    FontManager fontManager = FontManager.getInstance();
    // The family list offered in the combo box comes wholly from FontManager.
    String[] families = fontManager.getAllFontFamilies();
    NonNullableComboBoxModel fontModel = 
      new NonNullableComboBoxModel(families);
    combobox_fontFamily = new JComboBox(fontModel);
    combobox_fontFamily.setEditable(false);
    // This default stays selected if a loaded family is not in the list, since
    // setSelectedFontFamily then changes nothing.
    combobox_fontFamily.setSelectedItem(DEFAULT_FONT);
    ResourceUtils.resLabel(label_fontFamily, combobox_fontFamily, fontFamilyText);

    String fontSizeText = OptionsArb.getString(OptionsArb.LABEL_INSIGHT_SIZE);
    JLabel label_fontSize = new JLabel();
    Integer[] sizes = new Integer[] 
                             { new Integer(9),
                               new Integer(10), new Integer(11), 
                               new Integer(12), new Integer(13), 
                               new Integer(14), new Integer(15), 
                               new Integer(16) };
    NonNullableComboBoxModel sizeModel = new NonNullableComboBoxModel(sizes);
    combobox_fontSize = new JComboBox(sizeModel);
    combobox_fontSize.setEditable(false);
    // Shows 9 until onEntry loads the stored size.
    combobox_fontSize.setSelectedItem(sizes[0]);
    ResourceUtils.resLabel(label_fontSize, combobox_fontSize, fontSizeText);


    // COMPLETION SETTINGS
    //
    String completionEnablePopupText = OptionsArb.getString(OptionsArb.LABEL_COMPLETION_ENABLE_AUTOPOPUP);
    checkbox_completionEnablePopup = new JCheckBox();
    ResourceUtils.resButton(checkbox_completionEnablePopup, completionEnablePopupText);

    String completionPopupDelayText = 
            OptionsArb.getString(OptionsArb.LABEL_COMPLETION_AUTOPOPUP_DELAY);
    JLabel label_completionPopupDelay = new JLabel();
    // A range of 1 to 30 tenths covers 0.1 to 3.0 seconds, starting at 1.0 second.
    slider_completionPopupDelay = new JSlider(1, 30, 10);
    // The listener is attached before the later setValue(1) so that call can fill the seconds
    // label.
    slider_completionPopupDelay.addChangeListener(this);

    // This next label displays the seconds value very explicitly.
    label_completionPopupDelayText = new JLabel();

    ResourceUtils.resLabel(label_completionPopupDelay, 
                           slider_completionPopupDelay, 
                           completionPopupDelayText);

    String completionPopupMinText = 
            OptionsArb.getString(OptionsArb.LABEL_SLIDER_FASTER);
    label_completionSliderMin = new JLabel(completionPopupMinText);

    String completionPopupMaxText = 
            OptionsArb.getString(OptionsArb.LABEL_SLIDER_SLOWER);
    label_completionSliderMax = new JLabel(completionPopupMaxText);

    // Now setup the slider display options
    slider_completionPopupDelay.setPaintLabels(false);
    slider_completionPopupDelay.setPaintTicks(true);
    // A major tick every 10 units marks each whole second, a minor tick each tenth, and snapping
    // keeps the value on those tenths.
    slider_completionPopupDelay.setMajorTickSpacing(10);
    slider_completionPopupDelay.setMinorTickSpacing(1);
    slider_completionPopupDelay.setSnapToTicks(true);

    // The tracker receives the checkbox plus the slider and its four labels, and is registered
    // below as the checkbox's item listener.
    ItemSelectableTracker completionPopupTracker = 
      new ItemSelectableTracker(
              checkbox_completionEnablePopup, 
              new Component[] {
                 slider_completionPopupDelay,
                 label_completionPopupDelay, 
                 label_completionPopupDelayText,
                 label_completionSliderMin,
                 label_completionSliderMax });
                   
    checkbox_completionEnablePopup.addItemListener(completionPopupTracker);




    // PARAMETER SETTINGS
    //
    String parameterEnablePopupText = OptionsArb.getString(OptionsArb.LABEL_PARAMETER_ENABLE_AUTOPOPUP);
    checkbox_parameterEnablePopup = new JCheckBox();
    ResourceUtils.resButton(checkbox_parameterEnablePopup, 
                            parameterEnablePopupText);

    String parameterPopupDelayText = 
      OptionsArb.getString(OptionsArb.LABEL_PARAMETER_AUTOPOPUP_DELAY);
    JLabel label_parameterPopupDelay = new JLabel();
    // Same 0.1 to 3.0 second range and 1.0 second start as the completion slider.
    slider_parameterPopupDelay = new JSlider(1, 30, 10);
    slider_parameterPopupDelay.addChangeListener(this);

    // This next label displays the seconds value very explicitly.
    label_parameterPopupDelayText = new JLabel();

    ResourceUtils.resLabel(label_parameterPopupDelay, 
                           slider_parameterPopupDelay, 
                           parameterPopupDelayText);

    String paramPopupMinText = 
            OptionsArb.getString(OptionsArb.LABEL_SLIDER_FASTER);
    label_parameterSliderMin = new JLabel(paramPopupMinText);

    String paramPopupMaxText = 
            OptionsArb.getString(OptionsArb.LABEL_SLIDER_SLOWER);
    label_parameterSliderMax = new JLabel(paramPopupMaxText);

    // Now setup the slider display options
    slider_parameterPopupDelay.setPaintLabels(false);
    slider_parameterPopupDelay.setPaintTicks(true);
    slider_parameterPopupDelay.setMajorTickSpacing(10);
    slider_parameterPopupDelay.setMinorTickSpacing(1);
    slider_parameterPopupDelay.setSnapToTicks(true);

    ItemSelectableTracker parameterPopupTracker = 
      new ItemSelectableTracker(
              checkbox_parameterEnablePopup, 
              new Component[] {
                 slider_parameterPopupDelay,
                 label_parameterPopupDelay, 
                 label_parameterPopupDelayText, 
                 label_parameterSliderMin,
                 label_parameterSliderMax });
                   
    // Mirrors the completion tracker for the parameter checkbox and its slider group.
    checkbox_parameterEnablePopup.addItemListener(parameterPopupTracker);



    // Before we layout, move the sliders to the minimum position.  
    // When we do this, our state changed callback is invoked and fills 
    // in the delay labels correctly.
    slider_completionPopupDelay.setValue(1);
    // Both sliders start at 10, so moving them to 1 is a real change that fires stateChanged;
    // setting the value they already hold would leave the seconds labels empty.
    slider_parameterPopupDelay.setValue(1);




    // LAYOUT
    //
    JPanel panel_font = new JPanel(new GridBagLayout());
    panel_font.add(label_fontFamily, 
      new GridBagConstraints(
        0, 0, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));
    panel_font.add(combobox_fontFamily, 
      new GridBagConstraints(
        1, 0, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 30, 0));
    panel_font.add(label_fontSize, 
      new GridBagConstraints(
        0, 1, 1, 1, 0, 0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));
    // Giving only the last cell weight in both directions pulls the grid to the top-left of its
    // panel.
    panel_font.add(combobox_fontSize, 
      new GridBagConstraints(
        1, 1, 1, 1, 1, 1, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));

    // Rows: the checkbox across three columns, the indented delay header, then faster label,
    // slider and slower label, and finally the seconds text centered under the slider column.
    JPanel panel_completion = new JPanel(new GridBagLayout());
    panel_completion.add(checkbox_completionEnablePopup, 
      new GridBagConstraints(
        0, 0, 3, 1, 1.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));
    panel_completion.add(label_completionPopupDelay, 
      new GridBagConstraints(
        0, 1, 3, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsIndentedHeader, 0, 0));
    panel_completion.add(label_completionSliderMin, 
      new GridBagConstraints(
        0, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
        insetsIndented, 0, 0));
    panel_completion.add(slider_completionPopupDelay, 
      new GridBagConstraints(
        1, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        insetsEmpty, 0, 0));
    panel_completion.add(label_completionSliderMax, 
      new GridBagConstraints(
        2, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
        insetsStd, 0, 0));
    panel_completion.add(label_completionPopupDelayText, 
      new GridBagConstraints(
        1, 3, 1, 1, 0.0, 0.0, 
        GridBagConstraints.CENTER, GridBagConstraints.NONE, 
        insetsEmpty, 0, 0));

    // Same row plan as the completion panel, except the faster and slower labels here do not fill
    // horizontally.
    JPanel panel_parameter = new JPanel(new GridBagLayout());
    panel_parameter.add(checkbox_parameterEnablePopup, 
      new GridBagConstraints(
        0, 0, 3, 1, 1.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));
    panel_parameter.add(label_parameterPopupDelay, 
      new GridBagConstraints(
        0, 1, 3, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        insetsIndentedHeader, 0, 0));
    panel_parameter.add(label_parameterSliderMin, 
      new GridBagConstraints(
        0, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
        insetsIndented, 0, 0));
    panel_parameter.add(slider_parameterPopupDelay, 
      new GridBagConstraints(
        1, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        insetsEmpty, 0, 0));
    panel_parameter.add(label_parameterSliderMax, 
      new GridBagConstraints(
        2, 2, 1, 1, 0.0, 0.0, 
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
        insetsStd, 0, 0));
    panel_parameter.add(label_parameterPopupDelayText, 
      new GridBagConstraints(
        1, 3, 1, 1, 0.0, 0.0, 
        GridBagConstraints.CENTER, GridBagConstraints.NONE, 
        insetsEmpty, 0, 0));


    // Finally do overall layout
    this.add(panel_font, 
             new GridBagConstraints(
                     0, 0, 2, 1, 1, 0, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.BOTH, 
                     insetsEmpty, 0, 0));
    // Ten pixels of fixed space between the sections.
    this.add(Box.createVerticalStrut(10), 
             new GridBagConstraints(
                     0, 1, 2, 1, 1, 0, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 
                     insetsEmpty, 0, 0));
    this.add(panel_completion, 
             new GridBagConstraints(
                     0, 2, 2, 1, 1, 0, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.BOTH, 
                     insetsEmpty, 0, 0));
    this.add(Box.createVerticalStrut(10), 
             new GridBagConstraints(
                     0, 3, 2, 1, 1, 0, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 
                     insetsEmpty, 0, 0));
    this.add(panel_parameter, 
             new GridBagConstraints(
                     0, 4, 2, 1, 1, 0, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.BOTH, 
                     insetsEmpty, 0, 0));
    // Glue in row 7 takes all extra vertical space, so the sections stay packed at the top; rows 5
    // and 6 hold nothing.
    this.add(Box.createGlue(), 
             new GridBagConstraints(
                     0, 7, 2, 1, 1, 1, 
                     GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 
                     insetsEmpty, 0, 0));
  }

  // Default font
  private static String DEFAULT_FONT = "Dialog";

  /**
   * Only the controls read or written after construction are kept as fields; the header labels
   * stay local to initializeComponent.
   */
  private JComboBox combobox_fontFamily;
  private JComboBox combobox_fontSize;

  private JCheckBox checkbox_completionEnablePopup;
  private JSlider slider_completionPopupDelay;
  private JLabel label_completionSliderMax;
  private JLabel label_completionSliderMin;
  /**
   * Shows the current completion delay in seconds, updated by stateChanged.
   */
  private JLabel label_completionPopupDelayText;

  private JCheckBox checkbox_parameterEnablePopup;
  private JSlider slider_parameterPopupDelay;
  /**
   * Shows the current parameter delay in seconds, updated by stateChanged.
   */
  private JLabel label_parameterPopupDelayText;
  private JLabel label_parameterSliderMin;
  private JLabel label_parameterSliderMax;

  // Number formatter
  private NumberFormat numberFormatter;
}
