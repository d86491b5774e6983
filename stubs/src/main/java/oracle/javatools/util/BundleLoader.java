/*
 * Stand-in for the vendor library's bundle loader: loads a class-based
 * resource bundle for the default locale through java.util.ResourceBundle,
 * which picks the locale class by its suffix (e.g. Foo_ja, Foo_pt_BR).
 */
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader()
  {
  }

  public static ResourceBundle getBundle(String baseName, ClassLoader loader)
  {
    return ResourceBundle.getBundle(baseName, Locale.getDefault(), loader);
  }
}
