/*
 * Declares the callbacks a category collection uses: where it reads the user's chosen categories,
 * how it reports the current and selected category, and where it sends component searches.
 */
package oracle.ide.inspector;

import java.awt.Component;

/**
 * The component a CategoryCollection reports to.
 */
interface CategoryCollectionDisplay
{
  UserSelectedCategories userSelectedCategories();

  void updateCurrentCategory(String currentCategory);

  void categorySelected(PropertyCategoryPanel panel);

  boolean findTextInComponent(Component c, String searchText, boolean searchForward,
                              boolean searchRepeat);
}
