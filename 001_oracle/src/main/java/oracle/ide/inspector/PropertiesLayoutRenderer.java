package oracle.ide.inspector;

import oracle.ide.inspector.layout.CategoryLayout;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.PropertyFormLayout;

/**
 * Adds the categories of a form layout to a category collection: one panel per category
 * placing at least one of the properties. The first category is rendered at once, the others
 * when they are shown.
 */
final class PropertiesLayoutRenderer
{
  private final PropertyInspector inspector;
  private CategoryCollection categoryCollection;

  PropertiesLayoutRenderer(PropertyInspector inspector, CategoryCollection categoryCollection)
  {
    this.inspector = inspector;
    update(categoryCollection);
  }

  void update(CategoryCollection categoryCollection)
  {
    this.categoryCollection = categoryCollection;
  }

  void render(Properties properties, PropertyFormLayout formLayout, Orientation orientation)
  {
    boolean first = true;
    for (Element element : formLayout.getChildren())
    {
      if (!(element instanceof CategoryLayout))
      {
        continue;
      }
      CategoryLayout category = (CategoryLayout) element;
      properties.tagWith(category);
      if (properties.elementCountByCategory(category.getID()) == 0)
      {
        continue;
      }
      categoryCollection.currentCategory(category.getTitle());
      PropertyCategoryLayoutPanel panel = new PropertyCategoryLayoutPanel(category);
      if (first)
      {
        panel.render(properties, orientation);
        first = false;
      }
      categoryCollection.addCategory(panel, properties);
    }
  }
}
