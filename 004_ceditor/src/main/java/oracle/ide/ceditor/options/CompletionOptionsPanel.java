/*
 * Options page for code completion: three checkboxes set the manual, partial and typed
 * complete-single properties, and a fourth sets filter matching. onEntry loads the checkboxes from
 * the InsightOptions in the context's property storage, onExit writes them back, and apply pushes
 * the stored values into the global EditorProperties under insight-* keys. applyOptions also sets
 * a new-data property that has no control here and is derived from two stored options.
 */
package oracle.ide.ceditor.options;

import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

/**
 * Options provided for code completion behavior in the Code Editor.
 */
public final class CompletionOptionsPanel
  extends DefaultTraversablePanel
  implements ApplyListener
{
  /**
   * Saved as the invoke-complete-match option; besides its own property it also gates the new-data
   * property in applyOptions.
   */
  private javax.swing.JCheckBox      checkbox_invokeMatching;
  private javax.swing.JCheckBox      checkbox_partialMatching;
  private javax.swing.JCheckBox      checkbox_typedMatching;  
  private javax.swing.JCheckBox      checkbox_filterCompletion;  

  
  public CompletionOptionsPanel()
  {
    // Components are built only after the GridBagLayout is installed, since initializeComponent
    // adds them with GridBagConstraints.
    setHelpID("f1_idedidesetcompletion_html");
    setLayout( new java.awt.GridBagLayout() );
    initializeComponent();
  }
    
  
  // Overridden to conform to TraversablePanel Interface:
  public void onEntry( TraversableContext tc )
  {
    // Each entry reloads all four checkboxes from storage.
    final InsightOptions options = findOptions( tc );
    
    loadSettingsFrom( options );
  }
  
  // Overridden to conform to TraversablePanel Interface:
  public void onExit( TraversableContext tc )
  {
    // Updates only the stored options; the editor sees them once apply runs applyOptions.
    final InsightOptions options = findOptions( tc );

    saveSettingsTo( options );
  }
  
  private InsightOptions findOptions( TraversableContext tc )
  {
    // onEntry, onExit and apply all resolve their options through the context's property storage,
    // so they read and write the same stored settings.
    return InsightOptions.getInstance( tc.getPropertyStorage() );
  }
  
  // Overridden to conform to ApplyListener Interface:
  public void apply(ApplyEvent event)
  {
    // The cast assumes the event source is the TraversableContext; any other source type throws
    // ClassCastException.
    final TraversableContext tc = (TraversableContext) event.getSource();
    final InsightOptions options = findOptions( tc );
    
    applyOptions( options );
  }
  
  // Overridden to conform to ApplyListener Interface:
  public void cancel(ApplyEvent e)
  {
    // Do nothing
  }

  /**
   * Static, so it needs no panel instance; it copies the stored values, not the checkbox states,
   * so it must follow saveSettingsTo to reflect edits.
   */
  public static void applyOptions( InsightOptions options )
  {
    final EditorProperties properties = EditorProperties.getProperties();
    
    final boolean invokeMatching    = options.getInvokeCompleteMatch();
    final boolean partialMatching   = options.getPartialCompleteMatch();
    final boolean typedMatching     = options.getTypedCompleteMatch();
    final boolean filterCompletion  = options.getFilterCompletion();

    properties.putBooleanProperty( "insight-manual-complete-single",  invokeMatching );
    properties.putBooleanProperty( "insight-partial-complete-single", partialMatching );
    properties.putBooleanProperty( "insight-typed-complete-single",   typedMatching );
    properties.putBooleanProperty( "insight-filter-matching",         filterCompletion );
    
    final boolean newDataMatching = options.getNewDataCompleteMatch();
    
    // On only when both the stored new-data option and invoke matching are true: new-data true
    // with invoke false gives false.
    properties.putBooleanProperty( "insight-newdata-complete-single", (newDataMatching && invokeMatching) );
  }

  /**
   * Reads only the four options shown; the new-data option is neither read nor written by this
   * page.
   */
  void loadSettingsFrom( InsightOptions options )
  {
    final boolean invokeMatching    = options.getInvokeCompleteMatch();
    final boolean partialMatching   = options.getPartialCompleteMatch();
    final boolean typedMatching     = options.getTypedCompleteMatch();
    final boolean filterCompletion  = options.getFilterCompletion();
    
    checkbox_invokeMatching.setSelected( invokeMatching );
    checkbox_partialMatching.setSelected( partialMatching );
    checkbox_typedMatching.setSelected( typedMatching );
    checkbox_filterCompletion.setSelected( filterCompletion );
  }
      
  /**
   * Leaves the new-data option at whatever value storage already holds.
   */
  void saveSettingsTo( InsightOptions options )
  {
    final boolean invokeMatching    = checkbox_invokeMatching.isSelected();
    final boolean partialMatching   = checkbox_partialMatching.isSelected();
    final boolean typedMatching     = checkbox_typedMatching.isSelected();
    final boolean filterCompletion  = checkbox_filterCompletion.isSelected();
    
    options.setInvokeCompleteMatch( invokeMatching );
    options.setPartialCompleteMatch( partialMatching );
    options.setTypedCompleteMatch( typedMatching );
    options.setFilterCompletion( filterCompletion );
  }
 
  private void initializeComponent()
  {
    final String singleMatchingText  = OptionsArb.getString( OptionsArb.LABEL_COMPLETE_SINGLE_MATCHING );
    final String invokeMatchingText  = OptionsArb.getString( OptionsArb.LABEL_COMPLETE_INVOKE );
    final String partialMatchingText = OptionsArb.getString(  OptionsArb.LABEL_COMPLETE_PARTIAL );
    final String typedMatchingText   = OptionsArb.getString( OptionsArb.LABEL_COMPLETE_TYPED );

    
    // A plain heading with no mnemonic target; the three checkboxes below are indented 30 pixels
    // under it.
    final javax.swing.JLabel label_completeSingleMatching = new javax.swing.JLabel( singleMatchingText );

    checkbox_invokeMatching = new javax.swing.JCheckBox();
    ResourceUtils.resButton( checkbox_invokeMatching, invokeMatchingText );

    checkbox_partialMatching = new javax.swing.JCheckBox();
    ResourceUtils.resButton( checkbox_partialMatching, partialMatchingText );

    checkbox_typedMatching = new javax.swing.JCheckBox();
    ResourceUtils.resButton( checkbox_typedMatching, typedMatchingText );

    final String filterCompletionText = OptionsArb.getString( OptionsArb.LABEL_FILTER_COMPLETION );
    final String filterExplainText    = OptionsArb.getString( OptionsArb.LABEL_FILTER_EXPLAIN );

    // Shown indented beneath the filter checkbox as its explanation.
    final javax.swing.JLabel label_filterExplain = new javax.swing.JLabel( filterExplainText );
    
    checkbox_filterCompletion = new javax.swing.JCheckBox();
    ResourceUtils.resButton( checkbox_filterCompletion, filterCompletionText );


    
    // initialize the insets
    final java.awt.Insets defaultInsets  = new java.awt.Insets( 2, 5, 2, 5 );
    final java.awt.Insets indentedInsets = new java.awt.Insets( 0, 30, 2, 2 );


    // add the components to this panel...
    java.awt.GridBagConstraints   constraints 
      = new java.awt.GridBagConstraints( 
                          0,                                                // column
                          0,                                                // row
                          1,                                                // number of cells in x-direction
                          1,                                                // number of cells in y-direction
                          1.0,                                              // relative x-extent 
                          0.0,                                              // relative y-extent
                          java.awt.GridBagConstraints.WEST,                 // anchor
                          java.awt.GridBagConstraints.NONE,                 // expansion fill
                          defaultInsets,                                    // insets around component
                          0,                                                // horizontal padding
                          0 );                                              // vertical padding
    add( label_completeSingleMatching, constraints );
  
      // Each row uses weightx 1.0, WEST anchor and no fill, so components keep their preferred
      // width and sit at the left edge.
      constraints =
                 new java.awt.GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
      add(checkbox_invokeMatching, constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 2, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
      add(checkbox_partialMatching, constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 3, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
      add(checkbox_typedMatching, constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 4, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
      // Fixed 10-pixel gap separating the single-match group from the filter option.
      add(javax.swing.Box.createVerticalStrut(10), constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 5, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
      add(checkbox_filterCompletion, constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 6, 1, 1, 1.0, 0.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, indentedInsets, 0, 0);
      add(label_filterExplain, constraints);

      constraints =
                 new java.awt.GridBagConstraints( 0, 7, 2, 1, 1.0, 1.0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, defaultInsets, 0, 0);
      // The glue has weighty 1.0, so it takes all spare vertical space and keeps the rows above at
      // the top.
      add( javax.swing.Box.createGlue(), constraints );
  }
}
