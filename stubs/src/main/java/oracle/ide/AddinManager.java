/* Stand-in for the missing IDE platform class: the add-ins that the extension registry created. */
package oracle.ide;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddinManager
{
  private static final AddinManager INSTANCE = new AddinManager();

  private final Map<Class, Addin> _addins = new LinkedHashMap<Class, Addin>();
  private final Map<Class, String> _extensionIds = new LinkedHashMap<Class, String>();

  public static AddinManager getAddinManager()
  {
    return INSTANCE;
  }

  void register(Addin addin, String extensionId)
  {
    _addins.put(addin.getClass(), addin);
    _extensionIds.put(addin.getClass(), extensionId);
  }

  public Addin getAddin(Class addinClass)
  {
    return _addins.get(addinClass);
  }

  public String getExtensionIDForAddin(Class addinClass)
  {
    return _extensionIds.get(addinClass);
  }

  /** Add-ins are all loaded at start, so a load set needs no work. */
  public void initAddinLoadset(String loadset)
  {
  }

  /** Returns the command class registered for the id, else the default. */
  public String getCommand(int cmdId, String defaultCmdClass)
  {
    return defaultCmdClass;
  }
}
