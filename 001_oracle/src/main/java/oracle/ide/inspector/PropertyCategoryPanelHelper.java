/*
 * Derives the inspector's starting state from a list of category panels. It returns the title of
 * the first panel whose isDefaultSelected is true, or null when there is none. It also returns the
 * titles, in list order, of all panels whose isDefaultExpanded is true.
 */
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.List;

class PropertyCategoryPanelHelper {

    public PropertyCategoryPanelHelper() {
    }

    public String defaultSelectedCategory(
            final List<PropertyCategoryPanel> categoryPanels) {
        for (PropertyCategoryPanel pcp : categoryPanels) {
            Boolean isDefaultSelected = pcp.isDefaultSelected();
            // The first match wins, so when several panels are marked as default-selected, the
            // earliest in the list decides.
            if (isDefaultSelected != null && isDefaultSelected) {
                return pcp.categoryTitle();
            }
        }
        return null;
    }

    public List<String> defaultExpandedCategories(
            final List<PropertyCategoryPanel> categoryPanels) {

        List<String> expandedCategoryPanels = new ArrayList<>();

        for (PropertyCategoryPanel pcp : categoryPanels) {
            Boolean isDefaultExpanded = pcp.isDefaultExpanded();
            if (pcp != null && isDefaultExpanded) {
                expandedCategoryPanels.add(pcp.categoryTitle());
            }
        }

        // Each call returns a new list, which callers may change without affecting this helper.
        return new ArrayList<>(expandedCategoryPanels);
    }

}
