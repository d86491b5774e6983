/* Stand-in for the missing IDE platform class oracle.ide.model.ElementAttributes: the flags an
   element may carry. */
package oracle.ide.model;

public final class ElementAttributes
{
  public static final int NON_EDITABLE = 1;

  private ElementAttributes()
  {
  }
}
