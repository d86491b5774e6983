package oracle.ide.ceditor.saveactions;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;

/**
 * Runs the stored save actions on its code editor, in order, before the
 * editor's file is written.  Names that no command answers to are skipped.
 */
public final class SaveActionsPlugin implements CodeEditor.SaveListener
{
  private boolean running;

  public void willSave(CodeEditor editor)
  {
    // An action that saves the file itself must not start the actions again.
    if (running)
    {
      return;
    }
    running = true;
    try
    {
      SaveActionsOptions options = SaveActionsOptions.getInstance(Preferences.getPreferences());
      for (Object name : options.getActionList())
      {
        IdeAction action = IdeAction.find(Ide.findCmdID((String) name));
        if (action != null)
        {
          action.performAction(editor.getContext());
        }
      }
    }
    finally
    {
      running = false;
    }
  }
}
