/*
 * Picks the display group panel class for an orientation, building it from either a layout
 * DisplayGroup or a plain list of layout elements; the same choice is made in both methods.
 */
package oracle.ide.inspector;

import java.util.List;

import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;

/**
 * Creates the display group panel matching the orientation.
 */
final class DisplayGroupPanelFactory
{
  static DisplayGroupPanel createDisplayGroupPanel(DisplayGroup group, Properties properties,
                                                   Orientation orientation)
  {
    // Calling equals on the constant keeps a null orientation from throwing, so null, like
    // VERTICAL, gets the vertical panel.
    if (Orientation.HORIZONTAL.equals(orientation))
    {
      return new HorizontalDisplayGroupPanel(group, properties, orientation);
    }
    return new VerticalDisplayGroupPanel(group, properties, orientation);
  }

  /**
   * Same choice as above, for rows given as a bare element list instead of a DisplayGroup.
   */
  static DisplayGroupPanel createDisplayGroupPanel(List<Element> group, Properties properties,
                                                   Orientation orientation)
  {
    if (Orientation.HORIZONTAL.equals(orientation))
    {
      return new HorizontalDisplayGroupPanel(group, properties, orientation);
    }
    return new VerticalDisplayGroupPanel(group, properties, orientation);
  }

  private DisplayGroupPanelFactory()
  {
  }
}
