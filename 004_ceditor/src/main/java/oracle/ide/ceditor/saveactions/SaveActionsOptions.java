package oracle.ide.ceditor.saveactions;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * The save actions: the ordered list of the names of the commands run on an
 * editor before its file is written, kept under "SaveActionsOptions" in the
 * settings.
 */
public final class SaveActionsOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "SaveActionsOptions"; //no-l10n

  private static final String ACTIONS = "actions"; //no-l10n

  private SaveActionsOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the save actions kept in <code>storage</code>, creating them
   * when missing.
   */
  public static SaveActionsOptions getInstance(PropertyStorage storage)
  {
    return new SaveActionsOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers the command names, in the order they run.
   */
  public ListStructure getActionList()
  {
    return _hash.getOrCreateListStructure(ACTIONS);
  }

  public void setActionList(ListStructure actions)
  {
    _hash.putListStructure(ACTIONS, actions);
  }
}
