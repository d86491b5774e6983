package oracle.ide.marshal.xml;

/**
 * Holds the object that a {@link ToDomConverter} writes or reads.
 */
public class ObjectWrapper {
  private Object _object;

  /**
   * @param object the object held, or null when one is to be read
   */
  public ObjectWrapper(Object object) {
    _object = object;
  }

  public Object getObject() {
    return _object;
  }

  public void setObject(Object object) {
    _object = object;
  }
}
