package oracle.ide.ceditor;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The code editor's translatable texts, indexed by the constants below.
 * Entries this project does not read are empty.
 */
public final class CEditorArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(CEditorArb.class.getName(),
                                                 CEditorArb.class.getClassLoader());

  /** Mnemonic of the editor's menu entry. */
  public static final int CODE_EDITOR_MNEMONIC = 12;
  /** Label of the editor's menu entry. */
  public static final int CODE_EDITOR_LABEL = 32;
  /** Icon of the editor's menu entry. */
  public static final int CODE_EDITOR_ICON = 35;
  /** Name of the trim-whitespace command. */
  public static final int TRIM_WHITESPACE_NAME = 36;

  public static ArrayResourceBundle getInstance()
  {
    return resources;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object[] contents =
  {
    null, null, null, null, null, null, null, null, null, null,
    null, null,
    "C",
    null, null, null, null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    "Code Editor",
    null, null,
    "/oracle/ide/icons/images/ceditor/codeeditor.png",
    "Trim Trailing Whitespace",
  };
}
