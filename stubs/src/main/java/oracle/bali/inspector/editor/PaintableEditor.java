/* Stand-in for the missing vendor inspector library: the component showing a value its editor
   paints. */
package oracle.bali.inspector.editor;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;

final class PaintableEditor extends JTextField
{
  PropertyEditorFactory2 factory;

  PaintableEditor(PropertyEditorFactory2 factory, boolean writable)
  {
    this.factory = factory;
    setEditable(false);
    setFocusable(false);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets i = getInsets();
    factory.paintValue(g, new Rectangle(i.left, i.top, getWidth() - i.left - i.right,
                                        getHeight() - i.top - i.bottom));
  }
}
