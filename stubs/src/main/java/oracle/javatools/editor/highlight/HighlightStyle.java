/* Stand-in for the vendor editor library's highlight style: a named background colour. */
package oracle.javatools.editor.highlight;

import java.awt.Color;

public class HighlightStyle
{
  private final String _name;
  private final Color _background;

  public HighlightStyle(String name, Color background)
  {
    _name = name;
    _background = background;
  }

  public String getName()
  {
    return _name;
  }

  public Color getBackgroundColor()
  {
    return _background;
  }
}
