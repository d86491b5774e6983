package oracle.ide.inspector.find;

/**
 * A text that can show a found part highlighted.
 */
public interface SearchableText
{
  void setText(String text);

  /**
   * Highlights the first occurrence of the text.
   *
   * @return whether it occurs.
   */
  boolean findText(String textToFind, boolean matchCase);

  void removeFoundTextEffect();
}
