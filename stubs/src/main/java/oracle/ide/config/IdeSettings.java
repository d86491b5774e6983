/* Stand-in for the missing IDE platform class: the IDE's settings, the preferences plus legacy data. */
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class IdeSettings
{
  private final Map<String, Object> _legacyData = new HashMap<String, Object>();

  public void putLegacyData(String key, Object data)
  {
    _legacyData.put(key, data);
  }

  public Object getLegacyData(String key)
  {
    return _legacyData.get(key);
  }

  public Preferences getPreferences()
  {
    return Preferences.getPreferences();
  }
}
