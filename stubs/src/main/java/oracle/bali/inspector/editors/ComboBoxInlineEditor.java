/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editors.ComboBoxInlineEditor: a combo box of a property editor's
   tags, applying the chosen one. */
package oracle.bali.inspector.editors;

import java.util.Objects;

import javax.swing.DefaultComboBoxModel;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editor.ComboBoxEditor;

public class ComboBoxInlineEditor extends ComboBoxEditor
{
  private boolean updating;

  public ComboBoxInlineEditor(String[] tags, String selected)
  {
    super(tags);
    setSelectedItem(selected);
    addActionListener(e -> apply());
  }

  public void bind(PropertyEditorFactory2 factory)
  {
    EditorBinding.bind(this, factory);
  }

  /**
   * Shows the factory's value; false when it is not one of the items.
   */
  public boolean update(PropertyEditorFactory2 factory)
  {
    String text = factory.getAsText();
    if (((DefaultComboBoxModel) getModel()).getIndexOf(text) < 0)
    {
      return false;
    }
    bind(factory);
    if (!Objects.equals(text, getSelectedItem()))
    {
      updating = true;
      setSelectedItem(text);
      updating = false;
    }
    return true;
  }

  private void apply()
  {
    PropertyEditorFactory2 factory = EditorBinding.factory(this);
    if (!updating && factory != null)
    {
      factory.applyValueFrom(this);
    }
  }
}
