package oracle.ide.ceditor;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContext;

/**
 * The controller of the code editors: it runs the editor's own commands on
 * the editor in the context.  Its commands are registered in the code
 * editor's keystroke context when the default controller is first asked
 * for.
 */
public class CodeEditorController implements Controller
{
  /**
   * The command that removes trailing spaces and tabs from every line.
   */
  public static final String TRIM_WHITESPACE_CMD = "trim-whitespace"; //no-l10n
  public static final int TRIM_WHITESPACE_CMD_ID =
    Ide.findOrCreateCmdID(TRIM_WHITESPACE_CMD);

  private static CodeEditorController defaultController;

  /**
   * Answers the shared controller, creating it and the editor's keystroke
   * context on the first call.
   */
  public static synchronized CodeEditorController getDefaultController()
  {
    if (defaultController == null)
    {
      defaultController = new CodeEditorController();
      KeyStrokeContext context = new KeyStrokeContext(CEditorArb.getString(CEditorArb.CODE_EDITOR_LABEL));
      context.addLocalAction(IdeAction.get(TRIM_WHITESPACE_CMD_ID, null,
                                           CEditorArb.getString(CEditorArb.TRIM_WHITESPACE_NAME)));
      Ide.getKeyStrokeContextRegistry().addContext(context);
    }
    return defaultController;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    if (action.getCommandId() == TRIM_WHITESPACE_CMD_ID && context.getView() instanceof CodeEditor)
    {
      ((CodeEditor) context.getView()).trimWhitespace();
      return true;
    }
    return false;
  }

  public boolean update(IdeAction action, Context context)
  {
    if (action.getCommandId() == TRIM_WHITESPACE_CMD_ID)
    {
      action.setEnabled(context.getView() instanceof CodeEditor);
      return true;
    }
    return false;
  }
}
