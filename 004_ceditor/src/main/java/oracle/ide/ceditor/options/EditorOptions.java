package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Code Editor page, kept in a <code>HashStructure</code>
 * under "EditorOptions" in the settings.
 */
public final class EditorOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "EditorOptions"; //no-l10n

  private EditorOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static EditorOptions getInstance(PropertyStorage storage)
  {
    return new EditorOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }
}
