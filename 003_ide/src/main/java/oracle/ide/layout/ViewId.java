/*
 * An immutable view identifier whose equality rests on its id alone.
 */
package oracle.ide.layout;

/**
 * Identifies a view: its category (the id) and, optionally, its title.
 */
public class ViewId
{
  private final String _id;
  private final String _title;

  public ViewId(String id)
  {
    this(id, null);
  }

  public ViewId(String id, String title)
  {
    _id = id;
    _title = title;
  }

  public String getId()
  {
    return _id;
  }

  public String getTitle()
  {
    return _title;
  }

  /**
   * The title is ignored, so two ids differing only in title are equal; a null id makes this and
   * hashCode throw.
   */
  public boolean equals(Object o)
  {
    return o instanceof ViewId && _id.equals(((ViewId) o)._id);
  }

  public int hashCode()
  {
    return _id.hashCode();
  }

  public String toString()
  {
    return _id;
  }
}
