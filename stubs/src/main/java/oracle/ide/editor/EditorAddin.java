/* Stand-in for the missing IDE platform class: an add-in that contributes an editor. */
package oracle.ide.editor;

import oracle.ide.Addin;
import oracle.ide.util.MenuSpec;

public abstract class EditorAddin implements Addin
{
  public void initialize()
  {
  }

  public boolean isDefault()
  {
    return false;
  }

  public abstract Class getEditorClass();

  public MenuSpec getMenuSpecification()
  {
    return null;
  }
}
