package oracle.ide.navigation;

import java.util.TooManyListenersException;

import javax.swing.Icon;

/**
 * A place in an editor that Navigate &gt; Back and Forward can return to.
 * The <code>NavigationManager</code> keeps these in its history.
 */
public interface EditorNavigationPoint
{
  /**
   * Goes to the place. The first call resolves a new point; later calls go
   * back to it.
   * @return 0 on success, 1 otherwise.
   */
  int navigate() throws Exception;

  /**
   * Brings the point up to date with its editor.
   */
  void refresh();

  /**
   * Copies this point into <code>point</code>, or into a new point when it
   * is <code>null</code>.
   * @return the copy.
   */
  Object copyTo(Object point);

  String getShortLabel();

  String getLongLabel();

  String getToolTipText();

  Icon getIcon();

  void addNavigationPointListener(NavigationPointListener l) throws TooManyListenersException;

  void removeNavigationPointListener(NavigationPointListener l);
}
