// Stand-in for the missing IDE platform class oracle.ide.panels.DefaultTraversablePanel: the
// base of the Preferences pages.
package oracle.ide.panels;

import javax.swing.JPanel;

/**
 * A page of a settings dialog.  The dialog calls {@link #onEntry} when the
 * page is shown and {@link #onExit} when the user leaves it.
 */
public class DefaultTraversablePanel extends JPanel
{
  /** The pages' help topics are not shown by this stand-in. */
  public void setHelpID(String helpID)
  {
  }

  /**
   * Loads the page from the context's settings.
   */
  public void onEntry(TraversableContext tc)
  {
  }

  /**
   * Stores the page into the context's settings.
   *
   * @throws TraversalException to keep the user on the page.
   */
  public void onExit(TraversableContext tc) throws TraversalException
  {
  }
}
