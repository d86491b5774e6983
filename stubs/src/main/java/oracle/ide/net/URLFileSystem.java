// Stand-in for the missing IDE platform class oracle.ide.net.URLFileSystem: only the members the
// project calls, working on the URL text.
package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Path operations on URLs.
 */
public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /**
   * Returns the URL of the folder holding <code>url</code>, ending in a
   * slash, or null when the URL names a root.
   */
  public static URL getParent(URL url)
  {
    String path = url.getPath();
    if (path.endsWith("/"))
      path = path.substring(0, path.length() - 1);
    int slash = path.lastIndexOf('/');
    if (slash < 0)
      return null;
    return URLFactory.newURL(url.getProtocol(), url.getUserInfo(), url.getHost(),
                             url.getPort(), path.substring(0, slash + 1), null, null);
  }

  /**
   * Returns the path of <code>url</code> relative to the folder holding
   * <code>base</code> ("" for that folder itself), or the whole URL when the
   * two differ in protocol, user info, host or port.  Query and ref are left
   * out.
   */
  public static String toRelativeSpec(URL url, URL base)
  {
    URL dir = getParent(base);
    if (dir == null || !sameRoot(url, dir))
      return url.toExternalForm();
    String[] from = dir.getPath().split("/", -1);
    String[] to = url.getPath().split("/", -1);
    int common = 0;
    // The last element of from is the empty text after the folder's slash.
    while (common < from.length - 1 && common < to.length - 1
           && from[common].equals(to[common]))
      common++;
    StringBuilder sb = new StringBuilder();
    for (int i = common; i < from.length - 1; i++)
      sb.append("../");
    for (int i = common; i < to.length; i++)
      sb.append(to[i]).append(i < to.length - 1 ? "/" : "");
    return sb.toString();
  }

  private static boolean sameRoot(URL a, URL b)
  {
    return a.getProtocol().equals(b.getProtocol())
      && String.valueOf(a.getUserInfo()).equals(String.valueOf(b.getUserInfo()))
      && String.valueOf(a.getHost()).equalsIgnoreCase(String.valueOf(b.getHost()))
      && a.getPort() == b.getPort();
  }

  /**
   * Opens a stream that writes the file at a file URL, creating its folder
   * when missing.
   */
  public static OutputStream openOutputStream(URL url) throws IOException
  {
    File file;
    try
    {
      file = new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      throw new IOException("Not a file URL: " + url, e);
    }
    File dir = file.getParentFile();
    if (dir != null)
      dir.mkdirs();
    return new FileOutputStream(file);
  }

  /**
   * Answers whether the two URLs name the same place; two nulls are equal.
   */
  public static boolean equals(URL a, URL b)
  {
    return a == null ? b == null : b != null && a.toExternalForm().equals(b.toExternalForm());
  }
}
