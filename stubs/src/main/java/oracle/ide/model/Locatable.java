/* Stand-in for the missing IDE platform type: something with a URL. */
package oracle.ide.model;

import java.net.URL;

public interface Locatable
{
  URL getURL();
}
