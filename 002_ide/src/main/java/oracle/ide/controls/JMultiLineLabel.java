package oracle.ide.controls;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label showing a text on several lines: one per line break of the text.
 */
public class JMultiLineLabel extends JTextArea
{
  public JMultiLineLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setBorder(null);
  }
}
