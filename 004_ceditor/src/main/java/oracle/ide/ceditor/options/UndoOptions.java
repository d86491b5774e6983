package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Undo Behavior page, kept in a <code>HashStructure</code>
 * under "UndoOptions" in the settings.
 */
public final class UndoOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "UndoOptions"; //no-l10n

  private UndoOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static UndoOptions getInstance(PropertyStorage storage)
  {
    return new UndoOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }
}
