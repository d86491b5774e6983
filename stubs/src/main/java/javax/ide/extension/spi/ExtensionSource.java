/* Stand-in for the missing IDE extension API type javax.ide.extension.spi.ExtensionSource:
   where an extension's manifest comes from. */
package javax.ide.extension.spi;

import java.net.URL;

public interface ExtensionSource
{
  URL getManifestURL();

  ClassLoader getClassLoader();
}
