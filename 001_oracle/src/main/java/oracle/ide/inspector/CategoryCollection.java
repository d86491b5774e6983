/*
 * Declares the container that a form fills with category panels and extra pages, and that it can
 * then search, since it is a SearchableContainer. PropertiesLayoutRenderer calls currentCategory
 * with a category's title before it hands that category's panel to addCategory. Only the first
 * panel it adds is already rendered; the others arrive unrendered.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;

import oracle.ide.inspector.find.SearchableContainer;

/**
 * The categories of the form, shown as tabs or as collapsible headers, followed by the
 * additional pages.
 */
interface CategoryCollection extends SearchableContainer
{
  /**
   * The panel may not be rendered yet; its isRendered tells which case applies.
   */
  void addCategory(PropertyCategoryPanel categoryPanel, Properties properties);

  List<PropertyCategoryPanel> categoryPanels();

  int categoryCount();

  boolean hasCategory(String category);

  void removeAllCategories();

  void additionalTabPages(Component[] additionalPages);

  Component[] additionalPages();

  void removeAdditionalPages();

  /**
   * Called once every category and page has been added.
   */
  void updateComplete(Properties properties);

  Component componentToAddToPI(Properties properties);

  JComponent gui();

  String currentCategory();

  void currentCategory(String category);

  void clearCurrentCategory();

  void currentCategoryUpdated(String currentCategory);

  void categorySelectionChanged(PropertyCategoryPanel selectedPanel);

  String selectedCategoryName();

  void selectedCategoryName(String categoryName);

  String defaultSelectedCategory();

  void expandCategories(String[] categoryNames);

  /**
   * Searches one given component with the same direction and repeat flags as findText.
   */
  boolean findTextInComponent(Component c, String searchText, boolean searchForward,
                              boolean searchRepeat);

  Color background();

  void setVisible(boolean visible);
}
