/* Stand-in for the missing IDE platform class oracle.ide.performance.PerformanceLogger: timing records of listener calls; this one keeps none. */
package oracle.ide.performance;

public final class PerformanceLogger
{
  private static final PerformanceLogger INSTANCE = new PerformanceLogger();

  private PerformanceLogger()
  {
  }

  public static PerformanceLogger get()
  {
    return INSTANCE;
  }

  /**
   * Records that <code>className</code> took <code>nanos</code> for
   * <code>event</code>; does nothing here.
   */
  public void log(String event, String className, long nanos)
  {
  }
}
