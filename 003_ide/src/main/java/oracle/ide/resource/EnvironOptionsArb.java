/*
 * Holds the environment options' strings in an array indexed by the key constants, read once
 * through the bundle loader. getString and format look a key up in that loaded bundle.
 */
package oracle.ide.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resources of the environment options. Only the entries that the parts
 * read are present; the others are empty.
 */
public final class EnvironOptionsArb extends ArrayResourceBundle
{
  public static final int LOG_FILE_ERROR_TITLE = 11;
  public static final int LOG_FILE_ERROR = 18;

  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(EnvironOptionsArb.class.getName(),
                                                 EnvironOptionsArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // Sized one past the highest key, 18, so both constants are valid indexes; the other slots
    // stay null.
    Object[] contents = new Object[19];
    contents[LOG_FILE_ERROR_TITLE] = "Log File Error";
    contents[LOG_FILE_ERROR] = "Cannot open the log file {0}.";
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static String format(int key, Object arg)
  {
    return resources.formatImpl(key, arg);
  }
}
