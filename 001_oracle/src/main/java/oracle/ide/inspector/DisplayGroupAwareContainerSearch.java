package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;

import oracle.ide.inspector.find.ContainerSearch;

/**
 * A search over a category that expands the collapsed display groups holding a match before
 * scrolling to it.
 */
final class DisplayGroupAwareContainerSearch extends ContainerSearch
{
  DisplayGroupAwareContainerSearch(Container container)
  {
    super(container);
  }

  @Override
  public void makeFoundComponentVisible(Component c)
  {
    for (Container p = c.getParent(); p != null; p = p.getParent())
    {
      if (p instanceof DisplayGroupPanel && !((DisplayGroupPanel) p).isExpanded())
      {
        ((DisplayGroupPanel) p).expand();
      }
    }
    super.makeFoundComponentVisible(c);
  }
}
