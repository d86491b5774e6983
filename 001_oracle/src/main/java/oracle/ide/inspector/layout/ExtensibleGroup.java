/*
 * An extensible group with a title, a hint, an expanded state and a base group. Its overrides
 * repeat ExtensibleElement's defaults: it may have children, is extensible and returns itself.
 */
package oracle.ide.inspector.layout;

public abstract class ExtensibleGroup extends ExtensibleElement
{
  public static final String TITLE  = "title";
  public static final String HINT     = "hint";
  public static final String EXPANDED = "expanded";

  public abstract String getTitle();
  public abstract String getHint();
  public abstract boolean isExpanded();

  public abstract ExtensibleGroup getBase();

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
