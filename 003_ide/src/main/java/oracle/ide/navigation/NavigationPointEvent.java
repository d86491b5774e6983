package oracle.ide.navigation;

import java.util.EventObject;

/**
 * Tells a <code>NavigationPointListener</code> about a change of its
 * navigation point, which is the event's source.
 */
public class NavigationPointEvent extends EventObject
{
  public NavigationPointEvent(Object source)
  {
    super(source);
  }
}
