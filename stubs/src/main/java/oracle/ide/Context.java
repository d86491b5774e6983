/*
 * Stand-in for the missing IDE platform class: what a command works on
 * (the view, its selection, the node, project and workspace) plus
 * named properties.
 */
package oracle.ide;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.view.View;

public class Context
{
  private View _view;
  private Node _node;
  private Project _project;
  private Workspace _workspace;
  private Element[] _selection = new Element[0];
  private EventObject _event;
  private final Map<String, Object> _properties = new HashMap<String, Object>();

  public Context()
  {
  }

  public Context(View view)
  {
    _view = view;
  }

  public Context(Context other)
  {
    if (other != null)
    {
      _view = other._view;
      _node = other._node;
      _project = other._project;
      _workspace = other._workspace;
      _selection = other._selection.clone();
      _event = other._event;
      _properties.putAll(other._properties);
    }
  }

  /** Returns a copy of the main window's current context. */
  public static Context newIdeContext()
  {
    return new Context(Ide.getMainWindow() != null ? Ide.getMainWindow().getContext() : null);
  }

  public View getView()
  {
    return _view;
  }

  public void setView(View view)
  {
    _view = view;
  }

  /** Returns the node set, else the first selected node. */
  public Node getNode()
  {
    if (_node == null && _selection.length > 0 && _selection[0] instanceof Node)
    {
      return (Node) _selection[0];
    }
    return _node;
  }

  public void setNode(Node node)
  {
    _node = node;
  }

  public Project getProject()
  {
    return _project;
  }

  public void setProject(Project project)
  {
    _project = project;
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public void setWorkspace(Workspace workspace)
  {
    _workspace = workspace;
  }

  public Element[] getSelection()
  {
    return _selection;
  }

  public void setSelection(Element[] selection)
  {
    _selection = selection != null ? selection : new Element[0];
  }

  /** Returns the first selected element, or null. */
  public Element getElement()
  {
    return _selection.length > 0 ? _selection[0] : null;
  }

  public EventObject getEvent()
  {
    return _event;
  }

  public void setEvent(EventObject event)
  {
    _event = event;
  }

  public Object getProperty(String name)
  {
    return _properties.get(name);
  }

  public Object getProperty(String name, Object defaultValue)
  {
    return _properties.containsKey(name) ? _properties.get(name) : defaultValue;
  }

  public void setProperty(String name, Object value)
  {
    _properties.put(name, value);
  }

  public Object removeProperty(String name)
  {
    return _properties.remove(name);
  }
}
