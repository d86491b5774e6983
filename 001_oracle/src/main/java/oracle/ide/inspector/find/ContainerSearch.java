package oracle.ide.inspector.find;

import java.awt.Component;
import java.awt.Container;
import java.util.Iterator;

import javax.swing.JComponent;

import oracle.ide.inspector.layout.CustomGUIComponent;

/**
 * Incremental find over a container's components. It remembers the last hit, either a label or a
 * searchable container, so the next call continues after it. At most one of the two is set at a
 * time.
 */
public class ContainerSearch
{
  private Container _container;
  private SearchableContainer foundContainer;
  private SearchableLabel foundLabel;

  /**
   * Only used to number instances for toString.
   */
  private static int _instanceCounter = 0;
  private String _identifier;

  public ContainerSearch(Container container)
  {
    _container = container;
    _identifier = "CS#" + _instanceCounter++;
  }

  @Override
  public String toString()
  {
    return _identifier;
  }

  public boolean findText(String searchText, 
                          boolean searchForward, 
                          boolean searchRepeat)
  {
    // The old highlight is cleared first, so at most one label shows a highlight.
    if (foundLabel != null)
    {
      foundLabel.getSearchableText().removeFoundTextEffect();
    }    
    // If the search text is empty we stop the search 
    if (searchText.length() == 0)
    {
      // An empty search resets all state. The found container clears its own highlight through an
      // empty search.
      foundLabel = null;
      if (foundContainer != null)
      {
        foundContainer.findText("", true, false);
        foundContainer = null;
      }
      return false;
    }

    // An all lower-case query matches without case, so "foo" finds "Foo". Any upper-case letter
    // makes it case-sensitive, so "Foo" does not find "foo".
    final boolean isLowerCase = searchText.equals(searchText.toLowerCase());
    //iterate over all components of the container
    Iterator<Component> children = 
      createSearchIterator(_container, searchForward);
    while (children.hasNext())
    {
      Component c = children.next();
      // Skip over _container; the search iterator returns it as well.
      if (c == _container)
        continue;

      
      CustomGUIComponent guiComponent = customGUIComponentFrom(c);
      if (guiComponent != null)
      {
        if (findIn(guiComponent, searchText, searchForward, searchRepeat))
        {
          return true;  
        }
      }
      else if (c instanceof SearchableLabel && 
               findIn((SearchableLabel)c, searchText, 
                      searchRepeat,isLowerCase))
      {
        return true;
      }
    }
    // The scan ended after a remembered hit, so it wraps: state is cleared and the search restarts
    // from the first component. On that second pass both fields are null, so it recurses at most
    // once.
    if (foundLabel != null || foundContainer != null) 
    {
      foundLabel  = null;
      foundContainer = null;
      return findText(searchText, searchForward, searchRepeat);
    }
    
    return false;
  }

  
  private CustomGUIComponent customGUIComponentFrom(Component c)
  {
    if (!(c instanceof JComponent))
    {
      return null;
    }
    return CustomGUIComponent.getCustomGUIComponent((JComponent)c);
  }

  /**
   * Ignored while a label search is in progress. A container already being searched is searched
   * again until it runs out of hits.
   */
  private boolean findIn(CustomGUIComponent guiComponent, 
                        String searchText, 
                        boolean searchForward, 
                        boolean searchRepeat)
  {
    //if we are in the middle of searching for SearchableLabels
    //we need to continue to search for them, even if we find 
    //a searchable container.
    if (foundLabel != null)
    {
      return false;
    }
    //if we last found a searchable container we should check 
    //that element first
    if (foundContainer != null && guiComponent == foundContainer)
    {
      SearchableContainer searchable = (SearchableContainer)guiComponent;
      if (searchable.findText(searchText, searchForward, searchRepeat))
      {
        return true;
      }
      // That container has no more hits. Forgetting it lets the components after it be searched on
      // this same pass.
      foundContainer = null;
      return false;
    }
    //if it isn't equal to the previously found searchable container
    //search it 
    if (guiComponent instanceof SearchableContainer)
    {
      SearchableContainer searchable = (SearchableContainer)guiComponent;
      if (searchable.findText(searchText, searchForward, searchRepeat))
      {
        foundContainer = searchable;
        return true;
      }
      return false;
    }
   
    return false;
  }
   


  /**
   * Ignored while a container search is in progress. Labels before the last found one are skipped.
   */
  private boolean findIn(SearchableLabel searchableLabel, 
                         String searchText, 
                         boolean searchRepeat, 
                         boolean isLowerCase)
  {
    //if we are in the middle of searching in a searchable container
    //we have to continue there, so skip over this item
    if (foundContainer != null)
    {      
      return false;
    }
    SearchableText label = searchableLabel.getSearchableText();
    if (foundLabel != null)
    {
      //skip until we have reached the last found label
      if (searchableLabel != foundLabel)
      {
        return false;
      }
      //reached the last found label; on a repeated search continue
      //with the next one
      foundLabel = null;
      // On a repeat, the last found label itself is passed over so the search moves on. Otherwise
      // it is matched again, for example after the query was extended.
      if (searchRepeat)
      {
        return false;
      }
    }
    //if the label has the search text
    if (label.findText(searchText, !isLowerCase))
    {
      foundLabel = searchableLabel;
      //the found text will be highlighted, now make the found 
      //component visible by scrolling the container to that item
      makeFoundComponentVisible((Component)searchableLabel);
      return true;
    }
    return false;
  }
    
  public Iterator<Component> createSearchIterator(
    Container root, boolean forward)
  {
    return new SearchIterator(root, forward);
  }


  // Scrolls the container so that the found text component is showing
  public void makeFoundComponentVisible(Component c)
  {
    Component parent = c.getParent();
    if (parent instanceof JComponent)
    {
      JComponent component = (JComponent) parent;
      // getBounds is in parent coordinates, which is what the parent's scrollRectToVisible
      // expects.
      component.scrollRectToVisible(c.getBounds());
    }
  }

  private static final String CLIENT_PROPERTY =
    "oracle.ide.inspector.find.ContainerSearch";

  /**
   * Null when attachTo was never called on this container.
   */
  public static ContainerSearch fromContainer(JComponent container)
  {
    return (ContainerSearch)container.getClientProperty(CLIENT_PROPERTY);
  }

  public void attachTo(JComponent container)
  {
    container.putClientProperty(CLIENT_PROPERTY, this);
  }
}
