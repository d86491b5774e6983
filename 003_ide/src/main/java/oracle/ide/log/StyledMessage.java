package oracle.ide.log;

import javax.swing.text.AttributeSet;

/**
 * Text with attributes, logged to a <code>MessagePage</code>, or a styled
 * range of the page's text. The offsets are positions in the page's text.
 * A message logged with its text gets its start offset from the page; its
 * end then follows from the text's length.
 */
public class StyledMessage
{
  private String _text;
  private AttributeSet _attributes;
  private int _startOffset;
  private int _endOffset;

  /**
   * A message to log: <code>text</code> shown with <code>attributes</code>.
   */
  public StyledMessage(String text, AttributeSet attributes)
  {
    this(attributes, -1, -1);
    _text = text;
  }

  /**
   * A styled range of text already on a page.
   */
  public StyledMessage(AttributeSet attributes, int startOffset, int endOffset)
  {
    _attributes = attributes;
    _startOffset = startOffset;
    _endOffset = endOffset;
  }

  public String getText()
  {
    return _text;
  }

  /**
   * Drops the text once the page has taken it.
   */
  public void clearText()
  {
    _text = null;
  }

  public AttributeSet getAttributes()
  {
    return _attributes;
  }

  public int getStartOffset()
  {
    return _startOffset;
  }

  /**
   * Sets the start. The first start given to a message with text also puts
   * the end after the text; after that only the start moves.
   */
  public void setStartOffset(int offset)
  {
    if (_endOffset < 0 && _text != null)
    {
      _endOffset = offset + _text.length();
    }
    _startOffset = offset;
  }

  public int getEndOffset()
  {
    return _endOffset;
  }

  public void setEndOffset(int offset)
  {
    _endOffset = offset;
  }

  /**
   * Moves both ends by <code>delta</code>.
   */
  public void updateOffsets(int delta)
  {
    _startOffset += delta;
    _endOffset += delta;
  }
}
