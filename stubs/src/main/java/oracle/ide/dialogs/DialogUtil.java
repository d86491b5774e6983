/* Stand-in for the missing IDE platform class oracle.ide.dialogs.DialogUtil: makers of the IDE's standard dialogs. */
package oracle.ide.dialogs;

import oracle.ide.Context;
import oracle.ide.net.URLChooser;

public final class DialogUtil
{
  private DialogUtil()
  {
  }

  /**
   * Returns a new file chooser for the context.
   */
  public static URLChooser newURLChooser(Context context)
  {
    return new URLChooser();
  }
}
