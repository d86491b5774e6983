// Stand-in for the missing IDE platform class oracle.ideimpl.panels.SearchableNavigable: a
// Preferences tree node with search tags.
package oracle.ideimpl.panels;

import oracle.ide.panels.Navigable;

/**
 * A navigable that is given a comma-separated list of search words.
 */
public class SearchableNavigable extends Navigable
{
  public SearchableNavigable(String label, Class traversableClass)
  {
    super(label, traversableClass);
  }

  /** The Preferences dialog of this stand-in offers no search, so the words are not kept. */
  public void setSearchTags(String searchTags)
  {
  }
}
