package oracle.ide.inspector.layout;

/**
 * A titled group of rows inside a category.
 */
public abstract class DisplayGroup extends ExtensibleGroup
{
  public DisplayGroup()
  {
  }
}
