package oracle.ide.inspector.find;

/**
 * A component whose text can be searched.
 */
public interface SearchableContainer
{
  /**
   * Finds and highlights the next match.
   *
   * @param searchText the text to find; an empty text clears the highlight.
   * @param searchForward the direction.
   * @param searchRepeat true to go past the current match.
   * @return whether a match was found.
   */
  boolean findText(String searchText, boolean searchForward, boolean searchRepeat);
}
