/* Stand-in for the missing IDE platform class: the IDE's settings, the registered Preferences pages and the preferences. */
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.panels.Navigable;

public class IdeSettings
{
  private static final List<Navigable> _navigables = new CopyOnWriteArrayList<Navigable>();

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

  /** Nothing in this IDE reads legacy data, so it is not kept. */
  public void putLegacyData(String key, Object data)
  {
  }

  public Preferences getPreferences()
  {
    return Preferences.getPreferences();
  }
}
