/* Stand-in for the missing IDE platform type: an item that can be selected. */
package oracle.ide.model;

public interface Element
{
  /** Returns the object this element stands for. */
  Object getData();

  /** Returns the element's attributes; none are set by default. */
  default Attributes getAttributes()
  {
    return new Attributes();
  }
}
