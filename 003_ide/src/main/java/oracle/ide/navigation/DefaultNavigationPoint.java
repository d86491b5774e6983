package oracle.ide.navigation;

import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.TooManyListenersException;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorInfo;
import oracle.ide.editor.EditorManager;
import oracle.ide.net.URLFileSystem;
import oracle.ide.performance.PerformanceLogger;
import oracle.ide.util.ContextHolder;
import oracle.ide.util.ContextWatcher;

/**
 * A navigation point that stores the node, project and workspace as URLs, plus the view class and
 * id. It does not hold the live objects. It allows at most one listener.
 */
public class DefaultNavigationPoint implements EditorNavigationPoint, ContextHolder
{
  /**
   * This is the place of a source code binding
   */
  protected URL nodeURL;

  /**
   * This is where project settings will be read from and we will do our work.
   */
  protected URL prjURL;

  /**
   * This is where workspace settings will be read from and we will work
   */
  protected URL wspURL;

  /**
   * This is the view we will open up when resolving. It can be null and instead
   * force default view creation and remember the view id
   */
  protected Class viewClass;
  protected String viewID;

  /**
   * Keeps track whether we have been resolved.
   */
  protected boolean done;
  private NavigationPointListener listener;

  /**
   * The first call goes to navigateImpl, which sets done. Later calls reuse the recorded view
   * through renavigate. Both return 0 on success.
   */
  public final int navigate() throws Exception {
    if (!done)
      return navigateImpl();

    return renavigate();
  }

  public void refresh() {
    // default implementation does nothing
  }

  //----------------------------------------------------------------------
  // Start ContextHolder implementation

  public Context getContext() {
    // A lookup that throws leaves that part of the context unset and does not fail the call. The
    // view is set only while an open editor with viewID still shows nodeURL.
    EditorInfo info = findEditorInfo(viewID, nodeURL);
    Context ctx  = Context.newIdeContext();
    try { ctx.setNode(oracle.ide.model.NodeFactory.findOrCreate(nodeURL)); }
    catch (Exception ex) { }
    try { ctx.setProject((oracle.ide.model.Project) oracle.ide.model.NodeFactory.findOrCreate(prjURL)); }
    catch (Exception ex) { }
    try { ctx.setWorkspace((oracle.ide.model.Workspace) oracle.ide.model.NodeFactory.findOrCreate(wspURL)); }
    catch (Exception ex) { }
    ctx.setView(info != null ? info._getEditor() : null);
    return ctx;
  }

  public void setContext(Context ctx) {
    // Watching stops before the URLs change and restarts afterwards, and only when at least one
    // URL is set. A null ctx keeps the old destination and registers it again.
    if (nodeURL != null || prjURL != null || wspURL != null)
      ContextWatcher.stopWatching(this);

    if (ctx != null) { // lock in new destination
      oracle.ide.model.Node node = ctx.getNode();
      oracle.ide.model.Project prj = ctx.getProject();
      oracle.ide.model.Workspace wsp = ctx.getWorkspace();
      oracle.ide.view.View view = ctx.getView();
      nodeURL = node    != null ? node.getURL() : null;
      prjURL  = prj     != null ? prj.getURL()  : null;
      wspURL  = wsp     != null ? wsp.getURL()  : null;
      viewClass = view  != null ? view.getClass() : null;
      viewID    = view  != null ? view.getId() : null;
    }

    if (nodeURL != null || prjURL != null || wspURL != null)
      ContextWatcher.startWatching(this);
  }

  // Ended ContextHolder implementation
  //----------------------------------------------------------------------

  public Object copyTo(Object ptr) {
    // ptr must be null or a DefaultNavigationPoint, or the cast throws ClassCastException.
    DefaultNavigationPoint point;
    if (ptr != null)
      point = (DefaultNavigationPoint) ptr;
    else
      point = new DefaultNavigationPoint();

    copyToImpl(point);
    return point;
  }

  /**
   * Implementation of copyTo.
   * It will not answer the new object, but just set all fields of the second argument
   */
  protected final void copyToImpl(DefaultNavigationPoint point) {
    // The listener is not copied, so the copy starts with none.
    point.nodeURL             = nodeURL;
    point.prjURL              = prjURL;
    point.wspURL              = wspURL;
    point.viewClass           = viewClass;
    point.viewID              = viewID;
    point.done                = done;
  }

  public String toString() {
    oracle.ide.model.Node node = null;

    if (nodeURL != null) {
      try { node = oracle.ide.model.NodeFactory.findOrCreate(nodeURL); }
      catch (Exception ex) { }
    }
    // Without a resolvable node, the label comes from the IdeArb string at key 208.
    return node != null ? node.getShortLabel() : oracle.ide.resource.IdeArb.getString(208);
  }

  public String getShortLabel() {
    return toString();
  }

  public String getLongLabel() {
    StringBuffer result = new StringBuffer(getShortLabel());

    // The addin label is appended only for Editor view classes that have an addin, giving "Label
    // [addin label]".
    if (viewClass != null && Editor.class.isAssignableFrom(viewClass)) {
      EditorManager mgr = EditorManager.getEditorManager();
      EditorAddin addin = mgr != null ? mgr.getEditorAddin(viewClass) : null;

      if (addin != null) {
        result.append(" [");
        result.append(addin.getMenuSpecification().label);
        result.append("]");
      }
    }
    return result.toString();
  }

  public Icon getIcon() {
    oracle.ide.model.Node node = null;

    if (nodeURL != null) {
      try { node = oracle.ide.model.NodeFactory.findOrCreate(nodeURL); }
      catch (Exception ex) { }
    }
    return node != null ? node.getIcon() : null;
  }

  public String getToolTipText() {
    return getLongLabel();
  }

  public void addNavigationPointListener(NavigationPointListener l) throws TooManyListenersException {
    // Adding a different listener while one is set throws. Re-adding the same listener is allowed,
    // and adding null clears it.
    if (listener != null && l != null && l != listener) //NOPMD
      throw new TooManyListenersException();

    listener = l;
  }

  public void removeNavigationPointListener(NavigationPointListener l) {
    // Removal compares by identity. Removing any other listener does nothing.
    if (l == listener)
      listener = null;
  }

  protected void fireExpired(NavigationPointEvent e) {
    if (listener != null) {
      // The class name is read before the callback, so the log entry does not depend on the
      // listener field afterwards.
      String className = listener.getClass().getName();
      long start = System.nanoTime();
      listener.expired(e);
      long end = System.nanoTime();
      PerformanceLogger.get().log("NavigationPointListener.expired",
                                  className,
                                  end - start);
    }
  }

  protected void fireDescriptionChanged(NavigationPointEvent e) {
    if (listener != null) {
      String className = listener.getClass().getName();
      long start = System.nanoTime();
      listener.descriptionChanged(e);
      long end = System.nanoTime();
      PerformanceLogger.get().log("NavigationPointListener.descriptionChanged",
                                  className,
                                  end - start);
    }
  }

  /**
   * The base version only marks the point resolved. Overrides must set done so that later calls
   * use renavigate.
   */
  protected int navigateImpl() throws Exception {
    done = true;
    return 0;
  }

  /**
   * Called only if done is true and we want a re-navigate.
   * @throws Exception
   * @return 0 on success, 1 otherwise
   */
  protected int renavigate() throws Exception {
    // 1. Try to see whether we have an open editor pointing at node
    // 2. If not, then open the explicit viewClass in a frame
    EditorManager mgr;
    // An open editor with the same id that shows the same node is preferred. Otherwise a new
    // editor of viewClass is opened in a frame.
    EditorInfo info = findEditorInfo(viewID, nodeURL);
    Editor editor = info != null ? info._getEditor() : null;

    if (editor == null) {
      if (viewClass != null) {
        mgr = EditorManager.getEditorManager();
        editor = mgr != null ? mgr.openEditorInFrame(viewClass, getContext()) : null;
      }

      if (editor != null) {
        // The new editor's class and id are recorded so the next renavigate finds it.
        viewClass = editor.getClass();
        viewID = editor.getId();
        fireDescriptionChanged(new NavigationPointEvent(this)); // We might have a new icon
        return 0;
      }
    }
    else {
      mgr = EditorManager.getEditorManager();
      if (mgr != null) {
        mgr.activateEditor(info);
        return 0;
      }
    }
    // Returns 1 when there is no editor manager or nothing could be opened.
    return 1;
  }

  /**
   * Searches through the open editors and answers the first one with viewID,
   * provided it shows the node at nodeURL.
   * @param viewID
   * @param nodeURL
   * @return the editor info or null
   */
  protected final static EditorInfo findEditorInfo(String viewID, URL nodeURL) {
    if (viewID == null)
      return null;

    EditorManager mgr = EditorManager.getEditorManager();
    List editors = mgr != null ? mgr.getEditorsInfo() : null;
    Iterator i = editors != null ? editors.iterator() : null;

    if (i != null) {
      while (i.hasNext()) {
        EditorInfo info = (EditorInfo) i.next();
        Editor editor = info._getEditor();
        if (editor == null)
          continue;

        // Several editors may share the id; the one that shows nodeURL is returned.
        if (editor.getId().equals(viewID)) {
          oracle.ide.model.Node node = editor.getContext().getNode();
          if (node != null && URLFileSystem.equals(node.getURL(), nodeURL))
            return info;
        }
      }
    }
    return null;
  }

  public void nodeRenamed(Context ctx) {
    // A null ctx or node clears nodeURL. Only node renames notify the listener.
    oracle.ide.model.Node node = ctx != null ? ctx.getNode() : null;
    nodeURL = (node != null ? node.getURL() : null);
    fireDescriptionChanged(new NavigationPointEvent(this));
  }

  public void projectRenamed(Context ctx) {
    oracle.ide.model.Project prj = ctx != null ? ctx.getProject() : null;
    prjURL = (prj != null ? prj.getURL() : null);
  }

  public void workspaceRenamed(Context ctx) {
    oracle.ide.model.Workspace wsp = ctx != null ? ctx.getWorkspace() : null;
    wspURL = (wsp != null ? wsp.getURL() : null);
  }

  public void contextRemoved() {
    // Expiry is reported to the listener, and the stored URLs are left unchanged.
    fireExpired(new NavigationPointEvent(this));
  }
}
