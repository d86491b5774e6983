/*
 * Stand-in for the missing IDE platform class: opens editors in the main
 * window's editor area (a tabbed pane), one per editor class and node,
 * and keeps the list of open editors.
 */
package oracle.ide.editor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;

public final class EditorManager
{
  private static final EditorManager INSTANCE = new EditorManager();

  private final JTabbedPane _area = new JTabbedPane();
  private final List<EditorInfo> _editors = new ArrayList<EditorInfo>();
  private final Map<Class, EditorAddin> _addinsByNode = new LinkedHashMap<Class, EditorAddin>();
  private final List<EditorAddin> _addins = new ArrayList<EditorAddin>();

  private EditorManager()
  {
    _area.addChangeListener(e -> {
      Editor editor = getCurrentEditor();
      if (editor != null && Ide.getMainWindow() != null)
      {
        Ide.getMainWindow().setActiveView(editor);
      }
    });
  }

  public static EditorManager getEditorManager()
  {
    return INSTANCE;
  }

  public JComponent getDesktopComponent()
  {
    return _area;
  }

  /** Registers the add-in's editor for nodes of the given classes. */
  public void register(EditorAddin addin, Class[] nodeClasses)
  {
    _addins.add(addin);
    for (Class c : nodeClasses)
    {
      if (addin.isDefault() || !_addinsByNode.containsKey(c))
      {
        _addinsByNode.put(c, addin);
      }
    }
  }

  /** Returns the add-in whose editor is of the given class. */
  public EditorAddin getEditorAddin(Class editorClass)
  {
    for (EditorAddin addin : _addins)
    {
      if (addin.getEditorClass() == editorClass)
      {
        return addin;
      }
    }
    return null;
  }

  public List<EditorInfo> getEditorsInfo()
  {
    return new ArrayList<EditorInfo>(_editors);
  }

  public Editor getCurrentEditor()
  {
    Component selected = _area.getSelectedComponent();
    for (EditorInfo info : _editors)
    {
      if (info._getEditor().getGUI() == selected)
      {
        return info._getEditor();
      }
    }
    return null;
  }

  public void activateEditor(EditorInfo info)
  {
    _area.setSelectedComponent(info._getEditor().getGUI());
    Ide.getMainWindow().setActiveView(info._getEditor());
  }

  /** Opens the node in the editor registered for its class; null when none is. */
  public Editor openDefaultEditorInFrame(Context context)
  {
    Node node = context.getNode();
    for (Class c = node != null ? node.getClass() : null; c != null; c = c.getSuperclass())
    {
      EditorAddin addin = _addinsByNode.get(c);
      if (addin != null)
      {
        return openEditorInFrame(addin.getEditorClass(), context);
      }
    }
    return null;
  }

  /**
   * Activates the open editor of that class showing the context's node, or
   * creates one, opens the node in it and adds it to the editor area.
   */
  public Editor openEditorInFrame(Class editorClass, Context context)
  {
    Node node = context.getNode();
    for (EditorInfo info : _editors)
    {
      Editor editor = info._getEditor();
      if (editor.getClass() == editorClass && editor.getContext().getNode() == node)
      {
        activateEditor(info);
        return editor;
      }
    }
    Editor editor;
    try
    {
      java.lang.reflect.Constructor ctor = editorClass.getDeclaredConstructor();
      ctor.setAccessible(true);
      editor = (Editor) ctor.newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create editor " + editorClass.getName(), e);
    }
    editor.setContext(context);
    editor.open();
    EditorInfo info = new EditorInfo(editor);
    _editors.add(info);
    _area.addTab(editor.getTitleName(), editor.getGUI());
    Ide.getMainWindow().registerView(editor);
    activateEditor(info);
    return editor;
  }

  public void closeEditor(Editor editor)
  {
    _editors.removeIf(info -> info._getEditor() == editor);
    _area.remove(editor.getGUI());
    Ide.getMainWindow().unregisterView(editor);
    editor.close();
  }
}
