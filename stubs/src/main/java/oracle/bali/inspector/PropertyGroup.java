/* Stand-in for the missing vendor inspector library class oracle.bali.inspector.PropertyGroup:
   the named group a property belongs to. */
package oracle.bali.inspector;

/**
 * A group of properties, equal to another of the same name.
 */
public class PropertyGroup
{
  private final String name;

  public PropertyGroup(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public String getDisplayName()
  {
    return name;
  }

  public boolean equals(Object o)
  {
    return o instanceof PropertyGroup && java.util.Objects.equals(name, ((PropertyGroup) o).name);
  }

  public int hashCode()
  {
    return java.util.Objects.hashCode(name);
  }
}
