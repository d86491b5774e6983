/* Stand-in for the missing IDE extension API class javax.ide.extension.ExtensionRegistry: the
   hook handlers by element name. */
package javax.ide.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtensionRegistry
{
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  private final Map<ElementName, ExtensionHook> hooks =
    new ConcurrentHashMap<ElementName, ExtensionHook>();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return INSTANCE;
  }

  /**
   * The handler of the hook element, or null.
   */
  public ExtensionHook getHook(ElementName name)
  {
    return hooks.get(name);
  }

  public void registerHook(ElementName name, ExtensionHook hook)
  {
    hooks.put(name, hook);
  }
}
