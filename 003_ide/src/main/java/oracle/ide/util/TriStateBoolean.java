package oracle.ide.util;

/**
 * A boolean with a third state, used for tree check boxes whose folder is
 * partly included.
 */
public final class TriStateBoolean
{
  public static final TriStateBoolean TRUE = new TriStateBoolean("TRUE");
  public static final TriStateBoolean FALSE = new TriStateBoolean("FALSE");
  public static final TriStateBoolean TRI_STATE = new TriStateBoolean("TRI_STATE");

  private final String _name;

  private TriStateBoolean(String name)
  {
    _name = name;
  }

  /**
   * Answers TRUE or FALSE for the specified boolean.
   */
  public static TriStateBoolean getState(boolean state)
  {
    return state ? TRUE : FALSE;
  }

  public String toString()
  {
    return _name;
  }
}
