/*
 * Holds one name and a value of any type, both fixed at construction and read through getters.
 */
package oracle.ide.util;

/**
 * A name with a value.
 */
public class NameValuePair<T>
{
  private final String name;
  private final T value;

  public NameValuePair(String name, T value)
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public T getValue()
  {
    return value;
  }
}
