package oracle.ide.inspector;

import oracle.bali.inspector.PropertyGroup;

/**
 * The name under which the properties of a PropertyGroup are shown; properties with no group
 * are shown under "Other".
 */
final class PropertyGroupNode
{
  private final PropertyGroup group;

  PropertyGroupNode(PropertyGroup group)
  {
    this.group = group;
  }

  String getName()
  {
    String name = (group != null) ? group.getDisplayName() : null;
    return (name != null && name.length() > 0) ? name :
      InspectorBundle.get("OTHER_CATEGORY_NAME");
  }
}
