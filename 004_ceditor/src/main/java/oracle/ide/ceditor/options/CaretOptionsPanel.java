/*
 * Options page for the Code Editor caret: blink on/off, blink rate, insert and overwrite caret
 * shapes, and caret color. When the page is entered, onEntry reads a CaretOptions object from the
 * context's property storage and copies its values into the controls. onExit copies the controls
 * back into the options held in that storage. apply, driven by an ApplyEvent whose source is the
 * context, then pushes the stored values into the global EditorProperties under caret-* keys.
 * Caret shapes travel as Integer codes and are translated to and from the combo box items, which
 * are JLabels, through two inverse maps built in initializeComponent.
 */
package oracle.ide.ceditor.options;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.controls.CustomColorChoice;
import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

/**
 * Options provided for setting the caret appearance when editing in the Code Editor.
 */
public final class CaretOptionsPanel
  extends DefaultTraversablePanel
  implements ApplyListener, ChangeListener, ItemListener
{
  /**
   * Its selection is saved as the enable-blink option; initializeComponent attaches an
   * ItemSelectableTracker that holds the slider and its labels as dependents.
   */
  private javax.swing.JCheckBox    checkbox_enableBlink;
  /**
   * Ranges 1 to 20 and snaps to ticks; each step is displayed as one tenth (value 10 shows 1.0)
   * and stored in the options as value times 100 (10 becomes 1000).
   */
  private javax.swing.JSlider      slider_blinkRate;
  /**
   * Written only by stateChanged, which sets the same text as the slider's tooltip.
   */
  private javax.swing.JLabel       label_blinkRateText;    // Displays text version of slider value

  private javax.swing.JLabel       label_insertShape;      // Label for insert shape combo box
  /**
   * Its items are the shared JLabel objects from the shapes array, not strings; textToShapeMap
   * turns the selected label into the stored shape code.
   */
  private javax.swing.JComboBox    combobox_insertShape;
  private javax.swing.JLabel       label_overwriteShape;   // Label for overwrite shape combo box
  /**
   * Holds the same JLabel instances as the insert combo box, so both boxes map through the same
   * two maps.
   */
  private javax.swing.JComboBox    combobox_overwriteShape;
  /**
   * The selected color is stored as the packed int from getRGB; loading goes through
   * setClosestSelectedColor.
   */
  private CustomColorChoice        colorchoice_caretColor; 

  /**
   * Keys are the JLabel instances themselves; JLabel does not override equals or hashCode, so a
   * lookup matches only those exact objects.
   */
  private java.util.Map            textToShapeMap;         // Maps combo box text to Integer caret shape value
  /**
   * Inverse of textToShapeMap; both must hold the same ten code/label pairs (codes 1 to 10), and a
   * new shape must be added to both maps and to the shapes array.
   */
  private java.util.Map            shapeToTextMap;         // Maps caret shape Integer value to combo box text

  /**
   * Fixed to exactly one fraction digit in the default locale, so slider value 20 prints as 2.0 in
   * an English locale; stateChanged needs it from the first slider change event.
   */
  private java.text.NumberFormat   numberFormatter;

  
  /**
   * Construct a Caret panel that provides options to the user for changing
   * caret appearance in the Code Editor.
   */
  public CaretOptionsPanel()
  {
    // Components are built only after the GridBagLayout is installed, because initializeComponent
    // adds them with GridBagConstraints.
    setHelpID("f1_idedidesetcaretbehavior_html");
    setLayout( new java.awt.GridBagLayout() );
    initializeComponent();
  }
    
  
  // Overridden to conform to TraversablePanel Interface:
  public void onEntry( TraversableContext tc )
  {
    // Every entry reloads all controls from storage, replacing whatever the controls showed
    // before.
    final CaretOptions options = findOptions( tc );
    
    loadSettingsFrom( options );
  }
  
  // Overridden to conform to TraversablePanel Interface:
  public void onExit( TraversableContext tc )
  {
    // Updates only the stored options; the editor does not change until apply calls applyOptions.
    final CaretOptions options = findOptions( tc );

    saveSettingsTo( options );
  }
  
  private CaretOptions findOptions( TraversableContext tc )
  {
    // onEntry, onExit and apply all resolve their options through the context's property storage,
    // so they read and write the same stored settings.
    return CaretOptions.getInstance( tc.getPropertyStorage() );
  }
  
  // Overridden to conform to ApplyListener Interface:
  public void apply(ApplyEvent event)
  {
    // The cast assumes the event source is the TraversableContext; any other source type throws
    // ClassCastException.
    final TraversableContext tc = (TraversableContext) event.getSource();
    final CaretOptions options = findOptions( tc );
    
    applyOptions( options );
  }
  
  // Overridden to conform to ApplyListener Interface:
  public void cancel(ApplyEvent e)
  {
    // Do nothing
  }

  /**
   * Static, so it needs no panel instance; it copies each stored caret value into
   * EditorProperties, including right-click selection, which this page has no control for. The
   * blink rate is passed as stored, without the slider's scaling.
   */
  public static void applyOptions( CaretOptions options )
  {
    final EditorProperties properties = EditorProperties.getProperties();

    final boolean enableBlink = options.getEnableBlink();
    properties.putBooleanProperty( "caret-enable-blink", enableBlink );

    final int blinkRate = options.getBlinkRate();
    properties.putIntegerProperty( "caret-blink-rate", blinkRate );

    final int insertShape = options.getInsertShape();
    properties.putIntegerProperty( "caret-shape-insert", insertShape );

    final int overwriteShape = options.getOverwriteShape();
    properties.putIntegerProperty( "caret-shape-overwrite", overwriteShape );

    final int caretColor = options.getCaretColor();
    // Color(int) uses only the low 24 bits, so alpha bits saved from getRGB are dropped and the
    // caret color is always opaque.
    final java.awt.Color color = new java.awt.Color( caretColor );
    properties.putProperty("caret-color", color );
    
    final boolean rightClickSelection = options.getRightClickSelection(); 
    properties.putBooleanProperty("caret-right-click-selection",
      rightClickSelection);
  }


  /**
   * Ignores its event, which lets loadSettingsFrom call it with null. Trace: slider value 15
   * becomes 1.5f, formats as 1.5, is placed into the seconds text, and that text goes to both the
   * tooltip and label_blinkRateText.
   */
  public void stateChanged( ChangeEvent event )
  {
    float value = slider_blinkRate.getValue();
    value = value / 10.0f; 
    
    final String valueStr = OptionsArb.format( OptionsArb.LABEL_SLIDER_SECONDS_TOOLTIP, numberFormatter.format(value) );
    slider_blinkRate.setToolTipText( valueStr );
    label_blinkRateText.setText( valueStr );
  }



  public void itemStateChanged(ItemEvent event)
  {
    final Object source = event.getSource();
    final int selected = event.getStateChange();
    
    if (source == combobox_insertShape)
    {
      // NOP
    }
    else if (source == combobox_overwriteShape)
    {
      if( selected == ItemEvent.DESELECTED ) return;
      
      // NOP
    }
  }


  void loadSettingsFrom( CaretOptions options )
  {
    final boolean enableBlink = options.getEnableBlink();
    final int blinkRate = options.getBlinkRate();
    final int insertShape = options.getInsertShape();
    final int overwriteShape = options.getOverwriteShape();
    final int caretColor = options.getCaretColor();
    
    checkbox_enableBlink.setSelected(enableBlink);
    // Integer division truncates: a stored rate of 1050 gives slider value 10, and a rate below
    // 100 gives 0, which the slider's model clamps to its minimum of 1.
    slider_blinkRate.setValue( blinkRate / 100 );
    // JSlider fires a change only when the value actually differs, so the label is refreshed
    // explicitly for the case where the loaded rate matches the current slider position.
    stateChanged(null);
    
    // A code with no map entry yields null here, and that null is what gets passed to
    // setSelectedItem.
    final Object insertItem    =     shapeToTextMap.get( new Integer(insertShape) );
    final Object overwriteItem =     shapeToTextMap.get( new Integer(overwriteShape) );
    
    combobox_insertShape.setSelectedItem( insertItem );
    combobox_overwriteShape.setSelectedItem( overwriteItem );
    colorchoice_caretColor.setClosestSelectedColor( new java.awt.Color( caretColor ) );
  }
      
  /**
   * Writes only the five values on this page; other CaretOptions values, such as right-click
   * selection, keep what storage already holds.
   */
  void saveSettingsTo( CaretOptions options )
  {
    final boolean enableBlink = checkbox_enableBlink.isSelected();
    // Round trip with loadSettingsFrom loses anything below a multiple of 100: a stored 1050 loads
    // as 10 and saves back as 1000.
    final int blinkRate = slider_blinkRate.getValue() * 100;
    
    final Object insertItem = combobox_insertShape.getSelectedItem();
    final Object overwriteItem = combobox_overwriteShape.getSelectedItem();
    final java.awt.Color caretColor = colorchoice_caretColor.getSelectedColor();
    
    options.setEnableBlink( enableBlink );
    options.setBlinkRate( blinkRate );
    
    // Lookups go by label identity, so the selected items must be the labels built in
    // initializeComponent.
    final Integer insertShape =    (Integer) textToShapeMap.get( insertItem );
    final Integer overwriteShape = (Integer) textToShapeMap.get( overwriteItem );
    options.setInsertShape( insertShape );
    options.setOverwriteShape( overwriteShape );
    // getRGB packs alpha into the top byte along with the red, green and blue bits.
    options.setCaretColor( caretColor.getRGB() );
  }
  
 
  private void initializeComponent()
  {
    // Must exist before the setValue(1) call below fires the slider's first change event into
    // stateChanged.
    numberFormatter = java.text.NumberFormat.getNumberInstance();
    numberFormatter.setMinimumFractionDigits( 1 );
    numberFormatter.setMaximumFractionDigits( 1 );

    
    // Caret blink checkbox
    final String enableBlinkText = OptionsArb.getString( OptionsArb.LABEL_CARET_ENABLE );
    checkbox_enableBlink = new javax.swing.JCheckBox();
    ResourceUtils.resButton( checkbox_enableBlink, enableBlinkText );

    
    // Blink rate slider
    final String blinkRateText = OptionsArb.getString( OptionsArb.LABEL_CARET_RATE );
    final javax.swing.JLabel label_blinkRate = new javax.swing.JLabel();
    // Starts at 10; the listener is added before label_blinkRateText exists, which works because
    // nothing changes the value until setValue(1).
    slider_blinkRate = new javax.swing.JSlider( 1, 20, 10 );
    slider_blinkRate.addChangeListener( this );
    label_blinkRateText = new javax.swing.JLabel();
    ResourceUtils.resLabel( label_blinkRate, slider_blinkRate, blinkRateText );

    // Labels at both ends of the blink rate slider
    final String minValue = OptionsArb.getString( OptionsArb.LABEL_SLIDER_FASTER );
    final String maxValue = OptionsArb.getString( OptionsArb.LABEL_SLIDER_SLOWER );
    final javax.swing.JLabel label_minValue = new javax.swing.JLabel( minValue );
    final javax.swing.JLabel label_maxValue = new javax.swing.JLabel( maxValue );

    
    // Construct "Blink Rate" panel
    {
      slider_blinkRate.setPaintLabels( false );
      slider_blinkRate.setPaintTicks( true );
      // Major ticks are counted from the minimum of 1; snapping to the unit minor ticks keeps
      // every stop a whole slider value.
      slider_blinkRate.setMajorTickSpacing( 10 );
      slider_blinkRate.setMinorTickSpacing( 1 );
      slider_blinkRate.setSnapToTicks( true );
      
      final java.awt.Component[] dependents = { slider_blinkRate,
                                                label_blinkRate,
                                                label_minValue,
                                                label_maxValue,
                                                label_blinkRateText};
      // The tracker is registered for the checkbox's item events and holds the slider plus its
      // four labels as dependents.
      final ItemSelectableTracker blinkTracker = 
                                    new ItemSelectableTracker( checkbox_enableBlink, dependents );
      checkbox_enableBlink.addItemListener( blinkTracker );

      // Changing from 10 to 1 fires a change event, so stateChanged fills label_blinkRateText at
      // once; loadSettingsFrom later replaces this value.
      slider_blinkRate.setValue( 1 );
    }
    
    
    // Vertical bar shapes
    final javax.swing.JLabel verticalBarText  =     new javax.swing.JLabel(  OptionsArb.getString(OptionsArb.LABEL_CARET_VERTICAL_BAR), OptionsArb.getIcon( OptionsArb.ICON_CARET_VERTICAL1 ), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel verticalBar2Text =     new javax.swing.JLabel(  OptionsArb.getString(OptionsArb.LABEL_CARET_VERTICAL_BAR2), OptionsArb.getIcon( OptionsArb.ICON_CARET_VERTICAL2 ), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel verticalBar3Text =     new javax.swing.JLabel(  OptionsArb.getString(OptionsArb.LABEL_CARET_VERTICAL_BAR3), OptionsArb.getIcon( OptionsArb.ICON_CARET_VERTICAL3 ), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel verticalBar4Text =     new javax.swing.JLabel(  OptionsArb.getString(OptionsArb.LABEL_CARET_VERTICAL_BAR4), OptionsArb.getIcon( OptionsArb.ICON_CARET_VERTICAL4 ), javax.swing.JLabel.LEADING);
    
    // Underbar shapes
    final javax.swing.JLabel underBarText  =        new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_UNDER_BAR), OptionsArb.getIcon(OptionsArb.ICON_CARET_UNDERBAR1), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel underBar2Text =        new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_UNDER_BAR2), OptionsArb.getIcon(OptionsArb.ICON_CARET_UNDERBAR2), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel underBar3Text =        new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_UNDER_BAR3), OptionsArb.getIcon(OptionsArb.ICON_CARET_UNDERBAR3), javax.swing.JLabel.LEADING);
    final javax.swing.JLabel underBar4Text =        new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_UNDER_BAR4), OptionsArb.getIcon(OptionsArb.ICON_CARET_UNDERBAR4), javax.swing.JLabel.LEADING);
    
    // Outline box
    final javax.swing.JLabel outlineBoxText =       new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_OUTLINE_BOX), OptionsArb.getIcon(OptionsArb.ICON_CARET_OUTLINE ), javax.swing.JLabel.LEADING);

    // Solid box
    final javax.swing.JLabel solidBoxText   =       new javax.swing.JLabel(   OptionsArb.getString(OptionsArb.LABEL_CARET_SOLID_BOX), OptionsArb.getIcon(OptionsArb.ICON_CARET_SOLID), javax.swing.JLabel.LEADING);

    
    // The same array backs both combo box models, so both boxes show the same JLabel instances;
    // the order here is the display order, which differs from code order.
    final Object [] shapes =
    {
      verticalBarText,   verticalBar2Text,   verticalBar3Text,   verticalBar4Text,
      underBarText,      underBar2Text,      underBar3Text,      underBar4Text,
      outlineBoxText,    solidBoxText,
    };

    // Will map combo box text to Integer
    textToShapeMap = new java.util.HashMap();
    {
      // Codes are not sequential per group: vertical bars 1, 2, 7, 8; under bars 3, 4, 9, 10;
      // outline 5; solid 6. These integers are what applyOptions hands to EditorProperties.
      textToShapeMap.put( verticalBarText,        new Integer(1) );
      textToShapeMap.put( verticalBar2Text,       new Integer(2) );
      textToShapeMap.put( verticalBar3Text,       new Integer(7) );
      textToShapeMap.put( verticalBar4Text,       new Integer(8) );
      
      textToShapeMap.put( underBarText,           new Integer(3) );
      textToShapeMap.put( underBar2Text,          new Integer(4) );
      textToShapeMap.put( underBar3Text,          new Integer(9) );
      textToShapeMap.put( underBar4Text,          new Integer(10) );
  
      textToShapeMap.put( outlineBoxText,         new Integer(5) );
      textToShapeMap.put( solidBoxText,           new Integer(6) );
    }
    

    // Will map Integer to combo box text
    shapeToTextMap = new java.util.HashMap();
    {
      // Must stay the exact inverse of textToShapeMap, or loadSettingsFrom selects the wrong label
      // or passes null.
      shapeToTextMap.put( new Integer(1),                   verticalBarText );
      shapeToTextMap.put( new Integer(2),                   verticalBar2Text );
      shapeToTextMap.put( new Integer(7),                   verticalBar3Text );
      shapeToTextMap.put( new Integer(8),                   verticalBar4Text );
 
      shapeToTextMap.put( new Integer(3),                   underBarText );
      shapeToTextMap.put( new Integer(4),                   underBar2Text );
      shapeToTextMap.put( new Integer(9),                   underBar3Text );
      shapeToTextMap.put( new Integer(10),                  underBar4Text );
  
      shapeToTextMap.put( new Integer(5),                   outlineBoxText );

      shapeToTextMap.put( new Integer(6),                   solidBoxText );
    } 


    // One renderer instance serves both combo boxes, whose items are JLabels carrying both text
    // and icon.
    final oracle.ide.controls.JLabelListCellRenderer renderer = new oracle.ide.controls.JLabelListCellRenderer();
    
    // Insert mode caret shape
    final String insertShapeText = OptionsArb.getString( OptionsArb.LABEL_CARET_INSERT );
    final javax.swing.JLabel label_insertShape = new javax.swing.JLabel();
    final oracle.ide.controls.NonNullableComboBoxModel insertModel = new oracle.ide.controls.NonNullableComboBoxModel(shapes);
    combobox_insertShape = new javax.swing.JComboBox( insertModel );
    combobox_insertShape.setEditable( false );
    // The default is selected before the item listener is added, so it triggers no
    // itemStateChanged call; loadSettingsFrom supplies the real value.
    combobox_insertShape.setSelectedItem( shapes[0] );
    combobox_insertShape.addItemListener( this );
    combobox_insertShape.setRenderer( renderer );
    ResourceUtils.resLabel( label_insertShape, combobox_insertShape, insertShapeText );


    // Overwrite mode caret shape
    final String overwriteShapeText = OptionsArb.getString( OptionsArb.LABEL_CARET_OVERWRITE );
    final javax.swing.JLabel label_overwriteShape = new javax.swing.JLabel();
    final oracle.ide.controls.NonNullableComboBoxModel overwriteModel = new oracle.ide.controls.NonNullableComboBoxModel( shapes );
    combobox_overwriteShape = new javax.swing.JComboBox( overwriteModel );
    combobox_overwriteShape.setEditable( false );
    combobox_overwriteShape.setSelectedItem( shapes[0] );
    combobox_overwriteShape.addItemListener( this );
    combobox_overwriteShape.setRenderer( renderer );
    ResourceUtils.resLabel( label_overwriteShape, combobox_overwriteShape, overwriteShapeText );


    final String caretColorText = OptionsArb.getString( OptionsArb.LABEL_CARET_COLOR );
    final javax.swing.JLabel label_caretColor = new javax.swing.JLabel();
    colorchoice_caretColor = new CustomColorChoice();
    ResourceUtils.resLabel( label_caretColor, colorchoice_caretColor ,  caretColorText);

          
    
    // initialize the insets
    final java.awt.Insets emptyInsets     = new java.awt.Insets( 0, 0, 0, 0 );
    // A bottom and right gap of 5 separates rows; the left indent of 18 places the rate controls
    // under the blink checkbox, and indentedHeaderInsets leaves 7 below the rate label.
    final java.awt.Insets defaultInsets   = new java.awt.Insets( 0, 0, 5, 5 );
    final java.awt.Insets indentedInsets  = new java.awt.Insets( 0, 18, 5, 0 );
    final java.awt.Insets indentedHeaderInsets  = new java.awt.Insets( 0, 18, 7, 5 );

    final javax.swing.JPanel blinkPanel = new javax.swing.JPanel(new java.awt.GridBagLayout());
    // The checkbox spans all three columns of the rate grid: faster label, slider, slower label.
    java.awt.GridBagConstraints constraints =
               new java.awt.GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    blinkPanel.add(checkbox_enableBlink, constraints);

    constraints =
               new java.awt.GridBagConstraints(0, 1, 3, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedHeaderInsets, 0, 0);
    blinkPanel.add(label_blinkRate, constraints);

    constraints =
               new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
    blinkPanel.add(label_minValue, constraints);

    // Only the slider uses HORIZONTAL fill, so it stretches to its cell while the end labels keep
    // their preferred size.
    constraints =
               new java.awt.GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, emptyInsets, 0, 0);
    blinkPanel.add(slider_blinkRate, constraints);

    constraints =
               new java.awt.GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.NORTHWEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    blinkPanel.add(label_maxValue, constraints);

    // Placed in the slider's column one row down, centered under the slider.
    constraints =
               new java.awt.GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, emptyInsets, 0, 0);
    blinkPanel.add(label_blinkRateText, constraints);


    final javax.swing.JPanel shapePanel = new javax.swing.JPanel(new java.awt.GridBagLayout());

    constraints =
               new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    shapePanel.add(label_insertShape, constraints);
    constraints =
               new java.awt.GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 10, 0);
    shapePanel.add(combobox_insertShape, constraints);

    constraints =
               new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    shapePanel.add(label_overwriteShape, constraints);
    constraints =
               new java.awt.GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 10, 0);
    shapePanel.add(combobox_overwriteShape, constraints);

    constraints =
               new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    shapePanel.add(label_caretColor, constraints);
    constraints =
               new java.awt.GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
    shapePanel.add(colorchoice_caretColor, constraints);


    // add the components to this panel...
    constraints =
               new java.awt.GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.BOTH, emptyInsets, 0, 0);
    add(blinkPanel, constraints);
    constraints =
               new java.awt.GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, emptyInsets, 0, 0);
    // Fixed 10-pixel gap between the blink group and the shape/color group.
    add(javax.swing.Box.createVerticalStrut(10), constraints);
    constraints =
               new java.awt.GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.BOTH, emptyInsets, 0, 0);
    add(shapePanel, constraints);
    constraints =
               new java.awt.GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.BOTH, emptyInsets, 0, 0);
    // The glue in the last row has weighty 1.0, so all vertical slack goes there and both groups
    // stay at the top.
    add(javax.swing.Box.createGlue(), constraints);
  }
}
