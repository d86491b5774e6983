/* Stand-in for the missing vendor naming class oracle.javatools.jndi.Names: a map of the IDE's
   named services instead of a JNDI context. */
package oracle.javatools.jndi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Names
{
  private static final Map<String, Object> CONTEXT = new ConcurrentHashMap<String, Object>();

  /**
   * The shared naming context.
   */
  public static Map<String, Object> newInitialContext()
  {
    return CONTEXT;
  }

  public static Object lookup(Map<String, Object> context, String name)
  {
    return context.get(name);
  }

  /**
   * Binds the object to the name; null unbinds it.
   */
  public static void bind(Map<String, Object> context, String name, Object object)
  {
    if (object == null)
      context.remove(name);
    else
      context.put(name, object);
  }

  private Names()
  {
  }
}
