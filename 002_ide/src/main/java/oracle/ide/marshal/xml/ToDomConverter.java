package oracle.ide.marshal.xml;

import org.w3c.dom.Element;

/**
 * Converts objects of the types it handles to and from a DOM element.
 */
public interface ToDomConverter {
  /**
   * Writes the object held by <code>wrapper</code> into <code>elem</code>.
   *
   * @param wrapper holds the object to write
   * @param elem the element to write into
   * @param type the declared type of the object
   * @param o2d the marshaller that is running
   *
   * @return true if this converter handles <code>type</code>
   */
  boolean toElement(ObjectWrapper wrapper, Element elem, Class type,
                    Object2Dom o2d);

  /**
   * Reads an object from <code>elem</code> into <code>wrapper</code>.
   *
   * @param wrapper receives the object read
   * @param elem the element to read from
   * @param type the declared type of the object
   * @param o2d the marshaller that is running
   *
   * @return true if this converter handles <code>type</code>
   */
  boolean toObject(ObjectWrapper wrapper, Element elem, Class type,
                   Object2Dom o2d);
}
