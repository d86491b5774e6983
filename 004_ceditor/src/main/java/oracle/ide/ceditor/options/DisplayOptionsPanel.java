/*
 * A Swing options page for the code editor's display settings that moves values among three
 * places: the controls it builds, a DisplayOptions object taken from the traversal context's
 * property storage, and the shared EditorProperties. The constructor builds the controls once, and
 * onEntry copies DisplayOptions into them. onExit validates the right margin column and then
 * copies the controls back; if the column is outside 10 to 200 it throws a TraversalException and
 * writes nothing. apply later hands the stored DisplayOptions to the static applyOptions, which
 * writes it to EditorProperties under string keys. The brace-match delay is held as tenths of a
 * second on the slider and as milliseconds in DisplayOptions.
 */
package oracle.ide.ceditor.options;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.controls.CustomColorChoice;
import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

/**
 * This panel configures ceditor options such as right margin, brace
 * matching, etc.
 *
 */
public final class DisplayOptionsPanel extends DefaultTraversablePanel
                                implements ApplyListener, ChangeListener {

  // UI fields
  private JCheckBox checkBox_showCodeFoldingMargin;
  private JCheckBox checkBox_showCodeFoldingHighlight;
  private JCheckBox checkBox_showWhitespaceChars;
  private WholeNumberField textField_rightMarginColumn;
  private JCheckBox checkBox_showRightMargin;
  private CustomColorChoice colorChoice_rightMarginColor;
  private JCheckBox checkBox_autoBraceMatch;
  private JCheckBox checkBox_braceEnclosingBlock;
  private JCheckBox checkBox_braceEnclosingParens;
  /**
   * Slider positions are tenths of a second, from 1 to 20. saveSettingsTo multiplies the position
   * by 100 to get milliseconds, and loadSettingsFrom divides by 100 to go back.
   */
  private JSlider slider_braceMatchDelay;
  /**
   * Shows the delay in seconds under the slider, and stateChanged rewrites it on every slider
   * change.
   */
  private JLabel label_braceMatchDelayText;
  /**
   * Built in initializeComponent with exactly one fraction digit in the default locale, so a
   * slider value of 3 is shown as 0.3.
   */
  private NumberFormat numberFormatter;
  /**
   * Added to the layout only when EditorProperties has no antialiasing flag set, but it is still
   * loaded and saved like the other checkboxes.
   */
  private JCheckBox checkBox_useAAText;
  private JCheckBox checkBox_showBreadcrumbs;
  private JCheckBox checkBox_usePeek;
  private JCheckBox checkBox_showScrollTip;

  public DisplayOptionsPanel() {
    setHelpID("f1_idedidesetdisplay_html");
    // The GridBagLayout must be installed before initializeComponent runs, because that method
    // adds every row with GridBagConstraints, which only this layout interprets.
    setLayout(new GridBagLayout());
    initializeComponent();
  }


  //---  TraversablePanel Methods  ---

  public void onEntry(TraversableContext tc) { 
    // Fetches DisplayOptions again on each entry, so the controls show whatever was last stored
    // there, including values saved by an earlier onExit.
    DisplayOptions options = findOptions(tc);
    loadSettingsFrom(options);
  }

  public void onExit(TraversableContext tc) throws TraversalException {
    DisplayOptions options = findOptions(tc);
    // If saveSettingsTo throws, it does so before any setter runs, so the exception leaves this
    // method and the stored values stay as they were.
    saveSettingsTo(options);
  }

  private DisplayOptions findOptions(TraversableContext tc) {
    // onEntry, onExit and apply all go through here, so they share the DisplayOptions that
    // getInstance returns for this storage.
    return DisplayOptions.getInstance(tc.getPropertyStorage());
  }

  //---  ApplyListener Methods  ---

  public void apply(ApplyEvent e) {
    // The event source is taken to be the TraversableContext; any other source makes this cast
    // throw ClassCastException.
    TraversableContext tc = (TraversableContext) e.getSource();
    DisplayOptions options = findOptions(tc);
    // The controls are not read here, so what gets published is whatever onExit last wrote into
    // DisplayOptions.
    applyOptions(options);
  }
  /**
   * Cancelling leaves both DisplayOptions and EditorProperties as they are.
   */
  public void cancel(ApplyEvent e) { /* Always succeed */ }

  /**
   * Static, so it needs no panel instance; it copies the stored options into the global
   * EditorProperties one key at a time. Breadcrumbs, peek and scroll tip are not among the keys
   * written here.
   */
  public static void applyOptions(DisplayOptions options) {
    EditorProperties properties = EditorProperties.getProperties();
    
    // Set the code folding margin
    boolean showCodeFoldingMargin = options.getShowCodeFoldingMargin();
    properties.putBooleanProperty("code-folding-margin-visible",
                                  showCodeFoldingMargin);
    
    // Set the code folding highlight
    boolean showCodeFoldingHighlight = options.getShowCodeFoldingHighlight();
    properties.putBooleanProperty("code-folding-highlight",
                                  showCodeFoldingHighlight);

    // Enable code folding
    boolean codeFoldingEnabled = options.getCodeFoldingEnabled();
    // No control on this panel edits this flag, so whatever DisplayOptions holds is passed through
    // unchanged.
    properties.putBooleanProperty("code-folding-enabled", codeFoldingEnabled);

    // Set the right margin
    boolean showRightMargin = options.getShowRightMargin();
    properties.putBooleanProperty("right-margin-visible", showRightMargin);
    int rightMarginColumn = options.getRightMarginColumn();
    properties.putIntegerProperty("right-margin-column", rightMarginColumn);
    int rightMarginColorRGB= options.getRightMarginColor();
    // new Color(int) takes red, green and blue from the low 24 bits and makes the color opaque, so
    // the alpha bits stored through getRGB are dropped here.
    Color rightMarginColor = new Color(rightMarginColorRGB);
    properties.putProperty("right-margin-color", rightMarginColor);

    // Set brace-matching 
    boolean autoBraceMatch = options.getAutoBraceMatch();
    boolean braceEnclosingBlock = options.getBraceEnclosingBlock();
    boolean braceEnclosingParens = options.getBraceEnclosingParens();
    // In milliseconds, as stored by saveSettingsTo; for example, a slider at 3 gives 300.
    int braceMatchDelay = options.getBraceMatchDelay();
    properties.putBooleanProperty("brace-matching-auto", autoBraceMatch);
    properties.putBooleanProperty("brace-matching-enclosing-blocks",
                                  braceEnclosingBlock);
    properties.putBooleanProperty("brace-matching-enclosing-parens",
                                  braceEnclosingParens);
    properties.putIntegerProperty("brace-matching-delay", braceMatchDelay);

    // Set antialiasing
    // We set it only if the editor properties don't already
    // specify a preference
    if (!hasAntialiasProperty()) {
        boolean useAAText = options.getUseAAText();
        properties.putBooleanProperty("editor-antialiasing", useAAText);
    }
    
    // Set whitespace character display
    boolean showWhitespaceChars = options.getShowWhitespaceChars();
    properties.putBooleanProperty("show-whitespace-chars", showWhitespaceChars);
  }


  /**
   * Reads the "editor-antialiasing-set" flag. When it is true, applyOptions leaves
   * "editor-antialiasing" alone and initializeComponent leaves the antialiasing checkbox out of
   * the layout.
   */
  private static boolean hasAntialiasProperty() {
      EditorProperties properties = EditorProperties.getProperties();
      return properties.getBooleanProperty("editor-antialiasing-set");
  }
  
  
  
  // This event is triggered when the slider value is changed.
  // Update the label with an appropiate number based on the slider value.
  @Override
  public void stateChanged(ChangeEvent e)
  {
        // Dividing as a float keeps the fraction: a slider value of 7 gives 0.7, and 20 gives 2.0,
        // which numberFormatter prints with one decimal.
        float secs = (float) slider_braceMatchDelay.getValue() / 10;
        String sec_text =
            OptionsArb.format(OptionsArb.LABEL_SLIDER_SECONDS_TOOLTIP, numberFormatter.format(secs));

        // The same text goes to the tooltip and to the label under the slider, so the two always
        // match.
        slider_braceMatchDelay.setToolTipText(sec_text);
        label_braceMatchDelayText.setText(sec_text);
  }

  //---  Internal Methods  ---

  void loadSettingsFrom(DisplayOptions options) {
    // All values are read from options first, then pushed into the controls in the same groups.
    boolean showCodeFoldingMargin = options.getShowCodeFoldingMargin();
    boolean showCodeFoldingHighlight = options.getShowCodeFoldingHighlight();
    boolean showRightMargin = options.getShowRightMargin();
    int rightMarginColumn = options.getRightMarginColumn();
    int rightMarginColor = options.getRightMarginColor();

    checkBox_showCodeFoldingMargin.setSelected(showCodeFoldingMargin);
    checkBox_showCodeFoldingHighlight.setSelected(showCodeFoldingHighlight);
    checkBox_showRightMargin.setSelected(showRightMargin);
    // The column is written as plain decimal digits, so 80 appears as "80" in the whole-number
    // field.
    textField_rightMarginColumn.setText(Integer.toString(rightMarginColumn));
    colorChoice_rightMarginColor.setClosestSelectedColor(new Color(rightMarginColor));
    
    boolean autoBraceMatch = options.getAutoBraceMatch();
    boolean braceEnclosingBlock = options.getBraceEnclosingBlock();
    boolean braceEnclosingParens = options.getBraceEnclosingParens();
    // Integer division drops anything under 100 ms: 250 becomes 2, and 50 becomes 0, which
    // JSlider's default model clamps up to the minimum of 1. Values above 2000 clamp down to 20.
    int braceMatchDelay = options.getBraceMatchDelay();
    checkBox_autoBraceMatch.setSelected(autoBraceMatch);
    checkBox_braceEnclosingBlock.setSelected(braceEnclosingBlock);
    checkBox_braceEnclosingParens.setSelected(braceEnclosingParens);
    // click on the slider @ value/100
    slider_braceMatchDelay.setValue(braceMatchDelay/100);

    boolean useAAText = options.getUseAAText();
    checkBox_useAAText.setSelected(useAAText);

    // These four checkboxes take their values straight from options, with no local variables.
    checkBox_showBreadcrumbs.setSelected(options.getShowBreadcrumbs());
    checkBox_showWhitespaceChars.setSelected(options.getShowWhitespaceChars());
    checkBox_usePeek.setSelected(options.getUsePeek());
    checkBox_showScrollTip.setSelected(options.getShowScrollTip());
  }

  /**
   * Validation comes first and every write comes after it, so a rejected right margin column
   * leaves every DisplayOptions value untouched.
   */
  void saveSettingsTo(DisplayOptions options) throws TraversalException {
    int rightMarginColumn;
    try
    {
      // A NullPointerException from getValue becomes -1, which is below the lower bound and is
      // reported like any other bad entry.
      rightMarginColumn = textField_rightMarginColumn.getValue();
    }
    catch (NullPointerException nex)
    {
      rightMarginColumn = -1;
    }

    // The accepted range is 10 through 200 inclusive: 10 and 200 pass, while 9 and 201 are
    // rejected.
    if ((rightMarginColumn < 10) ||
        (rightMarginColumn > 200)) {
      String msg   = OptionsArb.getString(OptionsArb.ERROR_INVALID_RIGHT_MARGIN_COLUMN);
      String title = OptionsArb.getString(OptionsArb.TITLE_INVALID_RIGHT_MARGIN_COLUMN);
      // showMessageDialog blocks until the user dismisses the warning, so the selection and focus
      // below happen afterwards.
      showErrorDialog(msg, title);

      /* set the focus. */
      textField_rightMarginColumn.selectAll();
      // Selecting the text and requesting focus lets the user type over the bad number at once.
      textField_rightMarginColumn.requestFocus();

      // Throwing here stops the method before any of the setters below run.
      throw new TraversalException(null);
    }

    boolean showCodeFoldingMargin = checkBox_showCodeFoldingMargin.isSelected();
    boolean showCodeFoldingHighlight = checkBox_showCodeFoldingHighlight.isSelected();
    boolean showRightMargin = checkBox_showRightMargin.isSelected();
    Color rightMarginColor = colorChoice_rightMarginColor.getSelectedColor();
    boolean showWhitespace = checkBox_showWhitespaceChars.isSelected();
    options.setShowCodeFoldingMargin(showCodeFoldingMargin);
    options.setShowCodeFoldingHighlight(showCodeFoldingHighlight);
    options.setRightMarginColumn(rightMarginColumn);
    options.setShowRightMargin(showRightMargin);
    // getRGB packs alpha, red, green and blue into one int, and applyOptions later rebuilds an
    // opaque Color from its low 24 bits.
    options.setRightMarginColor(rightMarginColor.getRGB());
    options.setShowWhitespaceChars(showWhitespace);

    boolean autoBraceMatch = checkBox_autoBraceMatch.isSelected();
    boolean braceEnclosingBlock = checkBox_braceEnclosingBlock.isSelected();
    boolean braceEnclosingParens = checkBox_braceEnclosingParens.isSelected();
    
    // value of slider * 100 is #milliseconds
    int braceMatchDelay = slider_braceMatchDelay.getValue() * 100;
    // A slider at 1 stores 100 ms, and a slider at 20 (the far right) stores 2000 ms.
    options.setAutoBraceMatch(autoBraceMatch);
    options.setBraceEnclosingBlock(braceEnclosingBlock);
    options.setBraceEnclosingParens(braceEnclosingParens);
    options.setBraceMatchDelay(braceMatchDelay);

    boolean useAAText = checkBox_useAAText.isSelected();
    // Saved even when the antialiasing checkbox is not in the layout; in that case it keeps the
    // value loaded in onEntry.
    options.setUseAAText(useAAText);

    options.setShowBreadcrumbs(checkBox_showBreadcrumbs.isSelected());
    options.setUsePeek(checkBox_usePeek.isSelected());
    options.setShowScrollTip(checkBox_showScrollTip.isSelected());
  }

  /**
   * A warning-type dialog, positioned relative to this panel.
   */
  private void showErrorDialog(String msg, String title) {
    JOptionPane.showMessageDialog(this, msg, title,
                                  JOptionPane.WARNING_MESSAGE);
  }

  /**
   * Builds every control, then arranges them in three GridBag grids: the panel itself as a single
   * column of rows, a right-margin sub-panel, and a brace-matching sub-panel. Construction order
   * matters where the slider listener fires.
   */
  private void initializeComponent() {
    
    // Panel labels
    JLabel label_rightMarginColumn;
    JLabel label_rightMarginColor;
    JLabel label_braceMatchDelay;

    // Must exist before the slider's change listener first fires below, because stateChanged
    // formats with this object.
    numberFormatter = NumberFormat.getNumberInstance();
    numberFormatter.setMinimumFractionDigits(1);
    numberFormatter.setMaximumFractionDigits(1);
    
    // Code folding margin
    String labelText = OptionsArb.getString(OptionsArb.LABEL_CODE_FOLDING_MARGIN_VISIBLE);
    checkBox_showCodeFoldingMargin = new JCheckBox();
    ResourceUtils.resButton(checkBox_showCodeFoldingMargin, labelText);
    
    // Code folding highlight
    labelText = OptionsArb.getString(OptionsArb.LABEL_CODE_FOLDING_HIGHLIGHT);
    checkBox_showCodeFoldingHighlight = new JCheckBox();
    ResourceUtils.resButton(checkBox_showCodeFoldingHighlight, labelText);
  
    // The highlight checkbox is the only dependent given to the tracker for the folding margin
    // checkbox, and it is indented under it in the layout.
    Component dependents[] = { this.checkBox_showCodeFoldingHighlight };
    ItemSelectableTracker tracker =
        new ItemSelectableTracker(this.checkBox_showCodeFoldingMargin, dependents);

    // Right margin
    labelText = OptionsArb.getString(OptionsArb.LABEL_RIGHT_MARGIN_VISIBLE);
    checkBox_showRightMargin = new JCheckBox();
    ResourceUtils.resButton(checkBox_showRightMargin, labelText);

    // Right margin column
    labelText = OptionsArb.getString(OptionsArb.LABEL_RIGHT_MARGIN_COLUMN);
    label_rightMarginColumn = new JLabel();
    textField_rightMarginColumn = new WholeNumberField(5);
    textField_rightMarginColumn.setHorizontalAlignment(JTextField.RIGHT);
    ResourceUtils.resLabel(label_rightMarginColumn, textField_rightMarginColumn,
                           labelText);

    // Right margin color
    labelText = OptionsArb.getString(OptionsArb.LABEL_RIGHT_MARGIN_COLOR);
    label_rightMarginColor = new JLabel();
    colorChoice_rightMarginColor = new CustomColorChoice();
    ResourceUtils.resLabel(label_rightMarginColor, colorChoice_rightMarginColor,
                           labelText);


    // The column field, the color choice and both of their labels are passed as dependents of the
    // right margin checkbox to the tracker built on the next line.
    Component rightMarginDependents[] = { this.textField_rightMarginColumn,
                               label_rightMarginColumn,
                               label_rightMarginColor,
                               this.colorChoice_rightMarginColor };
    // The tracker variable is reused, so after this method only the last instance is held here.
    tracker = new ItemSelectableTracker(this.checkBox_showRightMargin, rightMarginDependents);

    // Auto brace-match
    labelText = OptionsArb.getString(OptionsArb.LABEL_BRACE_MATCH_AUTO);
    checkBox_autoBraceMatch = new JCheckBox();
    ResourceUtils.resButton(checkBox_autoBraceMatch, labelText);
    
    // Brace enclosing block
    labelText = OptionsArb.getString(OptionsArb.LABEL_BRACE_ENCLOSING_BLOCK);
    checkBox_braceEnclosingBlock = new JCheckBox();
    ResourceUtils.resButton(checkBox_braceEnclosingBlock, labelText);
    
    // Show whitespace characters
    labelText = OptionsArb.getString(OptionsArb.LABEL_SHOW_WHITESPACE_CHARS);
    checkBox_showWhitespaceChars = new JCheckBox();
    ResourceUtils.resButton(checkBox_showWhitespaceChars, labelText);
    
    // Brace enclosing parentheses
    labelText = OptionsArb.getString(OptionsArb.LABEL_BRACE_ENCLOSING_PARENS);
    checkBox_braceEnclosingParens = new JCheckBox();
    ResourceUtils.resButton(checkBox_braceEnclosingParens, labelText);
    
    // Delay in highlighting the matching braces
    labelText = OptionsArb.getString(OptionsArb.LABEL_BRACE_MATCH_DELAY);
    label_braceMatchDelay = new JLabel();
    
    // delay range 0.1 to 2 seconds (1 to 20 deciseconds)
    slider_braceMatchDelay = new JSlider(1, 20, 2);
    // Registered after numberFormatter exists and before the setValue(1) call below. Moving the
    // slider from its initial 2 to 1 therefore fires stateChanged once during construction and
    // fills in the delay label, which is created on the next line, before that call.
    slider_braceMatchDelay.addChangeListener(this);
    label_braceMatchDelayText = new JLabel();

    ResourceUtils.resLabel(label_braceMatchDelay, slider_braceMatchDelay, labelText);
  
    //not translated
    String minLabel = "Faster";
    String maxLabel = "Slower";
    JLabel label_minValue = new JLabel(minLabel);
    JLabel label_maxValue = new JLabel(maxLabel);

    slider_braceMatchDelay.setPaintLabels(false);
    slider_braceMatchDelay.setPaintTicks(true);
    // Major ticks fall every 10 steps (one second) and minor ticks every step (a tenth of a
    // second). Snapping keeps the value on whole steps.
    slider_braceMatchDelay.setMajorTickSpacing(10);
    slider_braceMatchDelay.setMinorTickSpacing(1);

    slider_braceMatchDelay.setSnapToTicks(true);

    // The delay slider, its labels, the Faster and Slower labels, and both enclosing-brace
    // checkboxes all depend on the auto brace-match checkbox.
    Component braceMatchDependents[] = { this.slider_braceMatchDelay,
                               label_braceMatchDelay,
                               this.label_braceMatchDelayText, 
                               label_minValue,
                               label_maxValue, 
                               this.checkBox_braceEnclosingBlock,
                               this.checkBox_braceEnclosingParens };
    tracker = new ItemSelectableTracker(this.checkBox_autoBraceMatch, braceMatchDependents);
    this.checkBox_autoBraceMatch.addItemListener(tracker);

    // initialize the slider to 0.1 seconds
    slider_braceMatchDelay.setValue(1);

    checkBox_usePeek = new JCheckBox();
      ResourceUtils.resButton(checkBox_usePeek, 
                              OptionsArb.getString(OptionsArb.LABEL_SHOW_PEEK));
    checkBox_showScrollTip = new JCheckBox();
      ResourceUtils.resButton(checkBox_showScrollTip,
                              OptionsArb.getString(OptionsArb.LABEL_SHOW_SCROLLTIP));
    labelText = OptionsArb.getString(OptionsArb.LABEL_USE_AA_TEXT);
    checkBox_useAAText = new JCheckBox();
    ResourceUtils.resButton(checkBox_useAAText, labelText);

    labelText = OptionsArb.getString(OptionsArb.LABEL_SHOW_BREADCRUMBS);
    checkBox_showBreadcrumbs = new JCheckBox();
    ResourceUtils.resButton(checkBox_showBreadcrumbs, labelText);
    
    // The left inset of 18 in indent and indentHeader moves dependent controls to the right of the
    // checkbox that governs them. indentHeader also leaves 7 pixels below the delay heading.
    Insets none = new Insets(0, 0, 0, 0);
    Insets narrow = new Insets(0, 0, 2, 5);
    Insets indent = new Insets(0, 18, 2, 5);
    Insets indentHeader = new Insets(0, 18, 7, 5);
    
    JPanel panel_margin;
    panel_margin = new JPanel(new GridBagLayout());
    GridBagConstraints c;
    
    // The right margin checkbox spans both columns of this grid. The column and color labels go in
    // column 0, and their controls go in column 1 on rows 1 and 2.
    c = new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, narrow, 0, 0);
    panel_margin.add(this.checkBox_showRightMargin, c);

    c = new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, indent, 0, 0);
    panel_margin.add(label_rightMarginColumn, c);

    c = new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, narrow, 0, 0);
    panel_margin.add(this.textField_rightMarginColumn, c);

    c = new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, indent, 0, 0);
    panel_margin.add(label_rightMarginColor, c);

    c = new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, narrow, 0, 0);
    panel_margin.add(this.colorChoice_rightMarginColor, c);

    JPanel panel_brace;
    panel_brace = new JPanel(new GridBagLayout());
    
    // This grid has three columns so that row 4 can hold Faster, the slider and Slower side by
    // side, with the seconds label centered under the slider in row 5. Rows 0 to 3 span all three
    // columns.
    c = new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, narrow, 0, 0);
    panel_brace.add(this.checkBox_autoBraceMatch, c);
    
    c = new GridBagConstraints(0, 1, 3, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, indent, 0, 0);
    panel_brace.add(this.checkBox_braceEnclosingBlock, c);
    
    c = new GridBagConstraints(0, 2, 3, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, indent, 0, 0);
    panel_brace.add(this.checkBox_braceEnclosingParens, c);
    
    c = new GridBagConstraints(0, 3, 3, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, indentHeader, 0, 0);
    panel_brace.add(label_braceMatchDelay, c);

    c = new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, indent, 0, 0);
    panel_brace.add(label_minValue,c);

    c = new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE, none, 0, 0);
    panel_brace.add(this.slider_braceMatchDelay, c);

    c = new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    panel_brace.add(label_maxValue,c);

    c = new GridBagConstraints(1, 5, 1, 1, 0.0, 0.0,
                               GridBagConstraints.CENTER,
                               GridBagConstraints.NONE, none, 0, 0);
    panel_brace.add(this.label_braceMatchDelayText, c);

    // All zeros, like none, so the two sub-panels sit flush with the panel's edges.
    Insets loose = new Insets(0, 0, 0, 0);

    // Anti-aliasing
    if (!hasAntialiasProperty()) {
        // When the antialiasing flag is already set, row 0 stays empty while the other rows keep
        // their fixed indices.
        c = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL, narrow, 0, 0);
        add(this.checkBox_useAAText, c);
    }
    
    // Show white space characters
    c = new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    add(this.checkBox_showWhitespaceChars, c);
    
    // Show breadcrumbs
    c = new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    add(this.checkBox_showBreadcrumbs, c);

    // Use peek
    c = new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    add(this.checkBox_usePeek, c);
    // The bottom inset of 15 separates the general checkboxes from the code folding group below.
    c = new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(0, 0, 15, 5), 0, 0);
    add(this.checkBox_showScrollTip, c);
    
    // Code folding margin
    c = new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    add(this.checkBox_showCodeFoldingMargin, c);
    
    // Code folding highlight
    c = new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, indent, 0, 0);
    add(this.checkBox_showCodeFoldingHighlight, c);
    
    // Fixed 5-pixel struts separate the folding, margin and brace groups.
    c = new GridBagConstraints(0, 7, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, narrow, 0, 0);
    add(Box.createVerticalStrut(5), c);
    
    // Right margin
    c = new GridBagConstraints(0, 8, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, loose, 0, 0);
    add(panel_margin, c);
    
    c = new GridBagConstraints(0, 9, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.BOTH, narrow, 0, 0);
    add(Box.createVerticalStrut(5), c);
    
    // Brace match
    c = new GridBagConstraints(0, 10, 1, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, loose, 0, 0);
    add(panel_brace, c);
    
    // Only this last row has a vertical weight of 1.0, so the glue takes all extra height and
    // keeps the rows above packed at the top.
    c = new GridBagConstraints(0, 11, 1, 1, 1.0, 1.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.BOTH, narrow, 0, 0);
    add(Box.createVerticalGlue(), c);
  }

}
