package oracle.ide.navigation;

import java.util.EventListener;

/**
 * Listens to a navigation point, such as the history of the
 * <code>NavigationManager</code> does.
 */
public interface NavigationPointListener extends EventListener
{
  /**
   * The point's destination no longer exists.
   */
  void expired(NavigationPointEvent event);

  /**
   * The point's label or icon changed.
   */
  void descriptionChanged(NavigationPointEvent event);
}
