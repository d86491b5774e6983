// Stand-in for the missing IDE platform class oracle.ide.panels.TraversableContext: what a
// settings dialog hands its pages, chiefly the settings they edit.
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

/**
 * The context of a settings dialog's pages.
 */
public class TraversableContext
{
  private final PropertyStorage storage;

  public TraversableContext(PropertyStorage storage)
  {
    this.storage = storage;
  }

  /**
   * Answers the settings the pages load from and store into.
   */
  public PropertyStorage getPropertyStorage()
  {
    return storage;
  }
}
