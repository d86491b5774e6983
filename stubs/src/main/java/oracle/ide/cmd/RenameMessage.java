/* Stand-in for the missing IDE platform class oracle.ide.cmd.RenameMessage: the renamed node
   of a rename message. */
package oracle.ide.cmd;

import oracle.ide.model.Node;
import oracle.ide.model.UpdateMessage;

public final class RenameMessage
{
  /**
   * The node a rename message comes from, or null when it is no rename from a node.
   */
  public static Node getRenamedNode(UpdateMessage msg)
  {
    return (msg != null && msg.getMessageID() == UpdateMessage.OBJECT_RENAMED &&
            msg.getOrigin() instanceof Node) ? (Node) msg.getOrigin() : null;
  }

  private RenameMessage()
  {
  }
}
