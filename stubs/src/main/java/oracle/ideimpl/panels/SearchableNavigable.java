// Stand-in for the missing IDE platform class oracle.ideimpl.panels.SearchableNavigable: a
// Preferences tree node with search tags.
package oracle.ideimpl.panels;

import oracle.ide.panels.Navigable;

/**
 * A navigable that carries a comma-separated list of search words.
 */
public class SearchableNavigable extends Navigable
{
  private String searchTags;

  public SearchableNavigable(String label, Class traversableClass)
  {
    super(label, traversableClass);
  }

  public void setSearchTags(String searchTags)
  {
    this.searchTags = searchTags;
  }

  public String getSearchTags()
  {
    return searchTags;
  }
}
