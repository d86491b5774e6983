package oracle.ide.inspector;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

/**
 * A title with a line under it, heading a display group in the vertical layout.
 */
final class TitledSeparator extends JComponent
{
  private final JLabel label = new JLabel();
  private final JSeparator separator = new JSeparator();

  TitledSeparator()
  {
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
    add(separator, BorderLayout.SOUTH);
  }

  void setText(String text)
  {
    label.setText(text);
  }

  String getText()
  {
    return label.getText();
  }

  @Override
  public void setForeground(Color fg)
  {
    super.setForeground(fg);
    label.setForeground(fg);
  }
}
