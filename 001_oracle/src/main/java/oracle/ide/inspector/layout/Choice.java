package oracle.ide.inspector.layout;

/**
 * One choice of a choice group: a radio button and the rows shown when it is chosen.
 */
public abstract class Choice extends ExtensibleGroup
{
  public Choice()
  {
  }
}
