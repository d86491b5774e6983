package oracle.ide.inspector;

/**
 * The two ways the categories of a property form are laid out: tabs side by side
 * (HORIZONTAL) or collapsible headers one above the other (VERTICAL).
 */
public enum Orientation
{
  HORIZONTAL,
  VERTICAL
}
