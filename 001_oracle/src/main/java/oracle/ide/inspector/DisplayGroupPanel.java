/*
 * Builds a grid-bag form for one display group in two passes. Construction first collects the
 * group's visible properties, rows, custom components and choice groups into the rows list,
 * recording column counts for properties and rows. It then lays each entry out in the target
 * panel. A titled group gets a separate grid-bag target panel below a header that subclasses
 * create; an untitled group or a bare element list lays out directly in this panel. Each property
 * counts four grid columns and each spring one, and maxColumns decides how far the last editor of
 * a row and full-width entries stretch, with gridy advanced row by row as entries render.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.ide.view.GUIPanel;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.layout.ChoiceGroup;
import oracle.ide.inspector.layout.CustomComponent;
import oracle.ide.inspector.layout.CustomGUIComponent;
import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.Property;
import oracle.ide.inspector.layout.Row;
import oracle.ide.inspector.layout.Spring;
import oracle.javatools.util.ModelUtil;

abstract class DisplayGroupPanel extends AbstractFormLayoutPanel {
  
  /**
   * Property with a null ID that serves as an empty filler cell. It is appended only to a group's
   * first row when that row holds one property followed by one declared spring, and it renders as
   * a blank label that absorbs the leftover width.
   */
  static final Property PLACE_HOLDER = new Property() {
    public String getID() {
      return null;
    }
  };
  
  /**
   * Shared three-pixel spring inserted between adjacent properties of a row; add(Row) and
   * rowWithOnePropertyAndSpringPlaceHolder compare against it by identity to tell inserted springs
   * from declared ones.
   */
  static final SpringSize DEFAULT_SPRING = new SpringSize();
  /**
   * Grey used by subclasses for hint text under a titled header.
   */
  static final Color HINT_FOREGROUND = new Color(0x666666);
  
  /**
   * Fixed at construction; a title without length makes the group untitled, so no header or
   * separate target panel is built.
   */
  final String title;
  final String hint;
  final Orientation orientation;

  /**
   * A row might be List<Object>, it could hold two kinds of objects:
   * <ul>
   * <li> {@link Property The row's properties}
   * <li> One or more instances of {@link SpringSize}, which specify the length of
   * the springs between properties.
   * </ul>
   */
  private List<Object> rows = new ArrayList<Object>();
  
  /**
   * Passed for bare element lists so hasTitle is false.
   */
  private static final String NO_TITLE = null;
  
  /**
   * 
   * DisplayGroupPanel is abstract class. It shouldn't be used directly.
   */
  DisplayGroupPanel(DisplayGroup group, Properties properties, Orientation orientation) {
    // render runs inside this constructor, so the subclass's setUpHeader and
    // addHintWhenHavingTitle are called before the subclass constructor body runs.
    this(group.getTitle(), group.getHint(), orientation);
    render(group, properties);
  }
  
  /**
   * 
   * DisplayGroupPanel is abstract class. It shouldn't be used directly.
   */
  DisplayGroupPanel(List<Element> group, Properties properties, Orientation orientation) {
    // A bare element list carries no title or hint, so it lays out straight into this panel
    // without a header.
    this(NO_TITLE, null, orientation);
    render(group, properties);
  }  
  
  private DisplayGroupPanel(String title, String hint, Orientation orientation) {
    this.title = title;
    this.hint = hint;
    this.orientation = orientation;
  }
  
  /**
   * Expands the display group.
   */
  void expand() {
    expanded(true);
  }
  
  /**
   * Collapses the display group. 
   */
  void collapse() {
    expanded(false);
  }
  
  /**
   * Sets the display group in collapse or expanded modes
   */
  // it can only be handled differently according to 
  // the orientation of DisplayGroup
  abstract void expanded(boolean expand);
  
  /**
   * Returns if the display group is expanded or not. 
   */
  abstract boolean isExpanded();
  
  final void render(DisplayGroup group, Properties properties) {
    // Collection must come first: initChildren fills rows and the column count, and the target
    // panel must exist before render(properties) adds anything to it.
    initChildren(group.getChildren(), properties);
    
    if (hasTitle()) {
      // The group's expanded flag is used here only as the header's initial state.
      initTargetPanelWithTitle(isExpanded(group));
    } else {
      initTargetPanelWithoutTitle();
    }
    render(properties);
  }
    
  /**
   * Returns if the display group is expanded or not. 
   */
  private boolean isExpanded(DisplayGroup group) {
    return group.isExpanded();
  }
  
  final void render(List<Element> group, Properties properties) {
    initChildren(group, properties);
    initTargetPanelWithoutTitle();
    render(properties);
  }
  
  private void initChildren(List<Element> children, Properties properties) {
    for (Element child : children) {
      initChild(child, properties);
    }
  }
  
  private void initChild(Element child, Properties properties) {
    // Elements of other kinds are ignored, and property visibility is checked here, so hidden
    // properties take no columns.
    if (isProperty(child)) {
      add((Property)child, properties);
    } else if (isRow(child)) {
      add((Row)child, properties);
    } else if (isCustomComponent(child)) {
      add((CustomComponent)child);
    } else if (isChoiceGroup(child)) {
      add((ChoiceGroup)child);
    }    
  }
  
  private void initTargetPanelWithoutTitle() {
    // Without a title, this panel itself is the target panel, so the hint label becomes its first
    // grid row.
    updateTargetPanel(this);
    addHint();
  }
  
  private void addHint() {
    if (!hasHint()) {
      return;
    }    
    // The hint spans two columns with zero horizontal weight and pushes later entries one grid row
    // down.
    constraints().gridwidth = 2;
    constraints().weightx = 0;
    addToTargetPanel(new JLabel(hint));
    constraints().gridy++;    
  }
  
  private void initTargetPanelWithTitle(boolean expanded) {
    // A titled group lays its entries into a separate panel so the header can show or hide them as
    // a unit; header, hint and strut go into this panel above it.
    JPanel targetPanel = new JPanel(new GridBagLayout());
    updateTargetPanel(targetPanel);
    setUpLAF(targetPanel);
    setUpHeader(expanded);
    addHintWhenHavingTitle();
    addTarget(targetPanel);
  }
  
  /**
   * Sets up the widgets for the expandable header controller.
   */
  abstract void setUpHeader(boolean expanded);

  /**
   * Adds the hint string of a display group that has a title, between the
   * header and the target panel.
   */
  abstract void addHintWhenHavingTitle();
  
  /**
   * Returns if there is a valid title for header controller or not.
   */
  boolean hasTitle() {
    return ModelUtil.hasLength(title);
  }
  
  /**
   * Returns if specify a hint string for the header or not.
   */
  boolean hasHint() {
    return ModelUtil.hasLength(hint);
  }
  
  /**
   * Adds vertical space of the given height in the next grid row.
   */
  void addVerticalSpace(int space) {
    // Advances gridy before adding, so the strut sits on a fresh row; it goes into this panel, not
    // the target panel.
    constraints().gridy++;
    super.add(Box.createVerticalStrut(space), constraints());
  }

  private void addTarget(JPanel targetPanel) {
    // This strut is necessary to prevent the first property name from touching
    // the top of the panel
    addVerticalSpace(1);
    // The target panel takes the row after the strut and spans two columns of this panel's grid.
    constraints().gridy++;
    constraints().gridwidth = 2;
    add(targetPanel, constraints());
  }
  
  private void add(Property property, Properties properties) {
    // Hidden properties never reach rows; a standalone property reports four columns, the width of
    // one property.
    if (!visibleProperty(property, properties)) {
      return;
    }
    rows.add(property);
    updateMaxColumns(4);
  }
  
  private void add(Row row, Properties properties) {
    List<Object> newRow = new ArrayList<Object>();
    int columnCount = 0;
    Object previous = null;
    // Builds the row's layout list: invisible properties are skipped, DEFAULT_SPRING is inserted
    // between two properties unless a declared spring already separates them, and springs before
    // the first visible property are dropped. For example, Row [Spring, P1, P2] gives [P1,
    // DEFAULT_SPRING, P2] and nine columns.
    for (Element child : row.getChildren()) {
      if (isProperty(child)) {
        Property property = (Property)child;
        if (!visibleProperty(property, properties)) {
          continue;
        }
        if (previous != null && !(previous instanceof SpringSize)) {
          newRow.add(DEFAULT_SPRING);          
          columnCount++;
        }
        newRow.add(child);
        previous = child;
        columnCount += 4;
      } else if (child instanceof Spring && !newRow.isEmpty()) {
        SpringSize spring = new SpringSize((Spring)child);
        newRow.add(spring);
        previous = spring;
        columnCount++;
      }
    }
    // A row whose properties are all hidden adds no entry and no columns.
    if (newRow.isEmpty()) {
      return;
    }
    // When this is the group's first entry and the row is one property plus a declared spring,
    // that spring is swapped for DEFAULT_SPRING and PLACE_HOLDER is appended; for example, [P1, S]
    // counted at five columns becomes [P1, DEFAULT_SPRING, PLACE_HOLDER] counted at ten.
    if (rows.isEmpty() && rowWithOnePropertyAndSpringPlaceHolder(newRow)) {
      newRow.remove(newRow.size() - 1);
      newRow.add(DEFAULT_SPRING);
      newRow.add(PLACE_HOLDER);
      columnCount += 5;
    }
    updateMaxColumns(columnCount);
    rows.add(newRow);
  }
  
  private boolean rowWithOnePropertyAndSpringPlaceHolder(List<Object> newRow) {
    // Matches exactly [property, declared spring]; the identity check rejects the shared default
    // spring.
    if (newRow.size() != 2) {
      return false;
    }
    if (!isProperty(newRow.get(0))) {
      return false;
    }
    Object mayBeSpring = newRow.get(1);
    if (!(mayBeSpring instanceof SpringSize)) {
      return false;
    }
    if (mayBeSpring == DEFAULT_SPRING) {
      return false;
    }
    return true;
  }
  
  /**
   * Custom components and choice groups are stored as they are and report no columns; choice
   * groups and label-less components span maxColumns when rendered.
   */
  private void add(CustomComponent component) {
    rows.add(component);
  }
  
  private void add(ChoiceGroup choiceGroup) {
    rows.add(choiceGroup);
  }
  
  private void render(Properties properties) {
    // Each entry is offered to the renderers in a fixed order and the first that returns true
    // consumes it; an entry no renderer claims is skipped. Editor width is computed once, after
    // every entry has reported its columns.
    int editorWidth = singlePropertyEditorWidth();
    for (Object o : rows) {
      if (singlePropertyRendered(o, editorWidth, 0, properties)) {
        continue;
      }
      if (rowRendered(o, properties)) {
        continue;
      }
      if (choiceGroupRendered(o, properties)) {
        continue;
      }
      if (componentRendered(o, properties)) {
        continue;
      }
    }
    // The closing strut spans every column; only horizontal groups get that seven-pixel strut.
    constraints().gridwidth = maxColumns();
    /* Add some vertical space below the last property */
    if (Orientation.HORIZONTAL.equals(orientation)) {
      addToTargetPanel(Box.createVerticalStrut(7));
    }    
  }
  
  private boolean singlePropertyRendered(Object o, int editorWidth, int startCell,
                                         Properties properties) {    
    // Standalone properties start in cell 0 at the single-property editor width and take one grid
    // row each.
    if (propertyRendered(o, editorWidth, startCell, properties, orientation)) {
      constraints().gridy++;
      return true;
    }
    return false;
  }
  
  private boolean choiceGroupRendered(Object o, Properties properties) {
    if (!isChoiceGroup(o)) {
      return false;
    }
    final ChoiceGroup choiceGroup = (ChoiceGroup)o;
    // An empty choice group still returns true so no later renderer tries it, but it adds no
    // component and no grid row.
    ChoiceGroupPanel panel = new ChoiceGroupPanel(choiceGroup, properties, orientation);
    if (panel.hasContent()) {
      panel.setBackground(getBackground());
      constraints().gridwidth = maxColumns();
      addToTargetPanel(panel);
      constraints().gridy++;
    }
    return true;
  }
  
  private boolean componentRendered(Object o, Properties properties) {
    if (!(o instanceof CustomComponent)) {
      return false;
    }
    CustomGUIComponent guiComponent = ((CustomComponent)o).getComponent();
    // A missing component, or a root that is not a JComponent, is consumed without taking a grid
    // row.
    if (guiComponent == null) {
      return true;
    }
    // Initialisation with the model comes before the GUI panel is fetched.
    guiComponent.onInitialize(properties.model());
    // Registers the custom component with the inspector before it is rendered.
    addCustomComponentToPropertyInspector(guiComponent, properties);
    GUIPanel panel = guiComponent.getGUIPanel();
    Object rootComponent = panel.getRootComponent();
    if (!(rootComponent instanceof JComponent)) {
      return true;
    }
    JComponent root = (JComponent)rootComponent;
    // Tags the root with its CustomGUIComponent before it is placed in the grid.
    CustomGUIComponent.setCustomGUIComponent(root, guiComponent);
    JLabel componentLabel = guiComponent.getLabel();
    root.setBackground(Backgrounds.backgroundFor(orientation));
    // With no label the component spans the full grid; with a label it is laid out like a
    // property, label then editor at the single-property editor width.
    if (componentLabel == null) {
      renderCustomComponent(root, properties);
    } else {
      renderCustomComponent(componentLabel, root, properties);
    }
    Object focusable = panel.getFocusableComponent();
    if (focusable instanceof JComponent) {
      // The apply-on-blur listener is attached only when the component asks for it and exposes a
      // JComponent to focus.
      if (guiComponent.shouldApplyOnLostFocus()) {
        addOnApplyFocusListenerTo((JComponent)focusable, guiComponent, properties);
      }
    }
    constraints().gridy++;
    return true;
  }
  
  private void addCustomComponentToPropertyInspector(CustomGUIComponent c,
                                                     Properties properties) {
    // Registration is skipped when properties is empty.
    if (properties.isEmpty()) {
      return;
    }
    properties.updateCustomComponent(c);
  }
  
  private void addOnApplyFocusListenerTo(JComponent c, CustomGUIComponent gui,
                                         Properties properties) {
    // Reuses an OnApplyFocusListener already on the component by pointing it at the new model and
    // component, so rendering the same component again here adds no second listener.
    FocusListener listeners[] = c.getFocusListeners();
    PropertyModel model = properties.model();
    for (FocusListener listener : listeners) {
      if (listener instanceof OnApplyFocusListener) {
        ((OnApplyFocusListener)listener).update(model, gui);
        return;
      }
    }
    c.addFocusListener(new OnApplyFocusListener(model, gui));
  }
  
  private void renderCustomComponent(JComponent customComponent, Properties properties) {
    // Spans every column from cell 0, anchored top-left and filling both ways; the container
    // RenderingUtils wraps around the component is what gets registered and added.
    constraints().gridx = 0;
    constraints().gridwidth = maxColumns();
    constraints().anchor = GridBagConstraints.NORTHWEST;
    constraints().fill = GridBagConstraints.BOTH;    
    Container customComponentContainer = RenderingUtils.containerWith(customComponent);
    properties.updateCustomComponent(customComponentContainer, customComponent, null);
    addToTargetPanel(customComponentContainer);    
  }
  
  private void renderCustomComponent(JLabel label, JComponent customComponent,
                                     Properties properties) {
    render(label, customComponent, singlePropertyEditorWidth(), 0, properties);
  }
  
  private boolean rowRendered(Object e, Properties properties) {
    if (!(e instanceof List)) {
      return false;
    }
    List<Object> row = (List<Object>)e;
    return rowRendered(row, propertyCount(row), properties);
  }
  
  /**
   * Counts properties, plus one more when the second-to-last item is a property followed by a
   * trailing spring; for example, [P1, S] counts two and renders as a multi-property row ending in
   * the spring, while [P1] counts one.
   */
  private int propertyCount(List<Object> row) {
    int propertyCount = 0;
    for (int i = 0; i < row.size(); i++) {
      Object o = row.get(i);
      if (isProperty(o)) {
        propertyCount++;
        if (i == row.size() - 2 && row.get(i + 1) instanceof SpringSize) { 
          propertyCount++;
        }
      }
    }
    return propertyCount;
  }
  
  private boolean rowRendered(List<Object> row, int propertyCount, Properties properties) {
    // A row with no counted properties is consumed without adding anything or advancing gridy.
    if (propertyCount == 0) {
      return true;
    }
    if (propertyCount == 1) {
      return singlePropertyRowRendered(row, properties);
    }
    return multiplePropertyRowRendered(row, propertyCount, properties);
  }
  
  private boolean singlePropertyRowRendered(List<Object> row, Properties properties) {
    // Only the first element propertyRendered accepts is drawn, at full single-property width; the
    // row takes one grid row whatever happens.
    for (Object o : row) {
      if (propertyRendered(o, singlePropertyEditorWidth(), 0, properties, orientation)) {
        break;
      }
    }
    constraints().gridy++;
    return true;    
  }
  
  private boolean multiplePropertyRowRendered(List<Object> row, int propertyCount, 
                                              Properties properties) {
    int startCell = 0;
    int renderedProperties = 0;
    // All counted properties but the last get editor width 1 and move startCell by four; each
    // spring moves it by one. The last property gets maxColumns minus (startCell + 4) plus 1. With
    // maxColumns 9, [P1, DEFAULT_SPRING, P2] puts P1 at cell 0, the spring brings startCell to 5,
    // and P2 gets 9 - 9 + 1 = 1; with maxColumns 14 it gets 6.
    for (int i = 0; i < row.size(); i++) {
      Object o = row.get(i);
      if (isProperty(o)) {
        if (renderedProperties < propertyCount - 1) {
          propertyRendered(o, 1, startCell, properties, orientation);
          startCell += 4;
          renderedProperties++;          
        } else if (o == PLACE_HOLDER) {
          // PLACE_HOLDER becomes an empty label after the preceding cell, spanning the remaining
          // columns with full horizontal weight so it absorbs spare width; gridwidth goes back to
          // 1 afterwards.
          resetConstraints(startCell);
          constraints().gridx++;
          constraints().gridwidth = multiplePropertyEditorWidth(startCell);
          constraints().weightx = 1.0;
          constraints().fill = GridBagConstraints.BOTH;
          // this will act as place holder taking all the space available
          addToTargetPanel(new JLabel());
          constraints().gridwidth = 1;
        } else {
          propertyRendered(o, multiplePropertyEditorWidth(startCell), startCell, properties, orientation);
        }
      } else if (o instanceof SpringSize) {
        SpringSize size = (SpringSize)o;
        constraints().gridx++;
        startCell++;
        // Springs are added with no fill, no weight and no insets so they keep their own widths;
        // the caller's fill, weight and insets are saved and restored around the add.
        int fill = constraints().fill;
        double weightx = constraints().weightx;
        Insets insets = constraints().insets;
        constraints().insets = new Insets(0, 0, 0, 0);
        constraints().fill = GridBagConstraints.NONE;
        constraints().weightx = 0.0;
        addToTargetPanel(size.spring());
        constraints().fill = fill;
        constraints().weightx = weightx;
        constraints().insets = insets;
      }
    }
    constraints().gridy++;
    return true;    
  }
  
  private int singlePropertyEditorWidth() {
    // Editor width for a property on its own is the columns beyond one property's four plus one,
    // so maxColumns 9 gives 6; four or fewer gives 1.
    if (maxColumns() > 4) {
      return maxColumns() - 4 + 1;
    }
    return 1;
  }
  
  private int multiplePropertyEditorWidth(int currentColumn) {
    // Width left for the last editor of a row starting at currentColumn; maxColumns 10 and column
    // 5 give 2.
    return maxColumns() - (currentColumn + 4) + 1;
  }
  
  private boolean isRow(Object o) {
    return o instanceof Row;
  }
  
  private boolean isCustomComponent(Object o) {
    return o instanceof CustomComponent;
  }
  
  private boolean isChoiceGroup(Object o) {
    return o instanceof ChoiceGroup;
  }
  
  /** 
   * Overriding setBackground() ensures that the background
   * is set for any child group panel.
   */
  @Override
  public void setBackground(Color bg) {
    super.setBackground(bg);
    // Besides this panel, a separate target panel and any display or choice group panels placed
    // directly in it take the colour; with no target panel, this panel's own children are scanned.
    JPanel targetPanel = targetPanel();
    if (targetPanel == null) {
      targetPanel = this;
    }
    if (targetPanel != this) {
      targetPanel.setBackground(bg);
    }
    Component[] components = targetPanel.getComponents();
    for (int i = 0; i < components.length; i++) {
      Component c = components[i];
      if (c instanceof DisplayGroupPanel || c instanceof ChoiceGroupPanel) {
        c.setBackground(bg);
      }
    }
  }
  
  /**
   * Minimum, preferred and maximum widths of a horizontal gap; spring() builds a new filler on
   * every call, so the shared DEFAULT_SPRING can be placed in many rows.
   */
  static class SpringSize {
    
    private static final int DEFAULT_MIN = 3;
    
    int min;
    
    int preferred;
    
    int max;
    
    SpringSize() {
      min = preferred = max = DEFAULT_MIN;
    }
    
    SpringSize(Spring spring) {
      min = spring.getMinimumLength();
      // Declared lengths are normalised so the minimum is positive and neither preferred nor
      // maximum falls below it; for example, min 0, preferred 2, max 1 becomes 3, 3, 3.
      if (min <= 0) {
        min = DEFAULT_MIN;
      }
      preferred = spring.getPreferredLength();
      if (min > preferred) {
        preferred = min;
      }
      max = spring.getMaximumLength();
      if (min > max) {
        max = min;
      }
    }
    
    Component spring() {
      // Height is zero in all three sizes, so the filler only adds horizontal space.
      return new Box.Filler(dimension(min), dimension(preferred), dimension(max));
    }
    
    private Dimension dimension(int width) {
      return new Dimension(width, 0);
    }
    
  }
  
  /**
   * Calls onApply with its current model when the component loses focus; update lets an existing
   * listener be retargeted instead of adding another.
   */
  static class OnApplyFocusListener implements FocusListener {
    
    private PropertyModel propertyModel;
    private CustomGUIComponent guiComponent;
    
    public OnApplyFocusListener(PropertyModel propertyModel, CustomGUIComponent guiComponent) {
      super();
      update(propertyModel, guiComponent);
    }
    
    public void focusGained(FocusEvent e) {
    }
    
    public void focusLost(FocusEvent e) {
      guiComponent.onApply(propertyModel);
    }
    
    public void update(PropertyModel propertyModel, CustomGUIComponent guiComponent) {
      this.propertyModel = propertyModel;
      this.guiComponent = guiComponent;
    }
    
  }
  
}
