/*
 * Stand-in for the vendor library's settings store: a map of named values
 * (strings, booleans, numbers, nested HashStructures and ListStructures)
 * that keeps its keys in insertion order and copies deeply.
 */
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashStructure
{
  private final Map<String, Object> _map = new LinkedHashMap<String, Object>();

  protected HashStructure()
  {
  }

  public static HashStructure newInstance()
  {
    return new HashStructure();
  }

  public boolean containsKey(String key)
  {
    return _map.containsKey(key);
  }

  public Object remove(String key)
  {
    return _map.remove(key);
  }

  public Set<String> keySet()
  {
    return _map.keySet();
  }

  public Object getObject(String key)
  {
    return _map.get(key);
  }

  public void putObject(String key, Object value)
  {
    _map.put(key, value);
  }

  public String getString(String key)
  {
    return getString(key, null);
  }

  public String getString(String key, String defaultValue)
  {
    Object value = _map.get(key);
    return value != null ? value.toString() : defaultValue;
  }

  public void putString(String key, String value)
  {
    _map.put(key, value);
  }

  public boolean getBoolean(String key, boolean defaultValue)
  {
    Object value = _map.get(key);
    return value != null ? Boolean.parseBoolean(value.toString()) : defaultValue;
  }

  public void putBoolean(String key, boolean value)
  {
    _map.put(key, Boolean.valueOf(value));
  }

  public int getInt(String key, int defaultValue)
  {
    Object value = _map.get(key);
    return value != null ? Integer.parseInt(value.toString().trim()) : defaultValue;
  }

  public void putInt(String key, int value)
  {
    _map.put(key, Integer.valueOf(value));
  }

  public HashStructure getHashStructure(String key)
  {
    Object value = _map.get(key);
    return value instanceof HashStructure ? (HashStructure) value : null;
  }

  public HashStructure getOrCreateHashStructure(String key)
  {
    HashStructure hash = getHashStructure(key);
    if (hash == null)
    {
      hash = newInstance();
      _map.put(key, hash);
    }
    return hash;
  }

  public ListStructure getListStructure(String key)
  {
    Object value = _map.get(key);
    return value instanceof ListStructure ? (ListStructure) value : null;
  }

  public ListStructure getOrCreateListStructure(String key)
  {
    ListStructure list = getListStructure(key);
    if (list == null)
    {
      list = ListStructure.newInstance();
      _map.put(key, list);
    }
    return list;
  }

  public void putListStructure(String key, ListStructure list)
  {
    _map.put(key, list);
  }

  /** Returns the value as a list: the list itself, a one-item list, or an empty one. */
  public List getAsList(String key)
  {
    Object value = _map.get(key);
    if (value instanceof ListStructure)
    {
      return new ArrayList<Object>(((ListStructure) value).asList());
    }
    List<Object> list = new ArrayList<Object>();
    if (value != null)
    {
      list.add(value);
    }
    return list;
  }

  /** Replaces this structure's content with a deep copy of the other's. */
  public void replaceWith(HashStructure other)
  {
    _map.clear();
    for (Map.Entry<String, Object> e : other._map.entrySet())
    {
      _map.put(e.getKey(), copyValue(e.getValue()));
    }
  }

  public HashStructure copy()
  {
    HashStructure copy = newInstance();
    copy.replaceWith(this);
    return copy;
  }

  static Object copyValue(Object value)
  {
    if (value instanceof HashStructure)
    {
      return ((HashStructure) value).copy();
    }
    if (value instanceof ListStructure)
    {
      return ((ListStructure) value).copy();
    }
    return value;
  }

  public boolean equals(Object o)
  {
    return o instanceof HashStructure && _map.equals(((HashStructure) o)._map);
  }

  public int hashCode()
  {
    return _map.hashCode();
  }

  public String toString()
  {
    return _map.toString();
  }

  private String _structName;

  /** Returns the name of the element this structure was read from, or null. */
  public String getStructName()
  {
    return _structName;
  }

  public void setStructName(String structName)
  {
    _structName = structName;
  }

  public boolean getBoolean(String key)
  {
    return getBoolean(key, false);
  }

  public int getInt(String key)
  {
    return getInt(key, 0);
  }
}
