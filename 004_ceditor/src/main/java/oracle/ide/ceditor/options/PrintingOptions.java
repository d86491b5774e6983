package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Printing page, kept in a <code>HashStructure</code>
 * under "PrintingOptions" in the settings.
 */
public final class PrintingOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "PrintingOptions"; //no-l10n

  private PrintingOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static PrintingOptions getInstance(PropertyStorage storage)
  {
    return new PrintingOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }
}
