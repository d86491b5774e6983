/*
 * A category tabbed pane that forwards category and search events to its CategoryCollectionDisplay
 * and searches text across tabs, starting from the selected one. The search visits tabs in the
 * order a SearchIterator gives for the direction, selected index and tab count, and selects the
 * first tab that holds a match.
 */
package oracle.ide.inspector;

import java.awt.Component;

class SearchableCategoryTabbedPane extends CategoryTabbedPane {
    
  SearchableCategoryTabbedPane(CategoryCollectionDisplay categoryCollectionDisplay) {
    
    super(categoryCollectionDisplay);
  }

  
  public void currentCategoryUpdated(String currentCategory) {
    
    categoryCollectionDisplay.updateCurrentCategory(currentCategory);
  }
  
  
  public void categorySelectionChanged(PropertyCategoryPanel selectedPanel) {
    
    categoryCollectionDisplay.categorySelected(selectedPanel);
  }
   
  
  public boolean findTextInComponent(Component c, 
                                     String searchText,
                                     boolean searchForward, 
                                     boolean searchRepeat) {
    
    return categoryCollectionDisplay.findTextInComponent(c, searchText, searchForward, searchRepeat);
  }
  
  
  public boolean findText(String searchText,
                          boolean searchForward, 
                          boolean searchRepeat) {
    
    // Syncs the current category with the selected tab before the search starts from it.
    updateCategoryFromCurrentTab();
    
    boolean clearSearchResults = false;
    SearchIterator iter = new SearchIterator(searchForward,
                                             getSelectedIndex(),
                                             getTabCount());
    while (iter.hasNext()) {
      
      int tabIndex = iter.next();
      Component c = getComponentAt(tabIndex);
      // The first tab visited keeps its search state so a repeated search can continue from the
      // last hit; each later tab is first cleared by an empty, non-repeat search.
      if (clearSearchResults) {
        
        // clear earlier search results in this tab before searching it
        findTextInComponent(c, "", searchForward, false);
      }
      
      if (findTextInComponent(c, searchText, searchForward, searchRepeat)) {
        
        setSelectedIndex(tabIndex);
        return true;
      }
      clearSearchResults = true;
    }
    
    // False means no tab matched, and the selected tab is left as it was.
    return false;
  }
}
