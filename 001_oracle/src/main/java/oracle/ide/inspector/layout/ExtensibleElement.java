/*
 * Defaults for elements that may hold children and act as their own Extensible.
 */
package oracle.ide.inspector.layout;

public abstract class ExtensibleElement implements Element, Extensible
{
  public boolean mayHaveChildren()
  {
    return true;
  }

  public boolean isExtensible()
  {
    return true;
  }

  public Extensible getExtensible()
  {
    return this;
  }
}
