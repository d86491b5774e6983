// Stand-in for the missing IDE platform class oracle.ide.net.URLFactory: only the members the
// project calls, built on java.net.URL.
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds URLs without checked exceptions; a malformed URL gives null.
 */
public final class URLFactory
{
  private URLFactory()
  {
  }

  /**
   * Returns the file URL for a file-system path; the path is not encoded.
   */
  public static URL newFileURL(String path)
  {
    String p = path.replace(File.separatorChar, '/');
    return newURL("file", null, null, -1, p.startsWith("/") ? p : "/" + p, null, null);
  }

  /**
   * Builds a URL from its parts; null parts and a negative port are left out.
   */
  public static URL newURL(String protocol, String userInfo, String host, int port,
                           String path, String query, String ref)
  {
    StringBuilder sb = new StringBuilder(protocol).append(':');
    if (host != null && host.length() > 0)
    {
      sb.append("//");
      if (userInfo != null)
        sb.append(userInfo).append('@');
      sb.append(host);
      if (port >= 0)
        sb.append(':').append(port);
    }
    if (path != null)
      sb.append(path);
    if (query != null)
      sb.append('?').append(query);
    if (ref != null)
      sb.append('#').append(ref);
    return parse(null, sb.toString());
  }

  /**
   * Resolves <code>spec</code> against <code>base</code>.
   */
  public static URL newURL(URL base, String spec)
  {
    return parse(base, spec);
  }

  /**
   * Returns the URL of <code>entry</code> inside the jar file at
   * <code>jarFileURL</code>.
   */
  public static URL newJarURL(URL jarFileURL, String entry)
  {
    return parse(null, "jar:" + jarFileURL.toExternalForm() + "!/" + entry);
  }

  private static URL parse(URL base, String spec)
  {
    try
    {
      return new URL(base, spec);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
