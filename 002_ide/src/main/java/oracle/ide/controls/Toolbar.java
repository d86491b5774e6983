package oracle.ide.controls;

import javax.swing.JToolBar;

/**
 * The toolbar of the IDE's windows: a toolbar that cannot be dragged away.
 */
public class Toolbar extends JToolBar
{
  public Toolbar()
  {
    setFloatable(false);
    setRollover(true);
  }

  /**
   * Marks the toolbar as the one of a window's main view; no window of this
   * IDE treats that toolbar differently.
   */
  public void setPrimaryViewToolbar(boolean primaryViewToolbar)
  {
  }
}
