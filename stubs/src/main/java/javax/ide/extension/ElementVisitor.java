/* Stand-in for the missing IDE extension API class javax.ide.extension.ElementVisitor: visits
   the manifest elements it is registered for. */
package javax.ide.extension;

import java.util.Map;

public abstract class ElementVisitor
{
  /**
   * The start of the element this visitor is registered for, or of one of its descendants.
   *
   * @param depth 0 for the registered element, 1 for its children, and so on.
   */
  public void start(String localName, Map<String, String> attributes, int depth, Map scopeData)
  {
  }

  /**
   * The end of an element whose start was visited, with its trimmed text.
   */
  public void end(String localName, String text, int depth, Map scopeData)
  {
  }
}
