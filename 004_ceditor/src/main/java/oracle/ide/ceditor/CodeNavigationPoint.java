package oracle.ide.ceditor;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.navigation.DefaultNavigationPoint;

/**
 * A navigation point at a line of a code editor: going back to it reopens
 * or activates the node's editor and puts the caret at the start of the
 * line.
 */
public class CodeNavigationPoint extends DefaultNavigationPoint
{
  private int line;

  /**
   * Takes the context's place; when its view is a code editor, the line is
   * the editor's caret line.
   */
  public void setContext(Context ctx)
  {
    super.setContext(ctx);
    if (ctx != null && ctx.getView() instanceof CodeEditor)
    {
      line = ((CodeEditor) ctx.getView()).getCaretLine();
    }
  }

  public Object copyTo(Object ptr)
  {
    CodeNavigationPoint point = ptr != null ? (CodeNavigationPoint) ptr : new CodeNavigationPoint();
    copyToImpl(point);
    point.line = line;
    return point;
  }

  public String getShortLabel()
  {
    return super.getShortLabel() + ":" + (line + 1);
  }

  protected int renavigate() throws Exception
  {
    int result = super.renavigate();
    EditorManager mgr = EditorManager.getEditorManager();
    Editor editor = mgr != null ? mgr.getCurrentEditor() : null;
    if (result == 0 && editor instanceof CodeEditor)
    {
      ((CodeEditor) editor).setCaretLine(line);
    }
    return result;
  }
}
