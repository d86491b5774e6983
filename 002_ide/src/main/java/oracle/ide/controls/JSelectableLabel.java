package oracle.ide.controls;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A label whose text the user can select and copy.  It is a read-only
 * <code>JTextField</code> without a border that takes the font and colour
 * of a <code>JLabel</code>.
 *
 * @see JLabeledCheckBox
 */
public class JSelectableLabel extends JTextField
{
  /**
   * Creates a selectable label with no text.
   */
  public JSelectableLabel()
  {
    setEditable(false);
    setBorder(null);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }
}
