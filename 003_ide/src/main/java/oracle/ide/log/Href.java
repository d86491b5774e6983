package oracle.ide.log;

import java.awt.Color;
import java.awt.Cursor;
import java.net.URL;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.NodeFactory;

/**
 * A link logged to a <code>MessagePage</code>: text shown blue and
 * underlined that opens the file at its URL when clicked.
 */
public class Href extends StyledMessage
{
  private static final SimpleAttributeSet LINK = new SimpleAttributeSet();

  static
  {
    StyleConstants.setForeground(LINK, Color.BLUE);
    StyleConstants.setUnderline(LINK, true);
  }

  private final URL _url;

  public Href(String text, URL url)
  {
    super(text, LINK);
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  /**
   * The cursor shown while the pointer is over the link.
   */
  public Cursor getCursor()
  {
    return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
  }

  /**
   * Opens the node at the URL in its editor.
   */
  public void go()
  {
    Context context = Context.newIdeContext();
    try
    {
      context.setNode(NodeFactory.findOrCreate(_url));
    }
    catch (ReflectiveOperationException e)
    {
      return;
    }
    EditorManager.getEditorManager().openDefaultEditorInFrame(context);
  }
}
