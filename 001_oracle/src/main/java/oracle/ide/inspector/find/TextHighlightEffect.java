/*
 * Builds an HTML string from a plain text, escaping its markup characters and wrapping one span of
 * it in a yellow background.
 */
package oracle.ide.inspector.find;

/**
 * Turns a text into HTML with one part highlighted.
 */
public final class TextHighlightEffect
{
  private static final String HIGHLIGHT_START = "<span style=\"background-color:#ffff00\">";
  private static final String HIGHLIGHT_END = "</span>";

  /**
   * The text as HTML, escaped, with the given part highlighted.
   */
  public static String toHighlightedText(String text, int start, int length)
  {
    // The end is clamped to the text, so a length running past it highlights to the end. The start
    // is not clamped and must lie in 0..text.length(), and length must not be negative, or
    // substring throws. Example: "a<b", start 1, length 5 gives end 3 and "<html>a", the span
    // start, "&lt;b", "</span></html>".
    int end = Math.min(text.length(), start + length);
    StringBuilder b = new StringBuilder("<html>");
    b.append(escape(text.substring(0, start)));
    b.append(HIGHLIGHT_START).append(escape(text.substring(start, end))).append(HIGHLIGHT_END);
    b.append(escape(text.substring(end)));
    return b.append("</html>").toString();
  }

  /**
   * Replaces the four characters HTML reads as markup here, so a text such as "a<b" shows as
   * typed; all other characters pass through unchanged.
   */
  private static String escape(String s)
  {
    StringBuilder b = new StringBuilder(s.length());
    for (char c : s.toCharArray())
    {
      switch (c)
      {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append("&quot;"); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  private TextHighlightEffect()
  {
  }
}
