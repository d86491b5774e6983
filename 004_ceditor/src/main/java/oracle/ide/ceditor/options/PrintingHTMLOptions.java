package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Printing HTML page, kept in a <code>HashStructure</code>
 * under "PrintingHTMLOptions" in the settings.
 */
public final class PrintingHTMLOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "PrintingHTMLOptions"; //no-l10n

  private PrintingHTMLOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static PrintingHTMLOptions getInstance(PropertyStorage storage)
  {
    return new PrintingHTMLOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers whether line anchors are written.
   */
  public boolean getUseAnchors()
  {
    return _hash.getBoolean("useAnchors", true);
  }

  public void setUseAnchors(boolean value)
  {
    _hash.putBoolean("useAnchors", value);
  }

  /**
   * Answers 1 to print line numbers, 0 not to.
   */
  public int getPrintLineNumbers()
  {
    return _hash.getInt("printLineNumbers", 0);
  }

  public void setPrintLineNumbers(int value)
  {
    _hash.putInt("printLineNumbers", value);
  }

  /**
   * Answers whether the file name heads the page.
   */
  public boolean getPrintFileHeader()
  {
    return _hash.getBoolean("printFileHeader", true);
  }

  public void setPrintFileHeader(boolean value)
  {
    _hash.putBoolean("printFileHeader", value);
  }

  /**
   * Answers whether a time stamp is printed.
   */
  public boolean getPrintTimeStamp()
  {
    return _hash.getBoolean("printTimeStamp", true);
  }

  public void setPrintTimeStamp(boolean value)
  {
    _hash.putBoolean("printTimeStamp", value);
  }

  /**
   * Answers whether syntax colors are printed.
   */
  public boolean getPrintColors()
  {
    return _hash.getBoolean("printColors", true);
  }

  public void setPrintColors(boolean value)
  {
    _hash.putBoolean("printColors", value);
  }

  /**
   * Answers whether font styles are printed.
   */
  public boolean getPrintFontStyles()
  {
    return _hash.getBoolean("printFontStyles", true);
  }

  public void setPrintFontStyles(boolean value)
  {
    _hash.putBoolean("printFontStyles", value);
  }

  /**
   * Answers 1 to wrap long lines, 0 not to.
   */
  public int getWrapBehavior()
  {
    return _hash.getInt("wrapBehavior", 1);
  }

  public void setWrapBehavior(int value)
  {
    _hash.putInt("wrapBehavior", value);
  }

  /**
   * Answers the wrap column, at least 10.
   */
  public int getWrapColumn()
  {
    return _hash.getInt("wrapColumn", 80);
  }

  public void setWrapColumn(int value)
  {
    _hash.putInt("wrapColumn", value);
  }

  /**
   * Answers the symbol marking a wrapped line.
   */
  public String getWrapSymbol()
  {
    return _hash.getString("wrapSymbol", "\\");
  }

  public void setWrapSymbol(String value)
  {
    _hash.putString("wrapSymbol", value);
  }

  /**
   * Answers whether the font below is used.
   */
  public boolean getUseFontInfo()
  {
    return _hash.getBoolean("useFontInfo", false);
  }

  public void setUseFontInfo(boolean value)
  {
    _hash.putBoolean("useFontInfo", value);
  }

  /**
   * Answers the printing font family.
   */
  public String getFontFamily()
  {
    return _hash.getString("fontFamily", "DialogInput");
  }

  public void setFontFamily(String value)
  {
    _hash.putString("fontFamily", value);
  }

  /**
   * Answers the printing font size, 7 to 24.
   */
  public int getFontSize()
  {
    return _hash.getInt("fontSize", 10);
  }

  public void setFontSize(int value)
  {
    _hash.putInt("fontSize", value);
  }
}
