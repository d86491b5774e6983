/*
 * Shows a property value by letting a PropertyEditorFactory2 paint it inside a text field that
 * cannot take focus, which the outer component fills through the center of a BorderLayout. The
 * field's own painting runs first, then the factory paints the value on top.
 */
package oracle.ide.inspector;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;

final class PaintablePropertyEditor extends JComponent {
  public PaintablePropertyEditor(final PropertyEditorFactory2 editorFactory,
                                 final boolean writable) {
    _field = new PaintableField(editorFactory, writable);
    this.setLayout(new BorderLayout());
    this.add(_field, BorderLayout.CENTER);
  }

  private final JTextField _field;

  private static final class PaintableField extends JTextField {
    public PaintableField(final PropertyEditorFactory2 editorFactory,
                          final boolean writable) {
      super();
      // The factory must be non-null and paintable, because paintComponent calls paintValue on it
      // without any check.
      assert (editorFactory != null && editorFactory.isPaintable());
      this.editorFactory = editorFactory;
      this.setFocusable(false);
      this.setEditable(writable);
      this.setCursor(Cursor.getDefaultCursor());
    }

    protected void paintComponent(final Graphics g) {
      super.paintComponent(g);
      final Insets insets = getInsets();
      // The box is the area inside the insets: a 100x20 field with insets of 2 on every side gives
      // a box at (2,2) of size 96x16.
      final Rectangle box = new Rectangle(insets.left,
                                          insets.top,
                                          getWidth() - insets.left - insets.right,
                                          getHeight() - insets.top - insets.bottom);
      this.editorFactory.paintValue(g, box);
    }

    private final PropertyEditorFactory2 editorFactory;
  }
}
