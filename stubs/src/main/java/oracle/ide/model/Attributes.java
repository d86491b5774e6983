/* Stand-in for the missing IDE platform class oracle.ide.model.Attributes: flags set on an
   element. */
package oracle.ide.model;

public class Attributes
{
  private int flags;

  public boolean isSet(int attribute)
  {
    return (flags & attribute) != 0;
  }

  public void set(int attribute)
  {
    flags |= attribute;
  }
}
