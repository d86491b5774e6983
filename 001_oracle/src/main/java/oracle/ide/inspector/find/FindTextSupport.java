/*
 * Keeps a searchable label's plain text and its measured preferred size, while subclasses put text
 * into their component and report that component's own size. setText stores the base text,
 * displays it and then measures it. findText shows a highlighted copy on a match, and
 * removeFoundTextEffect restores the base text, so the size cached at setText stays in use while
 * highlighting is shown.
 */
package oracle.ide.inspector.find;

import java.awt.Dimension;

public abstract class FindTextSupport implements SearchableText
{


  private String _baseText;
  /**
   * A value of -1 means no usable measurement, and getPreferredSize then asks the subclass on
   * every call.
   */
  private int _cachedPreferredHeight;
  private int _cachedPreferredWidth;

  private void initFields()
  {
    _baseText = "";
    _cachedPreferredHeight = -1;
    _cachedPreferredWidth = -1;
  }
  
  public FindTextSupport()
  {
    super();
    initFields();
  }

  public void setText(String text)
  {
    _baseText = (text != null) ? text : "";
    setDisplayedText(text);
    cacheSize();
  }

  //Finds the textToFind text and displays the text with the found
  //part highlighted
  public boolean findText(String textToFind, boolean matchCase)
  {
    // Without matchCase only the base text is lowered and textToFind is used as given, so for
    // example base "Name" with search "na" matches at index 0 but search "Na" does not.
    final String src = matchCase ? _baseText : _baseText.toLowerCase();
    final int findIndex = src.indexOf(textToFind);

    if (findIndex != -1)
    {
      final String highlightedText =
          TextHighlightEffect.toHighlightedText(_baseText, findIndex, textToFind.length());
      
      setDisplayedText(highlightedText);
    }
    
    return (findIndex != -1);
  }

  public void removeFoundTextEffect()
  {
    setDisplayedText(_baseText);
  }

  /**
   * Sets the text into a component.
   */
  public abstract void setDisplayedText(String text);
  
  public Dimension getPreferredSize()
  {
    if (_cachedPreferredHeight != -1)
    {
      return new Dimension(_cachedPreferredWidth, _cachedPreferredHeight);
    }
    return getSuperPreferredSize();
  }

  private void cacheSize()
  {
    Dimension dim = getSuperPreferredSize();
    // A null or zero-height size is not cached, so a component without a real size is measured
    // again on later calls.
    if (dim == null || (int)dim.getHeight() == 0)
    {
      _cachedPreferredHeight = -1;
      _cachedPreferredWidth = -1;
    }
    else
    {
      _cachedPreferredHeight = (int)dim.getHeight();
      _cachedPreferredWidth = (int)dim.getWidth();
    }
  }

  public abstract Dimension getSuperPreferredSize();
}
