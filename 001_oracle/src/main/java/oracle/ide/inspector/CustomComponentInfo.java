package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;

/**
 * A custom component and the container it is shown in. A component has one parent, so it is
 * put back into its container when its category is shown again.
 */
final class CustomComponentInfo
{
  private final Container customComponentContainer;
  private final Component customComponent;
  private final Container labelContainer;

  CustomComponentInfo(Container customComponentContainer, Component customComponent,
                      Container labelContainer)
  {
    this.customComponentContainer = customComponentContainer;
    this.customComponent = customComponent;
    this.labelContainer = labelContainer;
  }

  void addCustomComponentToContainer()
  {
    if (customComponentContainer == null || customComponent == null ||
        customComponent.getParent() == customComponentContainer)
    {
      return;
    }
    customComponentContainer.add(customComponent);
    customComponentContainer.validate();
  }
}
