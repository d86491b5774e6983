package oracle.ide.inspector.layout;

/**
 * Space between the cells of a row; a length of -1 means not given.
 */
public abstract class Spring extends SimpleElement
{
  public Spring()
  {
  }

  public abstract int getMinimumLength();

  public abstract int getPreferredLength();

  public abstract int getMaximumLength();
}
