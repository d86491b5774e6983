package oracle.ide.peek;

import java.awt.Point;

/**
 * A component that can show a peek of what lies under a point. PeekAddin asks the Peekables under
 * the pointer, deepest first, until one returns a peek.
 */
public interface Peekable {
  /**
   * screenPoint is in screen coordinates and may be changed in place. Returns the peek, already
   * shown, or null when there is nothing to show at that point.
   */
  Peek peek(Point screenPoint);
}
