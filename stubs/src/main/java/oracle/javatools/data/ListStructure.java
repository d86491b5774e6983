/* Stand-in for the vendor library's settings list: an ordered list of values that copies deeply. */
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListStructure implements Iterable<Object>
{
  private final List<Object> _list = new ArrayList<Object>();

  protected ListStructure()
  {
  }

  public static ListStructure newInstance()
  {
    return new ListStructure();
  }

  public Iterator<Object> iterator()
  {
    return _list.iterator();
  }

  public boolean add(Object value)
  {
    return _list.add(value);
  }

  public Object get(int index)
  {
    return _list.get(index);
  }

  public int size()
  {
    return _list.size();
  }

  public boolean isEmpty()
  {
    return _list.isEmpty();
  }

  public void clear()
  {
    _list.clear();
  }

  public List<Object> asList()
  {
    return _list;
  }

  public ListStructure copy()
  {
    ListStructure copy = newInstance();
    for (Object value : _list)
    {
      copy._list.add(HashStructure.copyValue(value));
    }
    return copy;
  }

  public boolean equals(Object o)
  {
    return o instanceof ListStructure && _list.equals(((ListStructure) o)._list);
  }

  public int hashCode()
  {
    return _list.hashCode();
  }

  public String toString()
  {
    return _list.toString();
  }

  private String _structName;

  /** Returns the name of the elements this list was read from, or null. */
  public String getStructName()
  {
    return _structName;
  }

  public void setStructName(String structName)
  {
    _structName = structName;
  }
}
