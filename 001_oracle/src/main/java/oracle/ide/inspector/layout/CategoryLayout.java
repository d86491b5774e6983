package oracle.ide.inspector.layout;

/**
 * A category of a form layout: a tab or a collapsible header.
 */
public abstract class CategoryLayout extends ExtensibleElement
{
  public CategoryLayout()
  {
  }

  public abstract String getTitle();

  public abstract String getHint();

  /**
   * Whether the category starts expanded, or null when not said.
   */
  public abstract Boolean isExpanded();

  /**
   * Whether the category starts selected, or null when not said.
   */
  public abstract Boolean isSelected();
}
