/*
 * A flat-styled tabbed pane with one scroll-wrapped tab per property category, optionally followed
 * by additional pages appended after the category tabs. A change listener tracks the selected tab,
 * updates the current category, passes the PropertyCategoryPanel inside that tab to
 * categorySelectionChanged and records the title in userSelectedCategories unless removeAll is
 * running. A category tab is rendered and selected when added if it was the last user choice or is
 * selected by default and is not marked unselected; updateComplete otherwise falls back to the
 * first tab. componentToAddToPI returns the pane only when it has more than one tab, otherwise it
 * hides the pane and returns the selected tab.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.model.Displayable;
import oracle.javatools.ui.plaf.FlatTabbedPaneUI;
import oracle.javatools.util.ModelUtil;

abstract class CategoryTabbedPane extends JTabbedPane implements CategoryCollection {

    @SuppressWarnings("unused")
    private static final String NO_SELECTED_CATEGORY = "";

    /**
     * Starts at 0, so the automatic selection of the first added tab matches it and is not handled
     * as a change.
     */
    private int currentTabIndex;
    private String currentCategory;

    //Additional tab pages;
    private final static int NO_ADDITIONAL_PAGES = -1;
    /**
     * Index of the first additional tab, or -1 when none are present; removal deletes from here to
     * the last tab.
     */
    private int firstAdditionalPageIndex;
    private Component[] additionalPages;

    private List<PropertyCategoryPanel> categoryPanels;
    private PropertyCategoryPanelHelper categoryPanelHelper;

    final CategoryCollectionDisplay categoryCollectionDisplay;
    final UserSelectedCategories userSelectedCategories;

    /**
     * True only during removeAll, so selection changes caused by removing tabs are not stored as
     * user choices.
     */
    private boolean cleaningUp;

    private void initFields() {
        firstAdditionalPageIndex = NO_ADDITIONAL_PAGES;
        categoryPanels = new ArrayList<PropertyCategoryPanel>();
        categoryPanelHelper = new PropertyCategoryPanelHelper();
    }

    //start CategoryCollection

    public List<PropertyCategoryPanel> categoryPanels() {
        // A copy, so callers cannot change the pane's own list.
        return new ArrayList<PropertyCategoryPanel>(categoryPanels);
    }

    //end CategoryCollection

    public CategoryTabbedPane(final CategoryCollectionDisplay categoryCollectionDisplay) {
        super();
        initFields();
        this.categoryCollectionDisplay = categoryCollectionDisplay;
        this.userSelectedCategories = categoryCollectionDisplay.userSelectedCategories();
        setUI(new FlatTabbedPaneUI());
        addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    if (e.getSource() != CategoryTabbedPane.this) return;
                    checkIfCategoryTabChanged();
                }
        });
    }

    private void checkIfCategoryTabChanged() {
        if (getTabCount() == 0) return;
        int selectedTabIndex = getSelectedIndex();
        if (selectedTabIndex == currentTabIndex) return;
        // A -1 selection while tabs exist is treated as the first tab.
        if (selectedTabIndex < 0) selectedTabIndex = 0;
        currentTabIndex = selectedTabIndex;
        updateCurrentCategoryFromTabs();
        categorySelectionChanged(selectedPropertyCategoryPanel());
        if (!cleaningUp) userSelectedCategories.userSelected(getTitleAt(selectedTabIndex));
    }

    public final JComponent gui() {
        return this;
    }

    final String updateCategoryFromCurrentTab() {
        // With no tabs, null is returned and the stored index and category stay unchanged.
        if (getTabCount() == 0) return null;
        int selectedTabIndex = getSelectedIndex();
        if (selectedTabIndex < 0) selectedTabIndex = 0;
        currentTabIndex = selectedTabIndex;
        updateCurrentCategoryFromTabs();
        return currentCategory;
    }

    private void updateCurrentCategoryFromTabs() {
        currentCategory = getTitleAt(currentTabIndex);
    }

    public final void clearCurrentCategory() {
        currentCategory(null);
    }

    public final void currentCategory(final String newValue) {
        currentCategory = newValue;
        currentCategoryUpdated(currentCategory);
    }

    public final String currentCategory() {
        return currentCategory;
    }

    public final String selectedCategoryName() {
        // Empty string when there are no tabs or nothing is selected.
        if (getTabCount() == 0) return "";
        final int index = getSelectedIndex();
        return index > -1 ? getTitleAt(index) : "";
    }

    public final void selectedCategoryName(final String categoryName) {
        // Selects the first tab whose title matches; with no match the selection is unchanged.
        for (int i = 0; i < getTabCount(); i++)
            if (ModelUtil.areEqual(categoryName, getTitleAt(i))) {
                setSelectedIndex(i);
                break;
            }
    }

    private PropertyCategoryPanel selectedPropertyCategoryPanel() {
        final Component c = getSelectedComponent();
        if (!(c instanceof Container)) return null;
        return propertyCategoryPanelFrom((Container)c);
    }

    /**
     * At each level the first child that is a PropertyCategoryPanel or any Container ends the
     * loop, and the recursive result for a container is returned as is.
     */
    private PropertyCategoryPanel propertyCategoryPanelFrom(final Container container) {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            final Component c = components[i];
            if (c instanceof PropertyCategoryPanel)
                return (PropertyCategoryPanel)c;
            if (c instanceof Container)
                return propertyCategoryPanelFrom((Container)c);
        }
        return null;
    }

  //Manages additional tab pages

    /**
     * Each CategoryPane displays an array of additional tab pages whose content is NOT
     * displayed as categories.
     */
    public final void additionalTabPages(final Component[] additionalPages) {
        // Old additional tabs go first; the new array is stored even when null or empty.
        removeAdditionalPages();
        this.additionalPages = additionalPages;
        if (additionalPages == null || additionalPages.length == 0) return;
        // A lone category that componentToAddToPI took out of the hidden tabs goes back before them.
        if (getTabCount() == 0 && categoryPanels.size() == 1)
            addCategoryPanel(categoryPanels.get(0).categoryTitle(), categoryPanels.get(0).categoryPanel());
        // Additional tabs follow the category tabs: with 3 category tabs, pages get indexes 3, 4
        // and so on.
        final int firstIndex = getTabCount();
        for (Component page : additionalPages) {
            // Skipped pages get no tab; if every page is skipped the index equals the tab count
            // and later removal removes nothing.
            if (!(page instanceof JComponent)) continue; //the assumption is all is JComponents
            if (page instanceof AbstractAdditionalPage) {
                AbstractAdditionalPage additionalPage = (AbstractAdditionalPage)page;
                // Additional pages are laid out horizontally before being wrapped in a tab.
                additionalPage.render(Orientation.HORIZONTAL);
            }
            addCategoryPanel(labelFromPage(page), (JComponent)page);
        }
        firstAdditionalPageIndex = firstIndex;
    }

    public Component[] additionalPages() {
        return additionalPages;
    }

    public final void removeAdditionalPages() {
        if (firstAdditionalPageIndex == NO_ADDITIONAL_PAGES) return;
        // Removes from the last tab back, so lower indexes stay valid: with 5 tabs and first index
        // 3, tab 4 then tab 3 are removed.
        for (int i = getTabCount() - 1; i >= firstAdditionalPageIndex; i--)
            removeTabAt(i);
        firstAdditionalPageIndex = NO_ADDITIONAL_PAGES;
    }

    private String labelFromPage(final Component page) {
        // Tab title comes from the Displayable short label, else from the component name.
        if (page instanceof Displayable) return ((Displayable)page).getShortLabel();
        return page.getName();
    }

  //Manages standard tab pages (each corresponding to a category)

    public final void addCategory(final PropertyCategoryPanel categoryPanelSource, Properties properties) {
        final String title = categoryPanelSource.categoryTitle();
        final JComponent categoryPanel = categoryPanelSource.categoryPanel();
        addCategoryPanel(title, categoryPanel);
        // The tab is added first so selectIfNecessary can find it as the last tab; selecting it
        // fires the change listener.
        selectIfNecessary(categoryPanelSource, properties);
        categoryPanels.add(categoryPanelSource);
    }

    private void addCategoryPanel(final String title, final JComponent categoryPanel) {
        // Each tab copies the pane background, gets a 5 by 8 pixel empty border, and a non-opaque
        // viewport so the scroll pane background shows through.
        Color background = getBackground();
        categoryPanel.setBackground(background);
        categoryPanel.setBorder(BorderFactory.createEmptyBorder(5, 8, 5, 8));
        JScrollPane scrollPane = new JScrollPane(categoryPanel);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setBackground(background);
        scrollPane.getViewport().setOpaque(false);
        addTab(title, scrollPane);
    }

    private void selectIfNecessary(final PropertyCategoryPanel categoryPanelSource, final Properties properties) {
        final int lastAddedIndex = getTabCount() - 1;
        if (lastAddedIndex == -1) return;
        String title = getTitleAt(lastAddedIndex);
        boolean wasSelected = wasSelected(title);
        boolean selectedByDefault = selectedByDefault(categoryPanelSource);
        boolean collapsed = userSelectedCategories.isUnselected(title);
        // Selected when (last chosen or default) and not marked unselected; with tracking disabled
        // every unmarked tab is selected in turn, so the last one added stays selected.
        if (!(wasSelected || selectedByDefault) || collapsed) return;
        if (!categoryPanelSource.isRendered()) categoryPanelSource.render(properties, Orientation.HORIZONTAL);
        setSelectedIndex(lastAddedIndex);
    }

    private boolean wasSelected(final String category) {
        // With tracking disabled every category counts as previously selected.
        if (!userSelectedCategories.enabled()) return true;
        if (userSelectedCategories.hasSelection())
            return ModelUtil.areEqual(userSelectedCategories.lastSelected(), category);
        //else startup
        return false;
    }

    private boolean selectedByDefault(final PropertyCategoryPanel categoryPanelSource) {
        Boolean selected = categoryPanelSource.isDefaultSelected();
        // A null default flag counts as not selected.
        return selected != null ?  selected : false;
    }

    public final boolean hasCategory(final String category) {
        final int categoryCount = getTabCount();
        if (categoryCount == 0) return false;
        for (int i = 0; i < categoryCount; i++) {
            // The category must be non-null because equals is called on it.
            if (category.equals(getTitleAt(i))) return true;
        }
        return false;
    }

    public final Component componentToAddToPI(Properties properties) {
        // With one tab or none the pane is hidden and the selected tab's scroll pane, or null, is
        // handed back.
        if (showTabsOnlyIfMoreThanOne()) return this;
        // Get the component for the first page (category)
        return getSelectedComponent();
    }

  //Cleaning utility methods

    private boolean showTabsOnlyIfMoreThanOne() {
        boolean tabsVisible = getTabCount() > 1;
        setVisible(tabsVisible);
        return tabsVisible;
    }

    public void removeAllCategories() {
        removeAll();
        // The category list is emptied only here; removeAll alone keeps it.
        categoryPanels.clear();
    }

    public void removeAll() {
        cleaningUp = true;
        // All tabs go, so no additional-page range remains.
        firstAdditionalPageIndex = NO_ADDITIONAL_PAGES;
        // Clears every inspector panel's target panel in the whole tab tree, children first,
        // before the tabs are removed.
        clearInspectorPanels(this);
        super.removeAll();
        cleaningUp = false;
    }

    private void clearInspectorPanels(Container start) {
        final Component[] components = start.getComponents();
        for (int i = 0; i < components.length; i++) {
            final Component c = components[i];
            if (c instanceof Container) clearInspectorPanels((Container)c);
            if (c instanceof AbstractPropertyInspectorPanel) {
                final AbstractPropertyInspectorPanel ipPanel = (AbstractPropertyInspectorPanel)c;
                clear(ipPanel);
            }
        }
    }

    private void clear(AbstractPropertyInspectorPanel ipPanel) {
        ipPanel.clearTargetPanel();
    }

  //Implementation of CategoryCollection

    public int categoryCount() {
        return getTabCount();
    }

    public void updateComplete(final Properties properties) {
        renderAndSelectFirstTabIfNoneSelected(properties);
    }

    private void renderAndSelectFirstTabIfNoneSelected(final Properties properties) {
        // Acts only when tracking is enabled, nothing was chosen yet, and at least one category
        // tab exists.
        if (!userSelectedCategories.enabled()) return;
        if (userSelectedCategories.selectedCount() > 0) return;
        if (categoryPanels.isEmpty()) return;
        if (getTabCount() == 0) return;
        final PropertyCategoryPanel firstCategoryPanel = categoryPanels.get(0);
        if (!firstCategoryPanel.isRendered()) firstCategoryPanel.render(properties, Orientation.HORIZONTAL);
        setSelectedIndex(0);
        // Stores the first tab as the user's choice after selecting it.
        userSelectedCategories.userSelected(getTitleAt(0));
    }

    public Color background() {
        return getBackground();
    }

    private static final String[] EMPTY_LIST = new String[0];

    public void expandCategories(String[] categoryNames) {
    }

    public String defaultSelectedCategory() {
        // Chosen by the helper from every category panel added so far.
        return categoryPanelHelper.defaultSelectedCategory(categoryPanels);
    }
}
