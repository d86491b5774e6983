/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editors.ApplyValueFocusListener: applies a text component the user
   changed when it loses the focus for good. */
package oracle.bali.inspector.editors;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Arrays;

import javax.swing.text.JTextComponent;

import oracle.bali.inspector.PropertyEditorFactory2;

public final class ApplyValueFocusListener extends FocusAdapter
{
  private static final ApplyValueFocusListener INSTANCE = new ApplyValueFocusListener();

  public static ApplyValueFocusListener instance()
  {
    return INSTANCE;
  }

  public void addListenerToEditor(JTextComponent editor, PropertyEditorFactory2 factory)
  {
    EditorBinding.bind(editor, factory);
    if (!Arrays.asList(editor.getFocusListeners()).contains(this))
    {
      editor.addFocusListener(this);
    }
  }

  public void focusGained(FocusEvent e)
  {
    EditorBinding.shown((JTextComponent) e.getSource());
  }

  public void focusLost(FocusEvent e)
  {
    if (!e.isTemporary())
    {
      EditorBinding.apply((JTextComponent) e.getSource());
    }
  }
}
