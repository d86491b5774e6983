package oracle.ide.navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TooManyListenersException;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.util.ContextHolder;

/**
 * The Back/Forward history of editor positions, and the controller of the
 * Navigate &gt; Back and Forward commands.
 *
 * <p>An editor records where the user is with
 * <code>addNavigationPoint(Context)</code>; the point is made by the class
 * registered for the editor's class, else it is a
 * <code>DefaultNavigationPoint</code>. Recording a point while the user has
 * gone back drops the points ahead of it, as a browser's history does.</p>
 */
public final class NavigationManager implements Controller, NavigationPointListener
{
  public static final int BACK_CMD_ID = Ide.findOrCreateCmdID("NAVIGATE_BACK_CMD_ID");
  public static final int FORWARD_CMD_ID = Ide.findOrCreateCmdID("NAVIGATE_FORWARD_CMD_ID");

  private static final NavigationManager INSTANCE = new NavigationManager();

  private final Map<Class, Class> _pointClasses = new HashMap<Class, Class>();
  private final List<EditorNavigationPoint> _history = new ArrayList<EditorNavigationPoint>();
  private int _current = -1;

  private NavigationManager()
  {
  }

  public static NavigationManager getNavigationManager()
  {
    return INSTANCE;
  }

  /**
   * Makes the points recorded in editors of <code>editorClass</code> (or a
   * subclass) instances of <code>pointClass</code>, which needs a no-argument
   * constructor.
   */
  public void registerEditorNavigationPoint(Class pointClass, Class editorClass)
  {
    _pointClasses.put(editorClass, pointClass);
  }

  /**
   * Answers a new point for the context's view, set to the context.
   */
  public EditorNavigationPoint createNavigationPoint(Context context)
  {
    Class pointClass = null;
    for (Class c = context.getView() != null ? context.getView().getClass() : null;
         c != null && pointClass == null; c = c.getSuperclass())
    {
      pointClass = _pointClasses.get(c);
    }
    EditorNavigationPoint point;
    try
    {
      point = pointClass != null
        ? (EditorNavigationPoint) pointClass.getDeclaredConstructor().newInstance()
        : new DefaultNavigationPoint();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create " + pointClass.getName(), e);
    }
    if (point instanceof ContextHolder)
    {
      ((ContextHolder) point).setContext(context);
    }
    return point;
  }

  /**
   * Records the place of the context as the current point.
   */
  public void addNavigationPoint(Context context) throws Exception
  {
    addNavigationPoint(createNavigationPoint(context));
  }

  /**
   * Records <code>point</code>, a place the user is at, as the current
   * point. Its first <code>navigate()</code>, which resolves it, is made
   * here; Back and Forward later navigate to it again.
   */
  public synchronized void addNavigationPoint(EditorNavigationPoint point) throws Exception
  {
    point.navigate();
    while (_history.size() > _current + 1)
    {
      _history.remove(_history.size() - 1).removeNavigationPointListener(this);
    }
    _history.add(point);
    _current = _history.size() - 1;
    try
    {
      point.addNavigationPointListener(this);
    }
    catch (TooManyListenersException e)
    {
      // The point is watched by another history; it stays in this one too.
    }
  }

  public synchronized boolean canGoBack()
  {
    return _current > 0;
  }

  public synchronized boolean canGoForward()
  {
    return _current < _history.size() - 1;
  }

  /**
   * Goes to the point before the current one.
   * @return true when there was one and it was reached.
   */
  public boolean goBack() throws Exception
  {
    return go(-1);
  }

  /**
   * Goes to the point after the current one.
   * @return true when there was one and it was reached.
   */
  public boolean goForward() throws Exception
  {
    return go(1);
  }

  private boolean go(int step) throws Exception
  {
    EditorNavigationPoint point;
    synchronized (this)
    {
      int index = _current + step;
      if (index < 0 || index >= _history.size())
      {
        return false;
      }
      _current = index;
      point = _history.get(index);
    }
    return point.navigate() == 0;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    if (cmdId != BACK_CMD_ID && cmdId != FORWARD_CMD_ID)
    {
      return false;
    }
    try
    {
      go(cmdId == BACK_CMD_ID ? -1 : 1);
    }
    catch (Exception e)
    {
      // A place that cannot be reached any more is skipped over.
    }
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    int cmdId = action.getCommandId();
    if (cmdId == BACK_CMD_ID || cmdId == FORWARD_CMD_ID)
    {
      action.setEnabled(cmdId == BACK_CMD_ID ? canGoBack() : canGoForward());
      return true;
    }
    return false;
  }

  /**
   * Drops a point whose place no longer exists.
   */
  public synchronized void expired(NavigationPointEvent event)
  {
    int index = _history.indexOf(event.getSource());
    if (index >= 0)
    {
      _history.remove(index);
      if (_current >= index)
      {
        _current = Math.max(_current - 1, _history.isEmpty() ? -1 : 0);
      }
    }
  }

  public void descriptionChanged(NavigationPointEvent event)
  {
  }
}
