/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editors.ApplyValueActionListener: applies a text field on Enter. */
package oracle.bali.inspector.editors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;

public final class ApplyValueActionListener implements ActionListener
{
  private static final ApplyValueActionListener INSTANCE = new ApplyValueActionListener();

  public static ApplyValueActionListener instance()
  {
    return INSTANCE;
  }

  public void addListenerToEditor(JTextField editor, PropertyEditorFactory2 factory)
  {
    EditorBinding.bind(editor, factory);
    if (!Arrays.asList(editor.getActionListeners()).contains(this))
    {
      editor.addActionListener(this);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    EditorBinding.apply((JTextField) e.getSource());
  }
}
