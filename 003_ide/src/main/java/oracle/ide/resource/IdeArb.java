/*
 * Keeps the IDE's shared strings, icon paths and a one-letter entry by index, read once through
 * the bundle loader. They come back as strings, integers or icons, and getInstance hands out the
 * loaded bundle itself.
 */
package oracle.ide.resource;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * The IDE's shared resources. Only the entries that the parts read are
 * present; the others are empty.
 */
public final class IdeArb extends ArrayResourceBundle
{
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(IdeArb.class.getName(), IdeArb.class.getClassLoader());

  protected Object[] getContents()
  {
    // Sized 417 so the highest key used, 416, fits; an empty slot falls back to the parent bundle
    // when that is an ArrayResourceBundle.
    Object[] contents = new Object[417];
    contents[4] = "Property Inspector";
    contents[110] = "Edit Property";
    contents[111] = "/oracle/ide/icons/images/property_inspector.png";
    contents[208] = "<unknown>";
    contents[265] = "/oracle/ide/icons/images/help.png";
    contents[274] = "I";
    contents[414] = "Set Property";
    contents[415] = "Back";
    contents[416] = "Forward";
    return contents;
  }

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
    // A one-letter entry such as key 274 comes back as the code of its upper-case letter.
    return resources.getIntegerImpl(key);
  }

  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }
}
