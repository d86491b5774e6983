/* Stand-in for the missing IDE platform class: the IDE's settings, the preferences plus legacy data. */
package oracle.ide.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.panels.Navigable;

public class IdeSettings
{
  private static final List<Navigable> _navigables = new CopyOnWriteArrayList<Navigable>();
  private final Map<String, Object> _legacyData = new HashMap<String, Object>();

  /** Adds a page tree to Tools > Preferences; it is read when the dialog opens. */
  public static void registerUI(Navigable navigable)
  {
    _navigables.add(navigable);
  }

  /** Returns the page trees registered for Tools > Preferences. */
  public static List<Navigable> getNavigables()
  {
    return new ArrayList<Navigable>(_navigables);
  }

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
