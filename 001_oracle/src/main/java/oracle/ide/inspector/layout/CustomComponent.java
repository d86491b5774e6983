package oracle.ide.inspector.layout;

import javax.ide.util.MetaClass;

/**
 * A row of a form layout holding an add-in's own component.
 */
public abstract class CustomComponent extends SimpleElement
{
  private CustomGUIComponent component;
  private boolean componentCreated;

  public CustomComponent()
  {
  }

  public abstract MetaClass getComponentClass();

  /**
   * The component, created once from getComponentClass(); null when it cannot be created.
   */
  public CustomGUIComponent getComponent()
  {
    if (!componentCreated)
    {
      componentCreated = true;
      component = (CustomGUIComponent) LayoutClasses.newInstance(getComponentClass());
    }
    return component;
  }
}
