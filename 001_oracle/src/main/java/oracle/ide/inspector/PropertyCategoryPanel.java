package oracle.ide.inspector;

import javax.swing.JComponent;
import javax.swing.Scrollable;

import oracle.ide.inspector.find.SearchableContainer;

/**
 * One category of the form: a panel rendered on demand from the properties.
 */
interface PropertyCategoryPanel extends Scrollable, SearchableContainer
{
  boolean isRendered();

  void render(Properties properties, Orientation orientation);

  JComponent categoryPanel();

  String categoryTitle();

  boolean isDefaultSelected();

  boolean isDefaultExpanded();
}
