package oracle.ide.controls;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Renders list items that are <code>JLabel</code>s with the label's text
 * and icon.  Other items keep the default rendering.
 */
public class JLabelListCellRenderer extends DefaultListCellRenderer
{
  public Component getListCellRendererComponent(JList list, Object value,
                                                int index, boolean isSelected,
                                                boolean cellHasFocus)
  {
    super.getListCellRendererComponent(list, value, index, isSelected,
                                       cellHasFocus);
    if (value instanceof JLabel)
    {
      JLabel label = (JLabel) value;
      setText(label.getText());
      setIcon(label.getIcon());
    }
    return this;
  }
}
