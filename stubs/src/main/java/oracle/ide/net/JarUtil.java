// Stand-in for the missing IDE platform class oracle.ide.net.JarUtil: only the members the
// project calls, for URLs of the form jar:<jar file URL>!/<entry>.
package oracle.ide.net;

import java.net.URL;

/**
 * Splits jar URLs into the jar file's URL and the entry name.
 */
public final class JarUtil
{
  private JarUtil()
  {
  }

  /**
   * Returns the entry name of a jar URL, without a leading slash, or null
   * when the URL is not a jar URL.
   */
  public static String getJarEntry(URL url)
  {
    int sep = separator(url);
    return sep < 0 ? null : url.getPath().substring(sep + 2);
  }

  /**
   * Returns the URL of the jar file a jar URL points into, or null when the
   * URL is not a jar URL.
   */
  public static URL getJarFileURL(URL url)
  {
    int sep = separator(url);
    return sep < 0 ? null : URLFactory.newURL(null, url.getPath().substring(0, sep));
  }

  private static int separator(URL url)
  {
    return "jar".equals(url.getProtocol()) ? url.getPath().indexOf("!/") : -1;
  }
}
