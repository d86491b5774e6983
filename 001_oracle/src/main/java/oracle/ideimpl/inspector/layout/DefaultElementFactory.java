package oracle.ideimpl.inspector.layout;

import oracle.ide.inspector.layout.Element;
import oracle.javatools.data.HashStructure;

/**
 * Creates the layout element an element name of a manifest stands for.
 */
final class DefaultElementFactory
{
  /**
   * The element, or null for a name that is no layout element. A "category-layout" is read
   * as a group, so the title and hint it extends can be inherited.
   */
  static Element createElement(String elementName, HashStructure hash)
  {
    if (elementName == null || hash == null)
      return null;
    switch (elementName)
    {
      case "display-group": return new DefaultDisplayGroup(hash);
      case "choice-group": return new DefaultChoiceGroup(hash);
      case "choice": return new DefaultChoice(hash);
      case "row": return new DefaultRow(hash);
      case "property": return new DefaultProperty(hash);
      case "spring": return new DefaultSpring(hash);
      case "custom-component": return new DefaultCustomComponent(hash);
      case "category-layout": return new DefaultExtensibleGroup(elementName, hash);
      default: return null;
    }
  }

  private DefaultElementFactory()
  {
  }
}
