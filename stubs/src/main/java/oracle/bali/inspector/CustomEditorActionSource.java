/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.CustomEditorActionSource: an editor factory offering a custom editor. */
package oracle.bali.inspector;

import javax.swing.Action;

public interface CustomEditorActionSource
{
  /**
   * The action opening the custom editor, or null.
   */
  Action customEditorAction();
}
