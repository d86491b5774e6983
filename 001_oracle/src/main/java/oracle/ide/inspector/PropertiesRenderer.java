/*
 * Turns a Properties collection into category panels. The properties are split by group name, and
 * only the first group in sorted order gets a fully rendered PropertyGroupPanel. Each later group
 * is registered with the CategoryCollection as an empty panel. The collection's current category
 * is set to a group's name before that group's panel is added, so that order must be kept.
 */
package oracle.ide.inspector;

import java.util.List;

/**
 *  This class is responsible for taking a panel and adding groups of properties to it.
 */

final class PropertiesRenderer {
  
  private CategoryCollection categoryCollection;

  PropertiesRenderer(final CategoryCollection categoryCollection) {
    update(categoryCollection);
  }

  void update(final CategoryCollection categoryCollection) {
    this.categoryCollection = categoryCollection;
  }

  void render(final Properties properties, final Orientation orientation) {
    if ( properties.isEmpty() ) {
      return;
    }

    final List<String> groups = properties.organizeByGroups();
    if (groups.isEmpty()) {
      return;
    }

    // Group names come back sorted, so with "Appearance" and "Behavior" only "Appearance" is
    // rendered here.
    renderGroup(groups.get(0), properties, orientation);
    
    for (int i=1; i<groups.size(); i++) {
      touchGroupWithoutRendering(groups.get(i), properties);
    }
  }

  private void renderGroup(final String group, final Properties properties,
                           final Orientation orientation) {
    updateCurrentCategoryTitle(group);
    final PropertyGroupPanel panel = new PropertyGroupPanel(group);
    panel.render(properties, orientation);
    // A panel that rendered nothing is not added as a category.
    if ( panel.getComponentCount() > 0 ) {
      categoryCollection.addCategory(panel, properties);
    }
  }

  private void touchGroupWithoutRendering(String group, Properties properties) {
    updateCurrentCategoryTitle(group);
    // A group holding no properties gets no category, though its title was still set above.
    if ( properties.propertiesInGroup(group).isEmpty() ) {
      return;
    }
    categoryCollection.addCategory(new PropertyGroupPanel(group), properties);
  }

  private void updateCurrentCategoryTitle(String group) {
    categoryCollection.currentCategory(group);
  }

}
