package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Fonts page, kept in a <code>HashStructure</code>
 * under "FontSizeOptions" in the settings.
 */
public final class FontSizeOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "FontSizeOptions"; //no-l10n

  private FontSizeOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static FontSizeOptions getInstance(PropertyStorage storage)
  {
    return new FontSizeOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers the editor font family.
   */
  public String getFontFamily()
  {
    return _hash.getString("fontFamily", "Monospaced");
  }

  public void setFontFamily(String value)
  {
    _hash.putString("fontFamily", value);
  }

  /**
   * Answers the editor font size, 7 to 24.
   */
  public int getFontSize()
  {
    return _hash.getInt("fontSize", 12);
  }

  public void setFontSize(int value)
  {
    _hash.putInt("fontSize", value);
  }

  /**
   * Answers whether the page lists only fixed-width families.
   */
  public boolean getShowOnlyFixedWidth()
  {
    return _hash.getBoolean("showOnlyFixedWidth", false);
  }

  public void setShowOnlyFixedWidth(boolean value)
  {
    _hash.putBoolean("showOnlyFixedWidth", value);
  }
}
