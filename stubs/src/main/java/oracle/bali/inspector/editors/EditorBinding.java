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

  static void bind(JComponent editor, PropertyEditorFactory2 factory)
  {
    editor.putClientProperty(KEY, factory);
  }

  static PropertyEditorFactory2 factory(JComponent editor)
  {
    return (PropertyEditorFactory2) editor.getClientProperty(KEY);
  }

  /**
   * Applies the editor's text; a text the property editor refuses is replaced by the current
   * value's text.
   */
  static void apply(JTextComponent editor)
  {
    PropertyEditorFactory2 factory = factory(editor);
    if (factory == null)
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
  }

  private EditorBinding()
  {
  }
}
