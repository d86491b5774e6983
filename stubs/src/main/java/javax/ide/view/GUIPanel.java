/* Stand-in for the missing IDE extension API class javax.ide.view.GUIPanel: a panel of an
   add-in's own UI. */
package javax.ide.view;

public class GUIPanel
{
  private final Object root;
  private final Object focusable;

  public GUIPanel(Object root, Object focusable)
  {
    this.root = root;
    this.focusable = focusable;
  }

  public Object getRootComponent()
  {
    return root;
  }

  public Object getFocusableComponent()
  {
    return focusable;
  }
}
