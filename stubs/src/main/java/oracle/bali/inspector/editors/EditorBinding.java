/* Stand-in for the missing vendor inspector library: the factory an inline editor is bound to,
   looked up when the editor applies, so a reused editor follows its new property. */
package oracle.bali.inspector.editors;

import java.awt.Toolkit;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import oracle.bali.inspector.PropertyEditorFactory2;

final class EditorBinding
{
  private static final String KEY = "oracle.bali.inspector.editors.factory";
  private static final String SHOWN = "oracle.bali.inspector.editors.shown";

  static void bind(JComponent editor, PropertyEditorFactory2 factory)
  {
    editor.putClientProperty(KEY, factory);
    if (editor instanceof JTextComponent)
    {
      shown((JTextComponent) editor);
    }
  }

  /**
   * Remembers the text the editor shows now, so that only a text the user changed is applied.
   */
  static void shown(JTextComponent editor)
  {
    editor.putClientProperty(SHOWN, editor.getText());
  }

  static PropertyEditorFactory2 factory(JComponent editor)
  {
    return (PropertyEditorFactory2) editor.getClientProperty(KEY);
  }

  /**
   * Applies the editor's text when the user changed it; a text the property editor refuses is
   * replaced by the current value's text.
   */
  static void apply(JTextComponent editor)
  {
    PropertyEditorFactory2 factory = factory(editor);
    if (factory == null || editor.getText().equals(editor.getClientProperty(SHOWN)))
    {
      return;
    }
    try
    {
      factory.applyValueFrom(editor);
    }
    catch (IllegalArgumentException e)
    {
      Toolkit.getDefaultToolkit().beep();
      editor.setText(factory.getAsText());
    }
    shown(editor);
  }

  private EditorBinding()
  {
  }
}
