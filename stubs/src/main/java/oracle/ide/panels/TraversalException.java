// Stand-in for the missing IDE platform class oracle.ide.panels.TraversalException.
package oracle.ide.panels;

/**
 * Thrown by a page's onExit to keep the user on the page.  A null message
 * means the page has already told the user why.
 */
public class TraversalException extends Exception
{
  public TraversalException(String message)
  {
    super(message);
  }
}
