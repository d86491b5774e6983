package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;

import javax.swing.SwingUtilities;

/**
 * Tells whether a component holds the focus owner.
 */
final class ComponentMatcher
{
  /**
   * True when the focus owner is the candidate or lies inside it; false when either is null.
   */
  static boolean deepMatches(Component candidate, Component focusOwner)
  {
    if (candidate == null || focusOwner == null)
    {
      return false;
    }
    if (candidate == focusOwner)
    {
      return true;
    }
    return candidate instanceof Container &&
      SwingUtilities.isDescendingFrom(focusOwner, candidate);
  }

  private ComponentMatcher()
  {
  }
}
