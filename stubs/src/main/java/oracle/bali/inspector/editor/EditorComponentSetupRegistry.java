/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.EditorComponentSetupRegistry: binds an inline editor to the
   factory and applier of its property, so edits are applied on Enter, on focus loss or on a
   choice, and cancelled on Escape. */
package oracle.bali.inspector.editor;

import java.awt.Component;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editors.ApplyValueActionListener;
import oracle.bali.inspector.editors.ApplyValueFocusListener;
import oracle.bali.inspector.editors.CancelEditionKeyListener;
import oracle.bali.inspector.editors.ComboBoxInlineEditor;

public class EditorComponentSetupRegistry
{
  private static final EditorComponentSetupRegistry INSTANCE = new EditorComponentSetupRegistry();

  public static EditorComponentSetupRegistry instance()
  {
    return INSTANCE;
  }

  /**
   * Binds text fields and combo boxes (again, when reused) to the factory and applier.
   *
   * @return false for the editors it does not know.
   */
  public boolean configure(Component editor, PropertyValueApplier applier,
                           PropertyEditorFactory2 factory)
  {
    if (editor instanceof JTextField)
    {
      factory.setPropertyValueApplier(applier);
      JTextField field = (JTextField) editor;
      ApplyValueActionListener.instance().addListenerToEditor(field, factory);
      ApplyValueFocusListener.instance().addListenerToEditor(field, factory);
      CancelEditionKeyListener.instance().addListenerToEditor(field, factory);
      return true;
    }
    if (editor instanceof ComboBoxInlineEditor)
    {
      factory.setPropertyValueApplier(applier);
      ((ComboBoxInlineEditor) editor).bind(factory);
      return true;
    }
    return false;
  }
}
