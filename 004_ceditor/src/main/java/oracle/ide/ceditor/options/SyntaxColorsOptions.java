package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Syntax Colors page, kept in a <code>HashStructure</code>
 * under "SyntaxColorsOptions" in the settings.
 */
public final class SyntaxColorsOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "SyntaxColorsOptions"; //no-l10n

  private SyntaxColorsOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static SyntaxColorsOptions getInstance(PropertyStorage storage)
  {
    return new SyntaxColorsOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }
}
