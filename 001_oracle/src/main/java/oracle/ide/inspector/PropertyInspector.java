/*
 * Hosts the property editors for a PropertyModel inside a collection of categories, shown either
 * as tabs (horizontal) or as a vertical collection. setPropertyModel and updatePropertyEditors
 * both go through updatePropertyModel. That method swaps in the new model, disposing the old one
 * unless a resize is in progress. It then builds a Properties object and renders it, either
 * through a form layout or through the plain renderer, and puts the collection's GUI in the
 * BorderLayout center. With dynamic orientation, a resize listener recomputes the orientation from
 * the width-to-height ratio and, when it changes, rebuilds the categories and re-renders the
 * current model. The RenderingOptimizer is state shared by rendering, find and focus handling, and
 * it tracks the current category.
 */
package oracle.ide.inspector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.List;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.find.SearchableContainer;
import oracle.ide.inspector.layout.AutoExpandPreferredSize;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;

public class PropertyInspector
  extends JComponent
  implements Accessible, SearchableContainer, CategoryCollectionDisplay {
  
  /**
   * The model last handed to updatePropertyModel; it is disposed when replaced, except during a
   * resize, and is not cleared by clean().
   */
  protected PropertyModel model;
  /**
   * Built from model by createProperties; null after clean(), so callers check for null before
   * using it.
   */
  protected Properties properties;
  private RenderingOptimizer renderingOptimizer;
  /**
   * Always points at either horizontalCategories or verticalCategories, chosen by
   * updateCategoryCollection from the current orientation; null until the constructor's first
   * orientation switch.
   */
  private CategoryCollection categoryCollection;
  
  private SearchableCategoryTabbedPane horizontalCategories;
  /**
   * Created only when dynamic orientation is on at construction, so it stays null for static
   * inspectors.
   */
  private VerticalCategoryCollection verticalCategories;

  private final PropertiesLayoutRenderer propertiesLayoutRenderer;
  private final PropertiesRenderer propertiesRenderer;
  /**
   * Taken from the current form layout; null when the model has no layout, and then filled lazily
   * with the default by autoExpandSize().
   */
  private AutoExpandPreferredSize autoExpandSize;
  private final PropertyDisplay propertyDisplay;
  private Orientation orientation;
  private boolean dynamicOrientation;
  /**
   * True only while the resize handler runs, so the model re-applied by orientation() is not
   * disposed by updateModelAndFindLayout.
   */
  private boolean resizing;
  private UserSelectedCategories userSelectedCategories;
  /**
   * The component currently placed in the BorderLayout center by addCategoryGUI.
   */
  private Component categoryGUI;

  /**
   * Orientation starts as VERTICAL, so the constructor's first orientation() call sees a change
   * and does the full collection setup.
   */
  private void initFields() {
    renderingOptimizer = new RenderingOptimizer();
    orientation = Orientation.VERTICAL;
  }
  /**
   * Static horizontal inspector with no description display and an empty border.
   */
  public PropertyInspector() {
    this( new EmptyPropertyDisplay(), new UserSelectedCategories( false ), false );
    setBorder( BorderFactory.createEmptyBorder() );
  }

  /**
   * Dynamic-orientation inspector with a fresh category selection.
   */
  public PropertyInspector(final PropertyDisplay propertyDisplay) {
    this( propertyDisplay, new UserSelectedCategories( false ), true );
  }
  
  public PropertyInspector( final PropertyDisplay propertyDisplay,
                            final UserSelectedCategories userSelectedCategories ) {
    this( propertyDisplay, userSelectedCategories, true );
  }

  /**
   * The fields must be set before createTabbedCategoryCollection, which reads dynamicOrientation.
   * categoryCollection is still null when the two renderers are built; orientation() hands them
   * the real collection through update().
   */
  private PropertyInspector(final PropertyDisplay propertyDisplay,
                            final UserSelectedCategories userSelectedCategories,
                            final boolean dynamicOrientation) {
    initFields();
    this.userSelectedCategories = userSelectedCategories;
    this.propertyDisplay = propertyDisplay;
    this.dynamicOrientation = dynamicOrientation;
    setLayout( new BorderLayout());
    horizontalCategories =  createTabbedCategoryCollection();
    propertiesLayoutRenderer =
      new PropertiesLayoutRenderer( this, categoryCollection );
    propertiesRenderer = new PropertiesRenderer( categoryCollection );
    if( dynamicOrientation ) {
      // While unsized, the height is 0.0, so guessOrientation returns HORIZONTAL and the tabbed
      // collection becomes current.
      verticalCategories = createVerticalCategoryCollection();
      updateOrientation();
      addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
          // The flag keeps the model alive while orientation() re-applies it through
          // setPropertyModel.
          resizing = true;
          PropertyInspector inspector = PropertyInspector.this;
          inspector.setVisible( false );
          // Pages are taken from the old collection before the switch, and are reapplied to the
          // new one, completing it, only if the orientation changed.
          Component[] additionalPages = null;
          if( categoryCollection != null )
            additionalPages = categoryCollection.additionalPages(); 
          if( updateOrientation() ) {
            setAdditionalTabPages( additionalPages );
          }
          inspector.setVisible( true );
          resizing = false;
        }
      });
    }
    else {
      // Because initFields left VERTICAL, this call switches and sets categoryCollection to the
      // tabbed pane.
      orientation( Orientation.HORIZONTAL );
    }
    setOpaque( true );
  }

  public UserSelectedCategories userSelectedCategories() {
    return userSelectedCategories;
  }
  
  /**
   * Only stores the flag. The resize listener exists only if the flag was true at construction, so
   * turning it on later adds no listener.
   */
  public void dynamicOrientation( final boolean dynamicOrientation ) {
    this.dynamicOrientation = dynamicOrientation;
  }
  
  /**
   * Returns true only when the guessed orientation differs from the current one and a switch was
   * made.
   */
  private boolean updateOrientation() {
    return orientation( guessOrientation() );
  }

  private SearchableCategoryTabbedPane createTabbedCategoryCollection() {
    SearchableCategoryTabbedPane c = new SearchableCategoryTabbedPane(this);
    if( dynamicOrientation )
      c.setBackground( Backgrounds.backgroundFor( Orientation.HORIZONTAL ) );
    else
      c.setBackground( getBackground() );
    return c;
  }
  private VerticalCategoryCollection createVerticalCategoryCollection() {
    VerticalCategoryCollection c = new VerticalCategoryCollection(this);
    c.setBackground( Backgrounds.backgroundFor( Orientation.VERTICAL ) );
    return c;
  }

  /**
   * The current category is recorded before the null check, so a null panel still updates the
   * optimizer. A non-null panel is rendered on first selection and made visible.
   */
  public void categorySelected( final PropertyCategoryPanel p ) {
    updateCurrentCategory();
    if( p == null )
      return;
    renderOrUpdate( p );
    JComponent categoryPanel = p.categoryPanel();
    if( categoryPanel != null )
        categoryPanel.setVisible( true );
  }

  private void updateCurrentCategory() {
    updateCurrentCategory( categoryCollection.currentCategory() );
  }

  public void updateCurrentCategory( final String currentCategory) {
    renderingOptimizer.updateCurrentCategory( currentCategory );
  }
  public void applyValueFromFocusedComponent() {
    renderingOptimizer.applyValueFromFocusedComponent();
  }

  public Component componentWithFocus() {
    return renderingOptimizer.componentWithFocus();
  }

  /**
   * Always records the orientation in userSelectedCategories. If it is unchanged, this only
   * revalidates and returns false. Otherwise it hides both collections, switches to the other one,
   * empties it, repoints both renderers and rebuilds from the current model. setPropertyModel
   * passes equalModel false, so the rebuild starts from scratch.
   */
  public boolean orientation( final Orientation orientation ) {
    userSelectedCategories.orientation( orientation );
    if( orientation.equals( this.orientation ) ) {
      revalidate();
      return false;
    }
    horizontalCategories.setVisible( false );
    if( verticalCategories != null )
      verticalCategories.setVisible( false );
    this.orientation = orientation;
    updateCategoryCollection();
    matchCategoryCollectionBackgroundColor();
    categoryCollection.removeAllCategories();
    propertiesLayoutRenderer.update( categoryCollection );
    propertiesRenderer.update( categoryCollection );
    if( properties != null ) {
      PropertyModel model = properties.model();
      if( model != null )
        setPropertyModel( model );
    } 
    categoryCollection.setVisible( true );
    revalidate();
    return true;
  }
  
  /**
   * Static inspectors keep the background they were given.
   */
  private void matchCategoryCollectionBackgroundColor() {
    if( !dynamicOrientation )
      return;
    setBackground( Backgrounds.backgroundFor( orientation ) );
  }

  private void updateCategoryCollection() {
    if( Orientation.VERTICAL.equals( orientation ) ) {
      categoryCollection = verticalCategories;
      return;
    }
    categoryCollection = horizontalCategories;
  }
  
  public String getSelectedCategoryName() { 
    return categoryCollection.selectedCategoryName();
  }
  public void setSelectedCategoryName( final String category ) {
    categoryCollection.selectedCategoryName( category );
  }
  public String getDefaultSelectedCategoryName() {
    return categoryCollection.defaultSelectedCategory();
  }

  /**
   * The current category is re-read after the search, so the optimizer follows whatever category
   * the collection reports afterwards.
   */
  public boolean findText( final String searchText,
                           final boolean searchForward,
                           final boolean searchRepeat ) {
    boolean searchResult = textFound( searchText, searchForward, searchRepeat );
    updateCurrentCategory();
    renderingOptimizer.ensureCorrectRendering();
    return searchResult;
  }

  /**
   * Searches the categories when there are any. Otherwise it searches the first child component,
   * and with no children it returns false.
   */
  private boolean textFound( final String searchText,
                             final boolean searchForward,
                             final boolean searchRepeat ) {
    if( categoryCollection.categoryCount() > 0 )
      return categoryCollection.findText( searchText, searchForward, searchRepeat );
    if( getComponentCount() > 0 )
      return findTextInComponent( getComponent(0), searchText, searchForward, searchRepeat );
    return false;
  }

  /**
   * A scroll pane is replaced by its view. The subtree is rendered before searching, so panels not
   * yet rendered have content to match.
   */
  public boolean findTextInComponent( Component c,
                                      final String searchText,
                                      final boolean searchForward,
                                      final boolean searchRepeat ) {
    c = unwrapScrollPane( c );
      if( c instanceof SearchableContainer ) {
      ensureRendered( c );
      return ( ( SearchableContainer )c ).findText( searchText,
                                                    searchForward,
                                                    searchRepeat );
    }
    return false;
  }

  private Component unwrapScrollPane( final Component c ) {
    if( c instanceof JScrollPane )
      return ( ( JScrollPane ) c ).getViewport().getView();
    return c;
  }

  /**
   * Walks the tree depth-first but stops at a PropertyCategoryPanel and renders it instead of
   * descending. Null children and non-Container leaves are skipped.
   */
  private void ensureRendered( final Component component ) {
    final Component c = unwrapScrollPane( component );
    if( c instanceof PropertyCategoryPanel ) {
      renderOrUpdate( ( PropertyCategoryPanel ) c );
      return;
    }
    if( !( c instanceof Container ) )
      return;
    final Component[] components = ( ( Container ) c ).getComponents();
    for( int i = 0; i < components.length; i++ ) {
      Component child = components[i];
      if( child != null )
        ensureRendered( child );
    }

  }

  /**
   * Panels render lazily, once, with the current properties and orientation. Already-rendered
   * panels only get the optimizer's rendering correction.
   */
  private void renderOrUpdate( final PropertyCategoryPanel p ) {
    if( p.isRendered() ) {
      renderingOptimizer.ensureCorrectRendering();
      return;
    }
    p.render( properties, orientation );
  }

  protected void setStatusText( final String text ) {
    propertyDisplay.showPropertyDescription( text );
  }

  /**
   * On a multi-selection the given pages are ignored and any extra pages are removed; in both
   * cases the collection is told the update is complete.
   */
  public void setAdditionalTabPages( final Component[] additionalPages ) {
    if( isMultiSelect() ) {
      categoryCollection.removeAdditionalPages();
      categoryCollection.updateComplete( properties );
      return;
    }
    categoryCollection.additionalTabPages( additionalPages );
    categoryCollection.updateComplete( properties );
    // Pages beside a lone category shown without its tabs: the tabs are shown again.
    if( categoryGUI != categoryCollection.gui() && categoryCollection.categoryCount() > 0 ) {
      addCategoryGUI();
      revalidate();
      repaint();
    }
  }

  /**
   * Always disposes the old editors and rebuilds.
   */
  public void setPropertyModel( final PropertyModel model ) {
    updatePropertyModel( model, false );
  }

  /**
   * Reuses existing editors where possible instead of rebuilding.
   */
  public void updatePropertyEditors( final PropertyModel model ) {
    updatePropertyModel( model, true );
  }

  public void updateValidationIssues() {
    if( properties == null || renderingOptimizer == null )
      return;
    renderingOptimizer.updateIssues( properties, orientation );
  }
  
  /**
   * A null model only cleans up and leaves the model field as it was. The layout lookup and model
   * swap happen before either branch, because createProperties reads the model field. The fast
   * path runs only when editors already exist: it updates them in place and does not re-add the
   * category GUI.
   */
  private void updatePropertyModel( final PropertyModel model,
                                    final boolean equalModel ) {
    if( model == null ) {
      clean();
      return;
    }

    PropertyFormLayout formLayout = updateModelAndFindLayout( model );
    updateAutoExpandSize( formLayout );

    if( equalModel && renderingOptimizer.hasPropertyEditors() ) {
      updateProperties();
      if( isMultiSelect() )
        categoryCollection.removeAdditionalPages();
      updateWithoutRedrawing();
      return;
    }
    clean();
    createProperties();
    render( formLayout );
    addCategoryGUI();
  }

  /**
   * The form layout is used when present and the selection is single or a homogeneous
   * multi-selection. For example, a mixed multi-selection falls back to the plain renderer even
   * when a layout exists.
   */
  private void render( final PropertyFormLayout formLayout ) {
    if( formLayout != null &&
        ( ( isMultiSelect() && properties.isHomogeneousMultiSelect() ) ||
          !isMultiSelect() ) )
      renderPropertiesFrom( formLayout );
    else
      renderProperties();
  }

  /**
   * For example, 900x300 gives 3.0 > 2.85, so HORIZONTAL, while 600x300 gives 2.0, so VERTICAL. A
   * zero height avoids the division and yields HORIZONTAL.
   */
  private Orientation guessOrientation() {
    if( !dynamicOrientation )
      return Orientation.HORIZONTAL;
    final Dimension size = getSize();
    double height = size.getHeight();
    if( height == 0.0 )
      return Orientation.HORIZONTAL;
    double ratio = size.getWidth() / height;
    return ratio > 2.85 ? Orientation.HORIZONTAL : Orientation.VERTICAL;
  }

  private boolean isMultiSelect() {
    return properties != null && properties.isMultiSelect();
  }

  /**
   * The layout is looked up for the new model before the old model is disposed. Disposal is
   * skipped when there was no model or during a resize.
   */
  private PropertyFormLayout updateModelAndFindLayout( final PropertyModel newModel ) {
    PropertyFormLayout formLayout = layoutFor( newModel );
    boolean dispose = model != null && !resizing;
    if( dispose )
      model.dispose();
    model = newModel;
    return formLayout;
  }

  private void updateAutoExpandSize( final PropertyFormLayout formLayout ) {
    autoExpandSize = null;
    if( formLayout == null )
      return;
    autoExpandSize = formLayout.getAutoExtendPreferredSize();
  }

  /**
   * Once filled with the default, the value stays until the next model update resets it from the
   * layout.
   */
  public Dimension autoExpandSize( final Dimension titledPanelSize,
                                   final int orientation ) {
    if( autoExpandSize == null )
      autoExpandSize = AutoExpandPreferredSize.DEFAULT;
    return autoExpandSize.dimension( titledPanelSize, orientation );
  }

  /**
   * Replaces whatever is in the center. The collection may supply no component, leaving the center
   * empty. Static inspectors strip the added component's border.
   */
  private void addCategoryGUI() {
    removeComponentInCenter();
    categoryGUI = categoryCollection.componentToAddToPI( properties );
    if( categoryGUI != null ) {
      if( !dynamicOrientation && ( categoryGUI instanceof JComponent ) )
        ( ( JComponent ) categoryGUI ).setBorder( BorderFactory.createEmptyBorder() );
      add( categoryGUI, BorderLayout.CENTER );
    }
  }
  
  Component categoryGUI() {
    return categoryGUI;
  }

  /**
   * Relies on the BorderLayout set by the constructor; replacing the layout would make this cast
   * fail.
   */
  private void removeComponentInCenter() {
    BorderLayout layout = ( BorderLayout ) getLayout();
    Component inCenter = layout.getLayoutComponent( BorderLayout.CENTER );
    if( inCenter != null )
      remove( inCenter );
  }

  private void updateWithoutRedrawing() {
    renderingOptimizer.update( properties, SingletonPropertyEditorUpdater.instance(), orientation );
  }

  /**
   * Creates properties when there are none; otherwise refreshes them in place from the current
   * model.
   */
  private void updateProperties() {
    if( properties == null ) {
      createProperties();
      return;
    }
    properties.update( model, renderingOptimizer );
  }

  /**
   * An empty property set renders nothing, not even the Other category.
   */
  private void renderPropertiesFrom( final PropertyFormLayout formLayout ) {
    if( properties.isEmpty() )
      return;
    propertiesLayoutRenderer.render( properties, formLayout, orientation );
    renderPropertiesInOtherCategory();
  }

  /**
   * Remaining properties are placed in group panels, skipping groups that already exist as
   * categories, and empty panels are not added. The second notRendered() call comes after the
   * group panels render, so whatever they left, including properties of skipped groups, goes to
   * Other. With no groups, everything goes to Other.
   */
  private void renderPropertiesInOtherCategory() {
    final Properties notRendered = properties.notRendered();
    if( notRendered.isEmpty() )
      return;
    List<String> groups = notRendered.organizeByGroups();
    if( groups == null || groups.isEmpty() ) {
      renderInOtherCategory( notRendered );
      return;
    }
    for( final String group: groups ) {
      if( categoryCollection.hasCategory( group ) )
        continue;
      final PropertyGroupPanel panel = new PropertyGroupPanel( group );
      panel.renderAll( notRendered.propertiesInGroup( group ), orientation );
      if( panel.getComponentCount() > 0 )
        categoryCollection.addCategory( panel, properties );
    }
    final Properties otherProperties = properties.notRendered();
    if( otherProperties.isEmpty() )
      return;
    renderInOtherCategory( otherProperties );
  }

  private void renderInOtherCategory( final Properties otherProperties ) {
    // The category title comes from the inspector resource bundle.
    final String title = InspectorBundle.get( "OTHER_CATEGORY_NAME" );
    PropertyGroupPanel panel = new PropertyGroupPanel( title );
    panel.renderAll( otherProperties, orientation );
    if( panel.getComponentCount() > 0 )
      categoryCollection.addCategory( panel, properties );
  }

  private void renderProperties() {
    propertiesRenderer.render( properties, orientation );
  }
  
  /**
   * Uses the model field, so it must run after updateModelAndFindLayout has set it.
   */
  private void createProperties() {
    properties = new Properties( model, renderingOptimizer, propertyDisplay );
  }
  
  /**
   * Disposes the property set and empties the optimizer and the current category collection; the
   * model field is left alone.
   */
  private void clean() {
    if( properties != null )
      properties.dispose();
    properties = null;
    renderingOptimizer.clear();
    categoryCollection.removeAllCategories();
  }

  private static PropertyFormLayout layoutFor( final PropertyModel model ) {
    return PropertyFormLayoutFactory.getPropertyFormLayout( model );
  }

  /**
   * Reads the model through properties, so it returns null after clean() even if the model field
   * still holds one.
   */
  public PropertyModel getPropertyModel() {
    return properties != null ? properties.model() : null;
  }

  public AccessibleContext getAccessibleContext() {
    if( accessibleContext == null )
      accessibleContext = new AccessiblePropertyInspector();
    return accessibleContext;
  }
  /**
   * Reports the inspector to assistive technology with the table role.
   */
  protected class AccessiblePropertyInspector extends AccessibleJComponent {

    public AccessibleRole getAccessibleRole() {
      return AccessibleRole.TABLE;
    }

    protected AccessiblePropertyInspector() {
      super();
    }
  }
   
  /**
   * Only fills the clip area with the background when opaque, which the constructor sets. Children
   * paint themselves afterwards.
   */
  @Override
  protected void paintComponent(Graphics g) {
    if (this.isOpaque()) {
      Rectangle clip = g.getClipBounds();
      g.setColor(this.getBackground());
      g.fillRect(clip.x, clip.y, clip.width, clip.height);
    }
  }
  
  
  /**
   * For static inspectors the tabbed pane follows the inspector's background.
   */
  @Override
  public void setBackground( final Color bg ) {
    super.setBackground( bg );
    if( !dynamicOrientation )
      horizontalCategories.setBackground( bg );
  }

  /**
   * Package-level accessors that expose the shared state to the other inspector classes.
   */
  Properties getProperties() {
    return properties;
  }

  PropertyDisplay getPropertyDisplay() {
    return propertyDisplay;
  }

  PropertiesRenderer getPropertiesRenderer() {
    return propertiesRenderer;
  }

  PropertiesLayoutRenderer getPropertiesLayoutRenderer() {
    return propertiesLayoutRenderer;
  }

  CategoryCollection getCategoryCollection() {
    return categoryCollection;
  }

}
