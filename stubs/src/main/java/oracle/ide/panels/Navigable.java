// Stand-in for the missing IDE platform class oracle.ide.panels.Navigable: a node of the
// Preferences tree, naming its page class; children may be added after registration.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled node of a settings tree whose page is an instance of its
 * traversable class.
 */
public class Navigable
{
  private final String label;
  private final Class traversableClass;
  private final List<Navigable> children = new ArrayList<Navigable>();

  public Navigable(String label, Class traversableClass)
  {
    this.label = label;
    this.traversableClass = traversableClass;
  }

  public String getShortLabel()
  {
    return label;
  }

  /**
   * Answers the class of the page, created with its no-arg constructor.
   */
  public Class getTraversableClass()
  {
    return traversableClass;
  }

  public void addChildNavigable(Navigable child)
  {
    children.add(child);
  }

  public Navigable[] getChildNavigables()
  {
    return children.toArray(new Navigable[children.size()]);
  }

  public String toString()
  {
    return label;
  }
}
