/*
 * Stand-in for the missing IDE platform class: runs commands and keeps
 * the undoable ones for Edit > Undo and Redo.
 */
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CommandProcessor
{
  private static final CommandProcessor INSTANCE = new CommandProcessor();

  private final Deque<Command> _undo = new ArrayDeque<Command>();
  private final Deque<Command> _redo = new ArrayDeque<Command>();

  private CommandProcessor()
  {
  }

  public static CommandProcessor getInstance()
  {
    return INSTANCE;
  }

  /** Runs the command; an undoable command that succeeds can then be undone. */
  public int invoke(Command command) throws Exception
  {
    int result = command.doit();
    if (result == Command.OK && command.getType() == Command.NORMAL)
    {
      _undo.push(command);
      _redo.clear();
    }
    return result;
  }

  public boolean canUndo()
  {
    return !_undo.isEmpty();
  }

  public boolean canRedo()
  {
    return !_redo.isEmpty();
  }

  public String getUndoName()
  {
    return canUndo() ? _undo.peek().getName() : null;
  }

  public void undo() throws Exception
  {
    if (canUndo())
    {
      Command command = _undo.pop();
      command.undo();
      _redo.push(command);
    }
  }

  public void redo() throws Exception
  {
    if (canRedo())
    {
      Command command = _redo.pop();
      command.doit();
      _undo.push(command);
    }
  }
}
