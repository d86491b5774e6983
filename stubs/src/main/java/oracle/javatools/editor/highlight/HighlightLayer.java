/* Stand-in for the vendor editor library's highlight layer: line highlights painted on a text pane. */
package oracle.javatools.editor.highlight;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;

public class HighlightLayer
{
  private final JTextComponent _pane;

  public HighlightLayer(JTextComponent pane)
  {
    _pane = pane;
  }

  /** Highlights the whole of the given line (0-based) in the style's colour. */
  public Object addLineHighlight(HighlightStyle style, int line)
  {
    Element root = _pane.getDocument().getDefaultRootElement();
    if (line < 0 || line >= root.getElementCount())
    {
      return null;
    }
    Element e = root.getElement(line);
    try
    {
      return _pane.getHighlighter().addHighlight(e.getStartOffset(), e.getEndOffset(),
        new DefaultHighlighter.DefaultHighlightPainter(style.getBackgroundColor()));
    }
    catch (BadLocationException ex)
    {
      return null;
    }
  }
}
