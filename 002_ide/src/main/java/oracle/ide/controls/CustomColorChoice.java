package oracle.ide.controls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * A button showing a color swatch; clicking it lets the user choose another
 * color.
 */
public class CustomColorChoice extends JButton
{
  private Color selectedColor = Color.black;

  public CustomColorChoice()
  {
    setIcon(new Swatch());
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Color c = JColorChooser.showDialog(CustomColorChoice.this, null,
                                           selectedColor);
        if (c != null)
        {
          setClosestSelectedColor(c);
        }
      }
    });
  }

  /**
   * Selects the color nearest to <code>color</code>; any color can be
   * chosen, so that is the color itself.  A null color is ignored.
   */
  public void setClosestSelectedColor(Color color)
  {
    if (color != null)
    {
      selectedColor = color;
      repaint();
    }
  }

  public Color getSelectedColor()
  {
    return selectedColor;
  }

  private final class Swatch implements Icon
  {
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
      g.setColor(isEnabled() ? selectedColor : Color.lightGray);
      g.fillRect(x, y, getIconWidth(), getIconHeight());
      g.setColor(Color.gray);
      g.drawRect(x, y, getIconWidth() - 1, getIconHeight() - 1);
    }

    public int getIconWidth()
    {
      return 40;
    }

    public int getIconHeight()
    {
      return 12;
    }
  }
}
