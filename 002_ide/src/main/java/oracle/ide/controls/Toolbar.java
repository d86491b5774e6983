package oracle.ide.controls;

import javax.swing.JToolBar;

/**
 * The toolbar of the IDE's windows: a toolbar that cannot be dragged away.
 */
public class Toolbar extends JToolBar
{
  private boolean primaryViewToolbar;

  public Toolbar()
  {
    setFloatable(false);
    setRollover(true);
  }

  /**
   * Marks the toolbar as the one of a window's main view.
   */
  public void setPrimaryViewToolbar(boolean primaryViewToolbar)
  {
    this.primaryViewToolbar = primaryViewToolbar;
  }

  public boolean isPrimaryViewToolbar()
  {
    return primaryViewToolbar;
  }
}
