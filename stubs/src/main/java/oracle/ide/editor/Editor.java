/*
 * Stand-in for the missing IDE platform class: a view that shows a node
 * in the main window's editor area.
 */
package oracle.ide.editor;

import java.io.IOException;

import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public abstract class Editor implements View
{
  private Context _context;

  /** Returns the editor's context: its node, with this editor as the view. */
  public Context getContext()
  {
    return _context;
  }

  public void setContext(Context context)
  {
    _context = new Context(context);
    _context.setView(this);
  }

  public String getId()
  {
    Node node = _context != null ? _context.getNode() : null;
    return getClass().getName() + (node != null ? ":" + node.getURL() : "");
  }

  public String getTitleName()
  {
    Node node = _context != null ? _context.getNode() : null;
    return node != null ? node.getShortLabel() : "";
  }

  public View getViewWithoutDecoration()
  {
    return this;
  }

  /** Reads the node into the editor. */
  public abstract void open();

  public void close()
  {
  }

  /** Writes the node's file. */
  public void save() throws IOException
  {
    Node node = _context != null ? _context.getNode() : null;
    if (node != null)
    {
      node.save();
    }
  }
}
