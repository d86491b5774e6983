package oracle.ide.inspector.layout;

/**
 * A property row of a form layout, naming the property by id.
 */
public abstract class Property extends SimpleElement
{
  public Property()
  {
  }

  public abstract String getID();
}
