package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Display and Line Gutter pages, kept in a <code>HashStructure</code>
 * under "DisplayOptions" in the settings.
 */
public final class DisplayOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "DisplayOptions"; //no-l10n

  private DisplayOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static DisplayOptions getInstance(PropertyStorage storage)
  {
    return new DisplayOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers whether the code folding margin shows.
   */
  public boolean getShowCodeFoldingMargin()
  {
    return _hash.getBoolean("showCodeFoldingMargin", true);
  }

  public void setShowCodeFoldingMargin(boolean value)
  {
    _hash.putBoolean("showCodeFoldingMargin", value);
  }

  /**
   * Answers whether the folded block under the pointer is highlighted.
   */
  public boolean getShowCodeFoldingHighlight()
  {
    return _hash.getBoolean("showCodeFoldingHighlight", true);
  }

  public void setShowCodeFoldingHighlight(boolean value)
  {
    _hash.putBoolean("showCodeFoldingHighlight", value);
  }

  /**
   * Answers whether code folding is on.
   */
  public boolean getCodeFoldingEnabled()
  {
    return _hash.getBoolean("codeFoldingEnabled", true);
  }

  /**
   * Answers whether the right margin line shows.
   */
  public boolean getShowRightMargin()
  {
    return _hash.getBoolean("showRightMargin", true);
  }

  public void setShowRightMargin(boolean value)
  {
    _hash.putBoolean("showRightMargin", value);
  }

  /**
   * Answers the right margin column, 10 to 200.
   */
  public int getRightMarginColumn()
  {
    return _hash.getInt("rightMarginColumn", 80);
  }

  public void setRightMarginColumn(int value)
  {
    _hash.putInt("rightMarginColumn", value);
  }

  /**
   * Answers the right margin color as RGB.
   */
  public int getRightMarginColor()
  {
    return _hash.getInt("rightMarginColor", 0xffcccccc);
  }

  public void setRightMarginColor(int value)
  {
    _hash.putInt("rightMarginColor", value);
  }

  /**
   * Answers whether matching braces are highlighted as the caret moves.
   */
  public boolean getAutoBraceMatch()
  {
    return _hash.getBoolean("autoBraceMatch", true);
  }

  public void setAutoBraceMatch(boolean value)
  {
    _hash.putBoolean("autoBraceMatch", value);
  }

  /**
   * Answers whether the enclosing braces are highlighted.
   */
  public boolean getBraceEnclosingBlock()
  {
    return _hash.getBoolean("braceEnclosingBlock", false);
  }

  public void setBraceEnclosingBlock(boolean value)
  {
    _hash.putBoolean("braceEnclosingBlock", value);
  }

  /**
   * Answers whether the enclosing parentheses are highlighted.
   */
  public boolean getBraceEnclosingParens()
  {
    return _hash.getBoolean("braceEnclosingParens", true);
  }

  public void setBraceEnclosingParens(boolean value)
  {
    _hash.putBoolean("braceEnclosingParens", value);
  }

  /**
   * Answers the brace matching delay in milliseconds, 100 to 2000.
   */
  public int getBraceMatchDelay()
  {
    return _hash.getInt("braceMatchDelay", 300);
  }

  public void setBraceMatchDelay(int value)
  {
    _hash.putInt("braceMatchDelay", value);
  }

  /**
   * Answers whether text is anti-aliased.
   */
  public boolean getUseAAText()
  {
    return _hash.getBoolean("useAAText", true);
  }

  public void setUseAAText(boolean value)
  {
    _hash.putBoolean("useAAText", value);
  }

  /**
   * Answers whether whitespace characters show.
   */
  public boolean getShowWhitespaceChars()
  {
    return _hash.getBoolean("showWhitespaceChars", false);
  }

  public void setShowWhitespaceChars(boolean value)
  {
    _hash.putBoolean("showWhitespaceChars", value);
  }

  /**
   * Answers whether the breadcrumbs show.
   */
  public boolean getShowBreadcrumbs()
  {
    return _hash.getBoolean("showBreadcrumbs", true);
  }

  public void setShowBreadcrumbs(boolean value)
  {
    _hash.putBoolean("showBreadcrumbs", value);
  }

  /**
   * Answers whether Code Peek is on.
   */
  public boolean getUsePeek()
  {
    return _hash.getBoolean("usePeek", true);
  }

  public void setUsePeek(boolean value)
  {
    _hash.putBoolean("usePeek", value);
  }

  /**
   * Answers whether a tip shows the line while scrolling.
   */
  public boolean getShowScrollTip()
  {
    return _hash.getBoolean("showScrollTip", true);
  }

  public void setShowScrollTip(boolean value)
  {
    _hash.putBoolean("showScrollTip", value);
  }

  /**
   * Answers whether the gutter shows line numbers.
   */
  public boolean getShowLineNumbers()
  {
    return _hash.getBoolean("showLineNumbers", true);
  }

  public void setShowLineNumbers(boolean value)
  {
    _hash.putBoolean("showLineNumbers", value);
  }

  /**
   * Answers where the gutter colors come from: 1 look and feel, 2 editor, 3 custom.
   */
  public int getGutterColorSource()
  {
    return _hash.getInt("gutterColorSource", 1);
  }

  public void setGutterColorSource(int value)
  {
    _hash.putInt("gutterColorSource", value);
  }

  /**
   * Answers the custom gutter background as RGB.
   */
  public int getGutterBackgroundColor()
  {
    return _hash.getInt("gutterBackgroundColor", 0xffffffff);
  }

  public void setGutterBackgroundColor(int value)
  {
    _hash.putInt("gutterBackgroundColor", value);
  }

  /**
   * Answers the custom gutter foreground as RGB.
   */
  public int getGutterForegroundColor()
  {
    return _hash.getInt("gutterForegroundColor", 0xff808080);
  }

  public void setGutterForegroundColor(int value)
  {
    _hash.putInt("gutterForegroundColor", value);
  }

  /**
   * Answers whether clicking and dragging in the gutter selects lines.
   */
  public boolean getEnableClickDragging()
  {
    return _hash.getBoolean("enableClickDragging", true);
  }

  public void setEnableClickDragging(boolean value)
  {
    _hash.putBoolean("enableClickDragging", value);
  }
}
