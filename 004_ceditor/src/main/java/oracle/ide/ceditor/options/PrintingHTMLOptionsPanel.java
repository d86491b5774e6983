/*
 * Builds the HTML printing options page and copies values between its Swing controls and a
 * PrintingHTMLOptions object. The constructor builds every control and its layout once. onEntry
 * loads the stored values into the controls, and onExit checks the wrap column and writes the
 * control values back. Several checkboxes are each paired with dependent controls through
 * ItemSelectableTracker. Line numbers and line wrapping are stored as ints, where 1 means on; the
 * panel maps them to checkbox state when loading and back to 0 or 1 when saving.
 */
package oracle.ide.ceditor.options;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.controls.NonNullableComboBoxModel;
import oracle.ide.controls.WholeNumberField;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;

/**
 * UI for html printing options.
 */
public final class PrintingHTMLOptionsPanel extends DefaultTraversablePanel
        implements ApplyListener {
    /**
     * The layout must be a GridBagLayout before initializeComponent runs, because
     * initializeComponent adds the sub-panels with GridBagConstraints.
     */
    public PrintingHTMLOptionsPanel() {
        super();
        setHelpID("f1_idedidesetprintinghtml_html");
        setLayout(new GridBagLayout());
        initializeComponent();
    }

    /**
     * Runs each time the page is shown and overwrites whatever the controls hold with the values
     * currently stored in the context's options.
     */
    public void onEntry(TraversableContext tc) {
        PrintingHTMLOptions options = findOptions(tc);
        loadSettingsFrom(options);
    }

    /**
     * Any TraversalException thrown by saveSettingsTo passes straight out of here, so an invalid
     * wrap column stops the exit with no option changed.
     */
    public void onExit(TraversableContext tc) throws TraversalException {
        PrintingHTMLOptions options = findOptions(tc);
        saveSettingsTo(options);
    }

    /**
     * onEntry, onExit and apply all look up the options the same way, from the context's property
     * storage, so the panel reads and writes the options through one lookup path.
     */
    private PrintingHTMLOptions findOptions(TraversableContext tc) {
        return PrintingHTMLOptions.getInstance(tc.getPropertyStorage());
    }

    // Implements ApplyListener.apply().
    public void apply(ApplyEvent event) {
        // The event source is cast to TraversableContext, so an ApplyEvent raised by any other
        // source fails here with a ClassCastException.
        TraversableContext tc = (TraversableContext)event.getSource();
        PrintingHTMLOptions options = findOptions(tc);
        applyOptions(options);
    }

    // Implements ApplyListener.cancel().
    public void cancel(ApplyEvent e) {
        ;
    }

    public static void applyOptions(PrintingHTMLOptions options) {
    }

    void loadSettingsFrom(PrintingHTMLOptions options) {
        boolean anchors = options.getUseAnchors();
        // Only the stored value 1 ticks the box. For example, a stored 2 shows unchecked and would
        // be saved back as 0.
        boolean lineNumbers = (options.getPrintLineNumbers() == 1);
        boolean fileHeader = options.getPrintFileHeader();
        boolean timeStamp = options.getPrintTimeStamp();
        boolean printColors = options.getPrintColors();
        boolean printStyles = options.getPrintFontStyles();
        // Uses the same 1-means-on mapping as line numbers, so any other wrap behavior value loads
        // as unchecked.
        boolean wrapLines = (options.getWrapBehavior() == 1);
        int wrapColumn = options.getWrapColumn();
        // The options must return a non-null wrap symbol, or trim throws. Surrounding whitespace
        // is dropped here and dropped again when saving.
        String wrapSymbol = options.getWrapSymbol().trim();
        boolean useFontInfo = options.getUseFontInfo();
        String fontFamily = options.getFontFamily();
        int fontSize = options.getFontSize();

        // All values are read from the options before any control changes, so a failing getter
        // leaves every control untouched.
        checkbox_anchors.setSelected(anchors);
        checkbox_lineNumbers.setSelected(lineNumbers);
        checkbox_fileHeader.setSelected(fileHeader);
        checkbox_timeStamp.setSelected(timeStamp);
        checkbox_printColors.setSelected(printColors);
        checkbox_printStyles.setSelected(printStyles);
        checkbox_wrapLines.setSelected(wrapLines);
        textfield_wrapColumn.setValue(wrapColumn);
        textfield_wrapSymbol.setText(wrapSymbol);
        checkbox_useFontInfo.setSelected(useFontInfo);
        // Set the font family
        setSelectedFontFamily(fontFamily);
        // Set the font size
        setSelectedFontSize(fontSize);
    }

    /**
     * Selects the family only if the model already lists it. A family that is not installed, or a
     * null, leaves the previous selection in place, which on first load is the constructor
     * default.
     */
    private void setSelectedFontFamily(String fontFamily) {
        ComboBoxModel model = combobox_fontFamily.getModel();
        int numItems = model.getSize();
        for (int i=0; i < numItems; i++) {
            Object element = model.getElementAt(i);
            // Calls equals on the list element rather than on the argument, so a null fontFamily
            // simply never matches.
            if (element.equals(fontFamily)) {
                combobox_fontFamily.setSelectedItem(fontFamily);
            }
        }
    }

    /**
     * Scans the 7 to 24 size list. A stored 12 matches the sixth entry and is selected, while a
     * stored 30 matches nothing and the earlier selection stays, which is 7 on first load.
     */
    private void setSelectedFontSize(int fontSize) {
        ComboBoxModel model = combobox_fontSize.getModel();
        int numItems = model.getSize();
        for (int i=0; i < numItems; i++) {
            // The cast holds because initializeComponent fills this model only with Integer
            // values.
            Integer size = (Integer)model.getElementAt(i);
            if (size.intValue() == fontSize) {
                combobox_fontSize.setSelectedItem(size);
            }
        }
    }

    void saveSettingsTo(PrintingHTMLOptions options)
        throws TraversalException {
        int wrapColumn;
        // An empty field is handled through the caught NullPointerException and becomes -1, so it
        // fails the check below like any other value that is too small.
        try {
            wrapColumn = textfield_wrapColumn.getValue();
        } catch (NullPointerException e) {
            // No value in field
            wrapColumn = -1;
        }
        // The lowest accepted column is 10. For example, 9 or an empty field (-1) is rejected and
        // 10 is accepted. The check runs before any setter, so a rejected save leaves the options
        // unchanged.
        if (wrapColumn < 10) {
            String wrapColumnError = OptionsArb.getString(OptionsArb.ERROR_INVALID_HTML_COLUMN);
            String wrapColumnTitle = OptionsArb.getString(OptionsArb.TITLE_INVALID_HTML_COLUMN);
            showErrorDialog(wrapColumnError, wrapColumnTitle);
            // Selecting the text and moving focus to the field after the warning lets the user
            // type a new value over the bad one at once.
            textfield_wrapColumn.selectAll();
            textfield_wrapColumn.requestFocus();
            // The exception carries a null message because the user has already seen the warning
            // dialog.
            throw new TraversalException(null);
        }

        // These reads run only after the wrap column has passed the check.
        boolean anchors = checkbox_anchors.isSelected();
        // Writes back the int form that loadSettingsFrom expects, 1 for checked and 0 otherwise.
        int lineNumbers = (checkbox_lineNumbers.isSelected()
                           ? 1
                           : 0);
        boolean fileHeader = checkbox_fileHeader.isSelected();
        boolean timeStamp = checkbox_timeStamp.isSelected();
        boolean printColors = checkbox_printColors.isSelected();
        boolean printStyles = checkbox_printStyles.isSelected();
        int wrapLines = (checkbox_wrapLines.isSelected()
                         ? 1
                         : 0);
        // wrapColumn found above
        String wrapSymbol = textfield_wrapSymbol.getText().trim();
        // The combo box is not editable and its model is built from the String family names, so
        // the selected item is one of those Strings.
        String fontFamily = (String)combobox_fontFamily.getSelectedItem();
        boolean useFontInfo = checkbox_useFontInfo.isSelected();
        // Set the font size
        Integer size = (Integer)combobox_fontSize.getSelectedItem();
        // Unboxing assumes a size is selected. The constructor selects 7, so a size is always
        // present.
        int fontSize = size.intValue();

        // The setters run only after every control value has been read, so the options receive one
        // consistent set of values.
        options.setUseAnchors(anchors);
        options.setPrintLineNumbers(lineNumbers);
        options.setPrintFileHeader(fileHeader);
        options.setPrintTimeStamp(timeStamp);
        options.setPrintColors(printColors);
        options.setPrintFontStyles(printStyles);
        options.setWrapBehavior(wrapLines);
        options.setWrapColumn(wrapColumn);
        options.setWrapSymbol(wrapSymbol);
        options.setUseFontInfo(useFontInfo);
        options.setFontFamily(fontFamily);
        options.setFontSize(fontSize);
    }

    /**
     * Creates every control, ties the dependent controls to their checkboxes, then places them in
     * four GridBag sub-panels stacked in the outer panel. It runs once from the constructor, and
     * it must run before onEntry because loadSettingsFrom assumes every field is set.
     */
    private void initializeComponent() {
        //
        // Font options
        // Use font information for printing
        String fontInfoText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_CUSTOM);
        checkbox_useFontInfo = new JCheckBox();
        ResourceUtils.resButton(checkbox_useFontInfo, fontInfoText);

        // Font family
        String fontFamilyText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_FONT);
        JLabel label_fontFamily = new JLabel();
        FontManager fontManager = FontManager.getInstance();
        String[] families = fontManager.getAllFontFamilies();
        // The family list comes from FontManager when the panel is built, so fonts installed
        // afterwards do not appear until a new panel is created.
        ComboBoxModel fontModel = new NonNullableComboBoxModel(families);
        combobox_fontFamily = new JComboBox(fontModel);
        combobox_fontFamily.setEditable(false);
        // Because the combo box is not editable, this default takes effect only if the family list
        // contains Font.DIALOG_INPUT.
        combobox_fontFamily.setSelectedItem(Font.DIALOG_INPUT);
        ResourceUtils.resLabel(label_fontFamily, combobox_fontFamily, fontFamilyText);

        // Font size
        String fontSizeText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_SIZE);
        JLabel label_fontSize = new JLabel();
        // There are 18 sizes, from 7 to 24 in steps of one. A stored size outside this range
        // cannot be selected by setSelectedFontSize.
        Integer[] sizes =
        { new Integer(7), new Integer(8), new Integer(9), new Integer(10),
            new Integer(11), new Integer(12), new Integer(13), new Integer(14),
            new Integer(15), new Integer(16), new Integer(17), new Integer(18),
            new Integer(19), new Integer(20), new Integer(21), new Integer(22),
            new Integer(23), new Integer(24) };
        ComboBoxModel sizeModel = new NonNullableComboBoxModel(sizes);
        combobox_fontSize = new JComboBox(sizeModel);
        combobox_fontSize.setEditable(false);
        // Starts at the smallest size, 7, until loadSettingsFrom selects the stored size.
        combobox_fontSize.setSelectedItem(sizes[0]);
        ResourceUtils.resLabel(label_fontSize, combobox_fontSize, fontSizeText);

        // Passes the family and size labels and combo boxes to an ItemSelectableTracker together
        // with the font info checkbox.
        Component[] dependents =
        { label_fontFamily, combobox_fontFamily,
            label_fontSize, combobox_fontSize };
        ItemSelectableTracker tracker = new
            ItemSelectableTracker(checkbox_useFontInfo, dependents);

        // Create an 'Anchors' checkbox
        String anchorsText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_ANCHORS);
        checkbox_anchors = new JCheckBox();
        ResourceUtils.resButton(checkbox_anchors, anchorsText);

        // Create a 'Line Numbers' checkbox
        String lineNumbersText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_LINE);
        checkbox_lineNumbers = new JCheckBox();
        ResourceUtils.resButton(checkbox_lineNumbers, lineNumbersText);

        //
        // File header options
        // File header checkbox
        String fileHeaderText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_HEADER);
        checkbox_fileHeader = new JCheckBox();
        ResourceUtils.resButton(checkbox_fileHeader, fileHeaderText);

        // Time stamp in file header
        String timeStampText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_TIMESTAMP);
        checkbox_timeStamp = new JCheckBox();
        ResourceUtils.resButton(checkbox_timeStamp, timeStampText);

        // The dependents variable is reused, here holding only the time stamp checkbox for the
        // file header tracker.
        dependents = new Component[]{ checkbox_timeStamp };
        tracker = new
            ItemSelectableTracker(checkbox_fileHeader, dependents);

        //
        // Line wrapping options
        // Wrap lines checkbox
        String wrapLinesText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_WRAP);
        checkbox_wrapLines = new JCheckBox();
        ResourceUtils.resButton(checkbox_wrapLines, wrapLinesText);

        // Wrap number text box
        String wrapColumnText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_COLUMN);
        JLabel label_wrapColumn = new JLabel();
        // The field starts at 80 and is 4 columns wide. saveSettingsTo accepts only values of 10
        // or more.
        textfield_wrapColumn = new WholeNumberField(80, 4);
        ResourceUtils.resLabel(label_wrapColumn, textfield_wrapColumn, wrapColumnText);

        // Wrap symbol
        String wrapSymbolText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_SYMBOL);
        JLabel label_wrapSymbol = new JLabel();
        // The field is 4 columns wide. The text is stored trimmed, so a symbol made only of spaces
        // is saved as an empty string.
        textfield_wrapSymbol = new JTextField(4);
        ResourceUtils.resLabel(label_wrapSymbol, textfield_wrapSymbol, wrapSymbolText);

        // The wrap column and wrap symbol controls, with their labels, are paired with the wrap
        // lines checkbox.
        dependents = new Component[]
        { textfield_wrapColumn, label_wrapColumn,
            textfield_wrapSymbol, label_wrapSymbol };
        tracker = new
            ItemSelectableTracker(checkbox_wrapLines, dependents);

        //
        // Syntax coloring options
        // Print colors
        String printColorsText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_COLORS);
        checkbox_printColors = new JCheckBox();
        ResourceUtils.resButton(checkbox_printColors, printColorsText);

        // Print styles
        String printStylesText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_STYLES);
        checkbox_printStyles = new JCheckBox();
        ResourceUtils.resButton(checkbox_printStyles, printStylesText);

        //
        // Preview panel
        String previewText = OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_PREVIEW);
        Border titledBorder =
            BorderFactory.createTitledBorder(previewText);
        JPanel panel_preview = new JPanel(new BorderLayout());
        panel_preview.setBorder(titledBorder);

        // The 30-pixel left inset indents a dependent control under its parent checkbox.
        // comboInsets and indentedComboInsets are the same objects as defaultInsets and
        // indentedInsets.
        Insets defaultInsets = new Insets(2, 2, 2, 2);
        Insets indentedInsets = new Insets(2, 30, 2, 2);
        Insets comboInsets = defaultInsets;
        Insets indentedComboInsets = indentedInsets;
        Insets emptyInsets = new Insets(0, 0, 0, 0);

        JPanel panel_font = new JPanel(new GridBagLayout());
        GridBagConstraints constraints;
        // The checkbox spans both columns so it sits above the label column and the combo column.
        // The combo column takes the spare horizontal weight.
        constraints =
                new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_font.add(checkbox_useFontInfo, constraints);
        constraints =
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, indentedComboInsets, 0, 0);
        panel_font.add(label_fontFamily, constraints);
        constraints =
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, comboInsets, 0, 0);
        panel_font.add(combobox_fontFamily, constraints);
        constraints =
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, indentedComboInsets, 0, 0);
        panel_font.add(label_fontSize, constraints);
        constraints =
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, comboInsets, 0, 0);
        panel_font.add(combobox_fontSize, constraints);

        JPanel panel_numbers = new JPanel(new GridBagLayout());
        constraints =
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_numbers.add(checkbox_anchors, constraints);
        constraints =
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_numbers.add(checkbox_lineNumbers, constraints);
        constraints =
                new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_numbers.add(checkbox_fileHeader, constraints);
        constraints =
                new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, indentedInsets, 0, 0);
        panel_numbers.add(checkbox_timeStamp, constraints);
        JPanel panel_wrap = new JPanel(new GridBagLayout());
        constraints =
                new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_wrap.add(checkbox_wrapLines, constraints);
        constraints =
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, indentedInsets, 0, 0);
        panel_wrap.add(label_wrapColumn, constraints);
        constraints =
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_wrap.add(textfield_wrapColumn, constraints);
        constraints =
                new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, indentedInsets, 0, 0);
        panel_wrap.add(label_wrapSymbol, constraints);
        constraints =
                new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_wrap.add(textfield_wrapSymbol, constraints);
        JPanel panel_styles = new JPanel(new GridBagLayout());
        constraints =
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_styles.add(checkbox_printColors, constraints);
        constraints =
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, defaultInsets, 0, 0);
        panel_styles.add(checkbox_printStyles, constraints);
        // Glue with weighty 1.0 and BOTH fill takes the spare height inside the styles sub-panel,
        // keeping both checkboxes at its top.
        constraints =
                new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        panel_styles.add(Box.createGlue(), constraints);

        // Then put into the panel
        constraints =
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        // The outer rows are 0, 6, 8, 11 and 15. GridBagLayout gives empty rows no height, so the
        // page shows font, styles, numbers and header, then wrapping, in that order.
        add(panel_font, constraints);
        constraints =
                new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        add(panel_styles, constraints);
        constraints =
                new GridBagConstraints(0, 8, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        add(panel_numbers, constraints);
        constraints =
                new GridBagConstraints(0, 11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        add(panel_wrap, constraints);
        constraints =
                new GridBagConstraints(0, 15, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, emptyInsets, 0, 0);
        // The last row has weighty 1.0, so all extra height goes to this glue and the groups stay
        // packed at the top.
        add(Box.createGlue(), constraints);
    }

    /**
     * The dialog is modal and attached to this panel. saveSettingsTo throws its exception only
     * after the user closes it.
     */
    private void showErrorDialog(String message, String title) {
        JOptionPane.showMessageDialog(this, message, title,
                                      JOptionPane.WARNING_MESSAGE);
    }

    // Use font information for printing
    private JCheckBox checkbox_useFontInfo;

    // How the source is presented in printed output
    private JComboBox combobox_fontFamily;
    /**
     * Holds only the Integer sizes 7 to 24, and saveSettingsTo casts the selected item to Integer.
     */
    private JComboBox combobox_fontSize;

    // Anchors
    private JCheckBox checkbox_anchors;
    // Line numbers
    private JCheckBox checkbox_lineNumbers;

    // File header information
    private JCheckBox checkbox_fileHeader;
    /**
     * This checkbox is the only dependent passed to the file header checkbox's tracker.
     */
    private JCheckBox checkbox_timeStamp;

    // Line wrapping
    private JCheckBox checkbox_wrapLines;
    /**
     * Read as an int in saveSettingsTo and stored only when it is 10 or more.
     */
    private WholeNumberField textfield_wrapColumn;
    /**
     * Loaded and saved trimmed of surrounding whitespace.
     */
    private JTextField textfield_wrapSymbol;

    // Syntax coloring
    private JCheckBox checkbox_printColors;
    /**
     * Placed with the colors checkbox in the styles sub-panel, above that sub-panel's glue.
     */
    private JCheckBox checkbox_printStyles;
}
