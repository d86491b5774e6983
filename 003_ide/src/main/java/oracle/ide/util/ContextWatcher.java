package oracle.ide.util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The registry of the <code>ContextHolder</code>s that follow their
 * context. Holders are kept weakly, so a discarded holder drops out.
 */
public final class ContextWatcher
{
  private static final Set<ContextHolder> _holders =
    Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<ContextHolder, Boolean>()));

  private ContextWatcher()
  {
  }

  /**
   * Starts following the context of <code>holder</code>.
   */
  public static void startWatching(ContextHolder holder)
  {
    _holders.add(holder);
  }

  /**
   * Stops following the context of <code>holder</code>.
   */
  public static void stopWatching(ContextHolder holder)
  {
    _holders.remove(holder);
  }
}
