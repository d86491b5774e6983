/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editors.CancelEditionKeyListener: Escape puts back the property's
   value. */
package oracle.bali.inspector.editors;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.text.JTextComponent;

import oracle.bali.inspector.PropertyEditorFactory2;

public final class CancelEditionKeyListener extends KeyAdapter
{
  private static final CancelEditionKeyListener INSTANCE = new CancelEditionKeyListener();

  public static CancelEditionKeyListener instance()
  {
    return INSTANCE;
  }

  public void addListenerToEditor(JTextComponent editor, PropertyEditorFactory2 factory)
  {
    EditorBinding.bind(editor, factory);
    if (!Arrays.asList(editor.getKeyListeners()).contains(this))
    {
      editor.addKeyListener(this);
    }
  }

  public void keyPressed(KeyEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
    {
      JTextComponent editor = (JTextComponent) e.getSource();
      PropertyEditorFactory2 factory = EditorBinding.factory(editor);
      if (factory != null)
      {
        editor.setText(factory.getAsText());
      }
    }
  }
}
