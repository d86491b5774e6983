// Stand-in for the missing IDE class oracle.ide.ceditor.keymap.EditorFactory: the editor
// keymaps are not part of this project, so there is nothing to set up.
package oracle.ide.ceditor.keymap;

/**
 * Sets up the code editor's keymaps.
 */
public final class EditorFactory
{
  private EditorFactory()
  {
  }

  public static void initialize()
  {
  }
}
