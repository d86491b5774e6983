/* Stand-in for the missing vendor class oracle.javatools.ui.search.TextComponentSearchSupport: a find prompt for a text component. */
package oracle.javatools.ui.search;

import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

public class TextComponentSearchSupport
{
  private final JTextComponent _component;
  private String _title;
  private String _lastText;

  public TextComponentSearchSupport(JTextComponent component)
  {
    _component = component;
  }

  public void setSearchForwardsTitle(String title)
  {
    _title = title;
  }

  /**
   * Asks for the text to find, then selects its next occurrence after the
   * caret, wrapping around to the start.
   */
  public void showSearchPrompt()
  {
    String text = (String) JOptionPane.showInputDialog(_component, null, _title,
                                                       JOptionPane.PLAIN_MESSAGE, null, null, _lastText);
    if (text == null || text.isEmpty())
    {
      return;
    }
    _lastText = text;
    try
    {
      String all = _component.getDocument().getText(0, _component.getDocument().getLength());
      int at = all.indexOf(text, _component.getSelectionEnd());
      if (at == -1)
      {
        at = all.indexOf(text);
      }
      if (at != -1)
      {
        _component.select(at, at + text.length());
        _component.getCaret().setSelectionVisible(true);
      }
    }
    catch (BadLocationException e)
    {
      // the whole document is always in range
    }
  }
}
