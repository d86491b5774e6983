package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import oracle.ide.model.Displayable;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;
import oracle.javatools.ui.HeaderPanel;

/**
 * Helper class that handles tab/selection changes of PropertyCategoryPanels
 */
class VerticalCategoryCollection
  extends JPanel
  implements CategoryCollection {
  /**
   * Shared empty array assigned after removal, so a later removeAdditionalPages() returns early
   * instead of walking already-removed pages.
   */
  private static final Component[] NO_ADDITIONAL_PAGES = new Component[0];
  private final GridBagConstraints constraints;
  /**
   * Sole purpose is to have another element after all
   * the added categories in case one of the category panels
   * needs to expand itself to be filled, and still end up at
   * the top of the document pane
   */
  private Component endGlue;
  /**
   * This panel is inserted after all the categories; the additional
   * pages are then inserted into this panel
   */
  private final JPanel additionalTabPanel;
  /**
   * The GridBagConstraints used for added additional category panels
   */
  private final GridBagConstraints additionalTabConstraints;
  //Ordered Map of all the categoryTitle->headerpanel pairs
  private Map<String, HeaderPanel<JComponent>> categoryHeaderMap;
  //List of headers in the order of addition, for sequential searches
  private List<HeaderPanel<JComponent>> categoryHeaders;
  //List of all the category panels that are managed by this UI
  private List<PropertyCategoryPanel> categoryPanels;
  //All the pages that are added into the additionalTabPanel,
  //this array is used to recognize the HeaderPanels that host
  //them later.
  private Component[] additionalPages;
  private String currentCategory;
  private JScrollPane scrollPane;
  //calling class for callbacks on selection changes, etc.
  private final CategoryCollectionDisplay categoryCollectionDisplay;
  //The category names that the user clicked to expand/collapse
  private final UserSelectedCategories userSelectedCategories;
  //Helper to determine which panels are default selected/expanded
  private PropertyCategoryPanelHelper categoryPanelHelper;
  //Index of the category last visited by findText()
  private int lastCategoryInSearch;

  private void initialize() {
    this.endGlue = Box.createVerticalGlue();
    this.categoryHeaderMap = new LinkedHashMap<String, HeaderPanel<JComponent>>();
    this.categoryHeaders = new ArrayList<HeaderPanel<JComponent>>();
    this.categoryPanels = new ArrayList<PropertyCategoryPanel>();
    this.categoryPanelHelper = new PropertyCategoryPanelHelper();
  }

  public VerticalCategoryCollection(CategoryCollectionDisplay categoryCollectionDisplay) {
    initialize();
    this.categoryCollectionDisplay = categoryCollectionDisplay;
    this.userSelectedCategories = categoryCollectionDisplay.userSelectedCategories();
    this.setLayout(new GridBagLayout());
    this.setBorder(BorderFactory.createEmptyBorder());
    this.additionalTabPanel = new JPanel(new GridBagLayout());
    this.additionalTabPanel.setBackground(getBackground());
    this.constraints = new GridBagConstraints();
    resetConstraints(constraints);
    this.additionalTabConstraints = new GridBagConstraints();
    resetConstraints(additionalTabConstraints);
    // Only the main constraints anchor NORTHWEST. resetConstraints() never touches anchor, so this
    // survives every reset; the additional-page constraints keep the default anchor.
    this.constraints.anchor = GridBagConstraints.NORTHWEST;

    // This panel is the scroll pane's view, and gui() hands out the scroll pane rather than this
    // panel.
    this.scrollPane = new JScrollPane(this);
    configure(scrollPane);
  }

  /**
   * Rows take their preferred height (weighty 0) and the full width; anchor and insets are left as
   * they are.
   */
  private void resetConstraints(GridBagConstraints c) {
    c.fill = GridBagConstraints.HORIZONTAL;
    c.gridx = 0;
    c.gridy = 0;
    c.gridheight = 1;
    c.gridwidth = 1;
    c.weightx = 1.0;
    c.weighty = 0.0;
  }

  public void currentCategoryUpdated(String currentCategory) {
    categoryCollectionDisplay.updateCurrentCategory(currentCategory);
  }


  public void categorySelectionChanged(PropertyCategoryPanel selectedPanel) {
    categoryCollectionDisplay.categorySelected(selectedPanel);
  }

  public boolean findTextInComponent(Component c, String searchText, boolean searchForward, boolean searchRepeat) {
      return (categoryCollectionDisplay.findTextInComponent(c, searchText, searchForward, searchRepeat));
  }

  /**
   * Returns a copy of the internal list of category panels.
   * Rather than call this api repeatedly in a loop, call it
   * once at the start of the loop and use the returned list
   */
  public List<PropertyCategoryPanel> categoryPanels() {
    // Copy, so callers may iterate while categories are added or removed.
    return new ArrayList<PropertyCategoryPanel>(this.categoryPanels);
  }

  /**
   * Adds a category panel to the JPanel
   * using given MultiCategoryPropertyEditor
   */
  public void addCategory(PropertyCategoryPanel categoryPanelSource,
                          Properties properties) {
    JComponent categoryPanel = categoryPanelSource.categoryPanel();
    HeaderPanel<JComponent> headerPanel = createHeaderPanel(categoryPanel);
    //need to set animation off for the header to be collapsed
    //in first expand() call
    headerPanel.setAnimationEnabled(false);

    String title = categoryPanelSource.categoryTitle();
    configure(headerPanel, title, categoryPanelSource);
    // Must run before categoryPanels.add() below: expandIfNecessary treats an empty list as "this
    // is the first category".
    expandIfNecessary(headerPanel, categoryPanelSource, properties);

    addCategoryUI(this, title, headerPanel, constraints);
    categoryPanels.add(categoryPanelSource);
    //turn animation back on
    headerPanel.setAnimationEnabled(true);
  }

  private void expandIfNecessary(HeaderPanel<JComponent> headerPanel, PropertyCategoryPanel categoryPanelSource, Properties properties) {
    Header header = headerPanel.getHeader();
    String title = header.getText();
    boolean wasExpanded = this.userSelectedCategories.isSelected(title);
    //Getting the PropertyCategoryPanel to tell us if it will be initially expanded
    //if it has not been selected by the user in the past
    Boolean expanded = categoryPanelSource.isDefaultExpanded();
    // A null default means collapsed by default.
    boolean expandedByDefault = expanded != null ? expanded.booleanValue() : false;
    boolean collapsed = this.userSelectedCategories.isUnselected(title);
    // True only while adding the very first category, because this panel is appended to the list
    // after this call.
    boolean isFirstCategory = this.categoryPanels.isEmpty();
    //If user selected, default expanded or first, and not collapsed by the user
    if ((wasExpanded || expandedByDefault || isFirstCategory) && !collapsed) {
      //we have to render the category now if it is going to be expanded
      if (!categoryPanelSource.isRendered()) {
        categoryPanelSource.render(properties, Orientation.VERTICAL);
      }
      //If the header is not expanded then try expanding it
      if (!header.isExpanded()) {
        header.setExpanded(true);
      }
    } else {
      // A collapse the user made wins over the default and over the first-category rule.
      if (collapsed) {
        if (header.isExpanded()) {
          header.setExpanded(false);
        }
      } else {
        header.setExpanded(false);
      }
    }
  }

  /**
   * Configures the headerpanel to sync with the parent objects.
   * A separate HeaderListener is added to do the part
   * where the source PropertyCategoryPanel is needed.
   */
  private void configure(HeaderPanel<JComponent> headerPanel, String text, final PropertyCategoryPanel categoryPanelSource) {
    final Header header = headerPanel.getHeader();
    configure(header, text);
    header.addHeaderListener(new HeaderListener() {
        public void headerExpanded(HeaderEvent event) {
          categorySelectionChanged(categoryPanelSource);
          // Not yet placed in a Swing container, for example while the initial expanded state is
          // set before addCategoryUI().
          Container parent = headerPanel.getParent();
          if (!(parent instanceof JComponent)) {
            return;
          }
          JViewport viewport = (JViewport)SwingUtilities.getAncestorOfClass(JViewport.class,
                                                                            headerPanel);
          Rectangle headerPanelBounds = headerPanel.getBounds();
          Rectangle viewportBounds = viewport.getBounds();
          //scroll to the header if its bottom lies below the viewport height
          if ((headerPanelBounds.y + headerPanelBounds.height) > (viewportBounds.height)) {
            viewport.setViewPosition(headerPanel.getLocation());
          }
        }
        public void headerCollapsed(HeaderEvent event) {
        }
      });
  }

  private void configure(final Header header, String text) {
    ScrollToVisibleFocusListeners.addScrollToVisibleFocusListener(header, true);
    // A null title shows as empty text, while the map key stays null.
    header.setText(text != null ? text : "");
    header.setExpandable(true);
    header.setLevel(Header.Level.SUB);
    header.addHeaderListener(new HeaderListener() {
        public void headerExpanded(HeaderEvent event) {
          // Choices are recorded by header text, so they apply again to any later category with
          // the same title.
          userSelectedCategories.userSelected(header.getText());
        }
        public void headerCollapsed(HeaderEvent event) {
          userSelectedCategories.userUnselected(header.getText());
        }
      });
  }

  /**
   * Returns the wrapper around JComponent, so that
   * the expand/collapse functionality can be managed by the
   * PropertyCategoryColletion
   */
  HeaderPanel<JComponent> categoryPanel(String title) {
    // Null when no category, including additional pages, has this title.
    return this.categoryHeaderMap.get(title);
  }

  /**
   * The current active category
   */
  public String currentCategory() {
    return currentCategory;
  }

  public void currentCategory(String newValue) {
    this.currentCategory = newValue;
    // The display is notified even when the value is unchanged or null.
    currentCategoryUpdated(currentCategory);
  }

  public void clearCurrentCategory() {
    currentCategory(null);
  }

  /**
   * The scroll pane hosting this panel
   */
  public JComponent gui() {
    return this.scrollPane;
  }

  /**
   * Searches for text in the PI's text
   */
  public boolean findText(String searchText,
                          boolean searchForward,
                          boolean searchRepeat) {
    boolean clearSearchResults = false;
    // The list also holds the headers of additional pages, so the search covers them too.
    int categoryCount = categoryHeaders.size();
    SearchIterator iter =
          new SearchIterator(searchForward, lastCategoryInSearch, categoryCount);
    while (iter.hasNext()) {
        // Updated on every step, so after a match it names the matching category.
        lastCategoryInSearch = iter.next();
        HeaderPanel<JComponent> panel = categoryHeaders.get(lastCategoryInSearch);
        Component c = panel.getHostedComponent();
        if (clearSearchResults) {
            // Every category after the first one visited is cleared with an empty search before it
            // is searched, so stale highlights from an earlier pass do not remain.
            findTextInComponent(c, "", searchForward, false);
        }
        if (findTextInComponent(c, searchText, searchForward, searchRepeat)) {
            //Found it
            Header header = panel.getHeader();
            // Expand so the match can be seen.
            if (!header.isExpanded()) {
              header.setExpanded(true);
            }
            return true;
        }
        clearSearchResults = true;
    }
    return false;
  }

  public int categoryCount() {
    // Counts distinct titles; categoryHeaders keeps every header, even when titles repeat.
    return categoryHeaderMap.size();
  }

  public String selectedCategoryName() {
    //not implemented in this implementation
    return null;
  }

  public void selectedCategoryName(String categoryName) {
    //not implemented in this implementation
  }

  /**
   * The additional pages are displayed as header panels
   * inside the additionalTabPanel
   */
  public void additionalTabPages(Component[] additionalPages) {
    // The old pages' headers must leave the map and list before the new ones are recorded.
    removeAdditionalPages();
    // The holder panel is added once, in the row after the categories that exist at that moment.
    checkIfAdditionalTabPanelAdded();
    this.additionalPages = additionalPages;
    //reset the GridBagConstraints used to add these
    //to the additionalTabPanel
    resetConstraints(additionalTabConstraints);
    // Null or empty pages leave the holder panel in place but empty; the array is stored as given.
    if (additionalPages == null || additionalPages.length == 0) {
      return;
    }
    for (Component page : additionalPages) {
      // Pages that are not JComponents stay in additionalPages but are never shown.
      if (page instanceof JComponent) {
        if (page instanceof AbstractAdditionalPage) {
            AbstractAdditionalPage additionalPage = (AbstractAdditionalPage)page;
            additionalPage.render(Orientation.VERTICAL);
        }
        addCategory(this.additionalTabPanel, labelFromPage(page),
                    (JComponent)page, additionalTabConstraints);
      }
    }
  }

  private void checkIfAdditionalTabPanelAdded() {
    // Non-null once the holder sits inside a panel of this class.
    Container parent = SwingUtilities.getAncestorOfClass(this.getClass(), additionalTabPanel);
    if (parent == null) {
      addComponent(this, additionalTabPanel, constraints);
    }
  }

  /**
   * Method that adds the category panel to the target parent
   */
  private void addCategory(Container parent, String title, JComponent category,
                           GridBagConstraints c) {
    //category is hidden while it is being added
    category.setVisible(false);
    HeaderPanel<JComponent> headerPanel = createHeaderPanel(category);
    //no animation while setting the initial expanded state
    headerPanel.setAnimationEnabled(false);
    configure(headerPanel.getHeader(), title);
    addCategoryUI(parent, title, headerPanel, c);
    boolean wasExpanded = this.userSelectedCategories.isSelected(title);
    // Additional pages open only if the user expanded that title before; no default or first-page
    // rule applies.
    headerPanel.getHeader().setExpanded(wasExpanded);
    category.setVisible(true);
    //now turn animation back on so that the page collapses with animation
    headerPanel.setAnimationEnabled(true);
  }

  private HeaderPanel<JComponent> createHeaderPanel(JComponent categoryPanel) {
    HeaderPanel<JComponent> headerPanel = new HeaderPanel<JComponent>(categoryPanel, true);
    setBackgroundOf(headerPanel);
    // 8-pixel inset on the left and right of every hosted component.
    categoryPanel.setBorder(BorderFactory.createEmptyBorder(0, 8, 0, 8));
    return headerPanel;
  }

  private void setBackgroundOf(HeaderPanel<JComponent> headerPanel) {
    Color background = getBackground();
    headerPanel.setBackground(background);
    headerPanel.getHostedComponent().setBackground(background);
  }

  /**
   * Used to add a category panel to the given parent and record it
   */
  private void addCategoryUI(Container parent, String title,
                             HeaderPanel<JComponent> categoryPanel, GridBagConstraints c) {
      // A repeated title replaces the map entry, but the list keeps both headers.
      this.categoryHeaderMap.put(title, categoryPanel);
      this.categoryHeaders.add(categoryPanel);
      addComponent(parent, categoryPanel, c);
  }

  /**
   * Helper method that adds the given component to the parent,
   * and updates the y index
   */
  private void addComponent(Container parent, Component component, GridBagConstraints c) {
      //no spacing before the first component
      if (c.gridy != 0) {
        //add a tad space to the constraint before updating the grid y
        parent.add(Box.createVerticalStrut(7), c);
        // The strut uses up a grid row. Example: the first component goes in row 0 (gridy becomes
        // 1); the second gets a strut in row 1 and itself in row 2, leaving gridy at 3.
        c.gridy++;
      }
      parent.add(component, c);
      c.gridy++;
  }

  public Component[] additionalPages() {
    return additionalPages;
  }

  private String labelFromPage(Component page) {
    if (page instanceof Displayable) {
      return ((Displayable)page).getShortLabel();
    }
    return page.getName();
  }

  /**
   * Removes all the additional pages
   */
  public void removeAdditionalPages() {
    if (additionalPages == null || additionalPages.length == 0) return;
    for (Component additionalPage : additionalPages) {
      // The nearest HeaderPanel ancestor is the one addCategory() wrapped this page in; pages that
      // were never wrapped have none and are skipped.
      Container parent = SwingUtilities.getAncestorOfClass(HeaderPanel.class, additionalPage);
      if (parent != null) {
        @SuppressWarnings("unchecked")
        HeaderPanel<JComponent> header = (HeaderPanel<JComponent>)parent;
        categoryHeaders.remove(header);
        String titleToRemove = null;
        // The map is keyed by title, so the entry is found by identity of its value.
        for (Map.Entry<String,HeaderPanel<JComponent>> entry : categoryHeaderMap.entrySet()) {
          if (entry.getValue() == header) {
            titleToRemove = entry.getKey();
            break;
          }
        }
        if (titleToRemove != null) {
          categoryHeaderMap.remove(titleToRemove);
        }
      }
    }
    //remove the hosted pages
    additionalTabPanel.removeAll();
    this.additionalPages = NO_ADDITIONAL_PAGES;
  }

  /**
   * Returns the GUI to add to the PI.
   * If there is 1 category, the HeaderPanel's hosted component is
   * extracted and re-added in a simpler layout
   */
  public Component componentToAddToPI(Properties properties) {
    // With a single category and no additional page no header is shown: the hosted component is
    // moved straight into this panel.
    if (categoryHeaders.size() == 1 && categoryPanels.size() == 1) {
      renderAndSelectFirstCategoryIfOnlyOne(properties);
      //extract the component from the headerpanel and add it here
      HeaderPanel<JComponent> headerPanel = categoryHeaders.get(0);
      headerPanel.getHeader().setExpanded(true);
      JComponent hosted = headerPanel.getHostedComponent();
      // Also removes the glue and the additional-page holder. Adding the hosted component below
      // re-parents it away from its HeaderPanel.
      removeAll();
      resetConstraints(constraints);
      //reset the constraints, then add the only component
      add(Box.createVerticalStrut(2), constraints);
      //don't forget to update the y on the constraints
      constraints.gridy++;
      add(hosted, constraints);
    }
    return gui();
  }

  private void  renderAndSelectFirstCategoryIfOnlyOne(Properties properties) {
      PropertyCategoryPanel firstCategoryPanel = categoryPanels.get(0);
      if (!firstCategoryPanel.isRendered()) {
        firstCategoryPanel.render(properties, Orientation.VERTICAL);
      }
      //record that this category has been selected
      userSelectedCategories.userSelected(firstCategoryPanel.categoryTitle());
  }

  private static void configure(JScrollPane scrollPane) {
    final JScrollBar verticalScrollBar = scrollPane.getVerticalScrollBar();
    if (verticalScrollBar != null) {
      // One arrow click or wheel notch scrolls 20 pixels.
      verticalScrollBar.setUnitIncrement(20);
    }
  }

  /**
   * Checks if the category is in the categories cache
   */
  public boolean hasCategory(String category) {
    return categoryHeaderMap.containsKey(category);
  }

  public void removeAllCategories() {
    // Also removes the additional-page holder, so the next additionalTabPages() call adds it
    // again.
    removeAll();
    categoryHeaderMap.clear();
    categoryPanels.clear();
    categoryHeaders.clear();
    // gridy returns to 0, so the next category gets no leading strut.
    resetConstraints(this.constraints);
  }

  public void updateComplete(Properties properties) {
      //add the endGlue after all the categories
      constraints.gridy = GridBagConstraints.RELATIVE;
      constraints.fill = GridBagConstraints.BOTH;
      constraints.gridheight = GridBagConstraints.REMAINDER;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      // The glue takes all spare height, keeping the categories pinned to the top.
      constraints.weighty = 1.0;
      add(endGlue, constraints);
      resetConstraints(constraints);
  }

  public Color background() {
    return getBackground();
  }

    @Override
  public void setBackground(Color bg) {
      super.setBackground(bg);
      // May run from the JPanel constructor, before additionalTabPanel is assigned.
      if (additionalTabPanel != null) {
        additionalTabPanel.setBackground(bg);
      }
  }

  /**
   * Returns the default selected category's title
   */
  public String defaultSelectedCategory() {
    return categoryPanelHelper.defaultSelectedCategory(categoryPanels);
  }

  /**
   * Returns an array of category titles of all the categories
   * that are to be expanded.
   */
  public String[] defaultExpandedCategories() {
    List<String> categories = categoryPanelHelper.defaultExpandedCategories(categoryPanels);
    return categories.toArray(new String[categories.size()]);
  }

  public void expandCategories(String[] categoryNames) {
    for (HeaderPanel panel : categoryHeaders) {
      // Only collapsed, expandable headers are considered; names are matched exactly against
      // header text, and names with no match are ignored.
      if (panel.getHeader().isExpandable() && !panel.getHeader().isExpanded()) {
        for (String categoryToBeExpanded : categoryNames) {
          if (categoryToBeExpanded.equals(panel.getHeader().getText())) {
            panel.getHeader().setExpanded(true);
            break;
          }
        }
      }
    }
  }
}
