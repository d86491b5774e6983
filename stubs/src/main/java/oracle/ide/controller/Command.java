/* Stand-in for the missing IDE platform class: an undoable command run by the CommandProcessor. */
package oracle.ide.controller;

import oracle.ide.Context;
import oracle.ide.model.Node;

public abstract class Command
{
  public static final int OK = 0;
  public static final int CANCEL = 1;

  public static final int NORMAL = 0;
  public static final int NO_CHANGE = 1;
  public static final int NO_UNDO = 2;

  protected Context context;
  private final int _id;
  private final int _type;
  private final String _name;

  protected Command(int id)
  {
    this(id, NORMAL, null);
  }

  protected Command(int id, int type)
  {
    this(id, type, null);
  }

  protected Command(int id, int type, String name)
  {
    _id = id;
    _type = type;
    _name = name;
  }

  public int getId()
  {
    return _id;
  }

  public int getType()
  {
    return _type;
  }

  public String getName()
  {
    return _name;
  }

  public Context getContext()
  {
    return context;
  }

  public void setContext(Context context)
  {
    this.context = context;
  }

  public abstract int doit() throws Exception;

  public int undo() throws Exception
  {
    return OK;
  }

  public Node[] getAffectedNodes()
  {
    return null;
  }
}
