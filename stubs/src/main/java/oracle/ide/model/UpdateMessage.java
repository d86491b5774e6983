/* Stand-in for the missing IDE platform class: the message a subject sends its observers. */
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The add and modify lists start empty, and nothing in this class ever fills them; the getters
 * hand out the live lists.
 */
public class UpdateMessage
{
  public static final int OBJECT_OPENED = 1;
  public static final int OBJECT_CLOSING = 2;
  public static final int OBJECT_CLOSED = 3;
  public static final int OBJECT_RENAMED = 4;
  public static final int OBJECT_SAVED = 6;
  public static final int PROPERTY_SET = 7;

  private final int _messageId;
  private final Object _origin;
  private final List<Object> _addObjects = new ArrayList<Object>();
  private final List<Object> _modifyObjects = new ArrayList<Object>();

  public UpdateMessage(int messageId, Object origin)
  {
    _messageId = messageId;
    _origin = origin;
  }

  public int getMessageID()
  {
    return _messageId;
  }

  public Object getOrigin()
  {
    return _origin;
  }

  public List getAddObjects()
  {
    return _addObjects;
  }

  public List getModifyObjects()
  {
    return _modifyObjects;
  }
}
