/*
 * Stand-in for the missing IDE platform class: finds the node of a URL,
 * creating it on first use (an ImageNode for images, a TextNode for other files).
 */
package oracle.ide.model;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NodeFactory
{
  private static final Map<String, Node> _nodes = new LinkedHashMap<String, Node>();

  private NodeFactory()
  {
  }

  public static synchronized Node find(URL url)
  {
    return _nodes.get(url.toString());
  }

  public static synchronized Node findOrCreate(URL url)
    throws IllegalAccessException, InstantiationException
  {
    Node node = _nodes.get(url.toString());
    if (node == null)
    {
      String name = url.getPath().toLowerCase();
      boolean image = name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".jpg")
        || name.endsWith(".jpeg") || name.endsWith(".bmp");
      node = image ? new ImageNode(url) : new TextNode(url);
      _nodes.put(url.toString(), node);
    }
    return node;
  }
}
