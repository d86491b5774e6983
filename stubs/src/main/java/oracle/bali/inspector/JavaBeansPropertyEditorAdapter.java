/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.JavaBeansPropertyEditorAdapter: an editor factory over a JavaBeans
   PropertyEditor (text field, combo box of its tags, custom editor). */
package oracle.bali.inspector;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyEditor;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import oracle.bali.inspector.editor.EditorComponentFactoryRegistry;
import oracle.bali.inspector.editor.PropertyValueApplier;
import oracle.bali.inspector.editors.ComboBoxInlineEditor;

public class JavaBeansPropertyEditorAdapter
  implements PropertyEditorFactory2, PropertyEditorFactory, PropertyEditorAdapter,
             InspectorPropertyEditor, CustomEditorActionSource
{
  private final PropertyEditor editor;
  private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);
  private final PropertyChangeListener bridge = e -> fire(null, getValue());
  private PropertyValueApplier applier;
  private boolean setting;

  public JavaBeansPropertyEditorAdapter(PropertyEditor editor)
  {
    this.editor = editor;
    editor.addPropertyChangeListener(bridge);
  }

  public PropertyEditor getPropertyEditor()
  {
    return editor;
  }

  /**
   * Stops passing on the changes the JavaBeans editor reports.
   */
  public void detachFromProperyEditor()
  {
    editor.removePropertyChangeListener(bridge);
  }

  public Object getValue()
  {
    return editor.getValue();
  }

  public void setValue(Object value)
  {
    setting = true;
    try
    {
      editor.setValue(value);
    }
    finally
    {
      setting = false;
    }
  }

  public String getAsText()
  {
    String text = editor.getAsText();
    return (text != null) ? text : "";
  }

  public boolean isPaintable()
  {
    return editor.isPaintable();
  }

  public void paintValue(Graphics g, Rectangle box)
  {
    editor.paintValue(g, box);
  }

  public boolean hasInlineEditor()
  {
    return !editor.isPaintable();
  }

  /**
   * A combo box of the editor's tags, or a text field from the registry.
   */
  public Component getInlineEditor()
  {
    String[] tags = editor.getTags();
    if (tags != null)
    {
      return new ComboBoxInlineEditor(tags, getAsText());
    }
    return EditorComponentFactoryRegistry.instance().createInlineEditor(this);
  }

  /**
   * Takes the text of a text field or the chosen item of a combo box. A changed value goes to
   * the applier when there is one, otherwise to the listeners. A text the editor refuses throws
   * IllegalArgumentException.
   */
  public void applyValueFrom(Component component)
  {
    Object text = null;
    if (component instanceof JTextComponent)
      text = ((JTextComponent) component).getText();
    else if (component instanceof JComboBox)
      text = ((JComboBox) component).getSelectedItem();
    if (text == null || text.toString().equals(getAsText()))
    {
      return;
    }
    Object old = getValue();
    setting = true;
    try
    {
      editor.setAsText(text.toString());
    }
    finally
    {
      setting = false;
    }
    apply(old);
  }

  private void apply(Object old)
  {
    if (applier != null)
      applier.apply(getValue());
    else
      fire(old, getValue());
  }

  private void fire(Object old, Object value)
  {
    if (!setting)
    {
      listeners.firePropertyChange("value", old, value);
    }
  }

  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    listeners.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    listeners.removePropertyChangeListener(l);
  }

  public void setPropertyValueApplier(PropertyValueApplier applier)
  {
    this.applier = applier;
  }

  public PropertyValueApplier getPropertyValueApplier()
  {
    return applier;
  }

  public void setEditorValue(Object value)
  {
    setValue(value);
  }

  public Object getEditorValue()
  {
    return getValue();
  }

  public Component getAdvancedEditor()
  {
    return editor.supportsCustomEditor() ? editor.getCustomEditor() : null;
  }

  /**
   * The "..." action when the JavaBeans editor has a custom editor.
   */
  public Action customEditorAction()
  {
    return editor.supportsCustomEditor() ? new CustomEditorAction() : null;
  }

  /**
   * Shows the custom editor in a dialog; OK applies its value, Cancel restores the old one.
   */
  private final class CustomEditorAction extends AbstractCustomEditorAction
  {
    CustomEditorAction()
    {
      super("...");
    }

    public void actionPerformed(ActionEvent e)
    {
      Object old = JavaBeansPropertyEditorAdapter.this.getValue();
      Component parent = (getContext() != null) ? getContext().getEditorComponent() : null;
      int answer = JOptionPane.showConfirmDialog(parent, editor.getCustomEditor(), null,
                                                 JOptionPane.OK_CANCEL_OPTION,
                                                 JOptionPane.PLAIN_MESSAGE);
      if (answer == JOptionPane.OK_OPTION && !java.util.Objects.equals(old, JavaBeansPropertyEditorAdapter.this.getValue()))
        apply(old);
      else
        setValue(old);
    }
  }
}
