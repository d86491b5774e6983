package oracle.ide.inspector.layout;

import java.util.Iterator;
import java.util.List;

/**
 * The logical base class for all rows in a {@link PropertyFormLayout}.
 * 
 * @see Property
 */
 public abstract class Row extends Object implements Element {

  // element name
  public static final String ROW = "row";

  /**
   * Rows hold child elements, but since they are not extensible, assemble places every row in a
   * group of its own.
   */
  public boolean mayHaveChildren() {

    // allow rows to have children
    return true;

  }

  public boolean isExtensible() {

    return false;

  }

  public Extensible getExtensible() {

    return null;

  }

  /**
   * Produces "<row>\n", then each child's string, then "</row>\n". An empty row gives
   * "<row>\n</row>\n".
   */
  @Override
  public String toString() {

    // child string buffer
    final StringBuffer buffer = new StringBuffer();

    // initialize child list
    final List<Element> elements = getChildren();

    // append each child's string representation to the child buffer
    for (Iterator<Element> i = elements.iterator(); i.hasNext();)
      buffer.append(i.next().toString());

    // return inspector row string representation
    return String.format("<%s>\n%s</%s>\n", ROW, buffer.toString(), ROW);

  }

}
