/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.EditorComponentFactoryRegistry: the registered factories of
   inline, read-only and paintable editors. */
package oracle.bali.inspector.editor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editors.ComboBoxInlineEditor;

public class EditorComponentFactoryRegistry
{
  private static final EditorComponentFactoryRegistry INSTANCE =
    new EditorComponentFactoryRegistry();

  private final List<EditorComponentFactory> factories = new ArrayList<EditorComponentFactory>();
  private final List<EditorComponentFactory> defaults = new ArrayList<EditorComponentFactory>();

  private EditorComponentFactoryRegistry()
  {
    defaults.add(new TextFieldEditorFactory());
  }

  public static EditorComponentFactoryRegistry instance()
  {
    return INSTANCE;
  }

  /**
   * Adds a factory; the latest added is asked first.
   */
  public synchronized void register(EditorComponentFactory factory)
  {
    factories.add(0, factory);
  }

  /**
   * Adds a default factory, asked after the registered ones; the latest added is asked first.
   */
  public synchronized void addDefaultEditorFactory(EditorComponentFactory factory)
  {
    defaults.add(0, factory);
  }

  private synchronized List<EditorComponentFactory> all()
  {
    List<EditorComponentFactory> all = new ArrayList<EditorComponentFactory>(factories);
    all.addAll(defaults);
    return all;
  }

  /**
   * An inline editor from the first factory that can make one, or null.
   */
  public Component createInlineEditor(PropertyEditorFactory2 propertyEditor)
  {
    for (EditorComponentFactory f : all())
    {
      Component c = f.createInlineEditor(propertyEditor);
      if (c != null)
      {
        return c;
      }
    }
    return null;
  }

  /**
   * The current inline editor updated to the factory's value, or null when none can reuse it.
   */
  public Component updateInlineEditor(Component current, PropertyEditorFactory2 propertyEditor)
  {
    if (current instanceof ComboBoxInlineEditor)
    {
      return ((ComboBoxInlineEditor) current).update(propertyEditor) ? current : null;
    }
    for (EditorComponentFactory f : all())
    {
      Component c = f.updateInlineEditor(current, propertyEditor);
      if (c != null)
      {
        return c;
      }
    }
    return null;
  }

  public Component createReadOnlyEditor(PropertyEditorFactory2 propertyEditor)
  {
    JTextField field = new JTextField(propertyEditor.getAsText());
    field.setEditable(false);
    return field;
  }

  public Component updateReadOnlyEditor(Component current, PropertyEditorFactory2 propertyEditor)
  {
    if (!(current instanceof JTextField) || ((JTextField) current).isEditable() ||
        current instanceof PaintableEditor)
    {
      return null;
    }
    ((JTextField) current).setText(propertyEditor.getAsText());
    return current;
  }

  public Component createPaintableEditor(PropertyEditorFactory2 propertyEditor, boolean writable)
  {
    return new PaintableEditor(propertyEditor, writable);
  }

  public Component updatePaintableEditor(Component current, PropertyEditorFactory2 propertyEditor,
                                         boolean writable)
  {
    if (!(current instanceof PaintableEditor))
    {
      return null;
    }
    ((PaintableEditor) current).factory = propertyEditor;
    current.repaint();
    return current;
  }
}
