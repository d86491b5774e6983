// Stand-in for the missing IDE platform class oracle.ide.config.ClientSetting: its pages go to
// the same Preferences dialog as IdeSettings' pages.
package oracle.ide.config;

import oracle.ide.panels.Navigable;

/**
 * The user's own settings.
 */
public final class ClientSetting
{
  private ClientSetting()
  {
  }

  /**
   * Adds a page tree to Tools &gt; Preferences.
   */
  public static void registerUI(Navigable navigable)
  {
    IdeSettings.registerUI(navigable);
  }
}
