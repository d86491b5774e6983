/*
 * Walks a component tree depth first, forward or backward, and returns each container after all of
 * its children, with the root last. A linked stack of SearchNode objects, one for each open
 * container, holds the position: next pushes a node when it enters a child container, and nodes
 * are popped once they have returned their own container. Non-root containers that carry a
 * CustomGUIComponent are returned without their children. For example, a root R with children A
 * and B gives A, B, R going forward and B, A, R going backward.
 */
package oracle.ide.inspector.find;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import oracle.ide.inspector.layout.CustomGUIComponent;

public class SearchIterator implements Iterator<Component>
{
  private Container _rootContainer;
  private SearchNode _searchStack;

  public SearchIterator(Container container, boolean forward)
  {
    _rootContainer = container;
    _searchStack = new SearchNode(null, container, forward);
  }

  public final boolean hasNext()
  {
    while (_searchStack != null)
    {
      if (_searchStack.hasNext())
        return true;
      // A finished node is popped here so the caller sees the next pending parent, or false once
      // the root is done.
      _searchStack = _searchStack.getParent();
    }

    return false;
  }

  public final Component next()
  {
    if (_searchStack == null)
      throw new IllegalStateException();

    while (true)
    {
      Component result = _searchStack.next();
      // In Swing nearly every component is a Container, so leaves usually pass through the push
      // below and come back as their own node's final element.
      if (!(result instanceof Container))
        return result;

      // The node is only done once it has returned its own container, so this branch handles that
      // container, which comes out after its children.
      if (!_searchStack.hasNext())
      {
        _searchStack = _searchStack.getParent();
        return result;
      }

      // A container rejected here is skipped together with its whole subtree and is never
      // returned.
      if (!isSearchableContainer((Container)result))
      {
        continue;
      }

      _searchStack = _searchStack.newNode((Container)result);
    }
  }

  /**
   * Subclasses can override this to prune subtrees.
   */
  protected boolean isSearchableContainer(Container container)
  {
    return true;
  }

  public final void remove()
  {
    throw new UnsupportedOperationException();
  }

  private final class SearchNode
  {
    private SearchNode _parent;
    private Iterator<Component> _components;
    private Container _container;
    private boolean _forward;
    private boolean _done;

    {
      initFields();
    }

    /**
     * @param parent Current container's parent node.  Will be null
     *               if this is the root SearchNode.
     * @param container The container that this SearchNode is iterating
     *                  over.
     * @param forward Iterates over container's children forward
     *                during search if true; backward otherwise.
     */
    private SearchNode(SearchNode parent,
                 Container container,
                 boolean forward)
    {
      _parent = parent;
      _container = container;
      _forward = forward;
      _components = getComponents();
    }

    /**
     * @return An iterator positioned at the first component
     *         in container.
     */
    private Iterator<Component> getComponents()
    {
      List<Component> children;
      if ((_container != _rootContainer) &&
          (_container instanceof JComponent) &&
          (CustomGUIComponent.getCustomGUIComponent((JComponent)_container) != null))
      {
        // Treat the container as if it's empty because its children
        // cannot be searched.
        children = Collections.emptyList();
      }
      else
      {
        children = Arrays.asList(_container.getComponents());
      }
      // Reversing works on the fixed-size list from Arrays.asList and does nothing on the empty
      // list.
      if (!_forward)
        Collections.reverse(children);
      return children.iterator();
    }

    private SearchNode newNode(Container container)
    {
      return new SearchNode(this, container, _forward);
    }

    private boolean hasNext()
    {
      return !_done;
    }

    private Component next()
    {
      if (_done)
        throw new IllegalStateException();

      if (_components.hasNext())
        return _components.next();
      
      // Once the children run out, the node returns its own container exactly once and then
      // reports no more elements.
      _done = true;
      return _container;
    }

    public SearchNode getParent()
    {
      return _parent;
    }

    private void initFields()
    {
      _done = false;
    }
  }
}
