package oracle.ide.inspector.layout;

import java.util.List;

/**
 * An element of a property form layout.
 */
public interface Element
{
  List<Element> getChildren();

  boolean mayHaveChildren();

  boolean isExtensible();

  /**
   * The element as an Extensible, or null when it is not one.
   */
  Extensible getExtensible();
}
