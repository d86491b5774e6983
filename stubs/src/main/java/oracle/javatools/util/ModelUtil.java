/* Stand-in for the missing vendor utility class oracle.javatools.util.ModelUtil: null-safe
   comparisons. */
package oracle.javatools.util;

import java.util.Objects;

public final class ModelUtil
{
  public static boolean hasLength(String s)
  {
    return s != null && s.length() > 0;
  }

  public static boolean areEqual(Object a, Object b)
  {
    return Objects.equals(a, b);
  }

  public static int hashCodeFor(Object o)
  {
    return Objects.hashCode(o);
  }

  private ModelUtil()
  {
  }
}
