package oracle.ide.marshal.xml;

import java.net.URL;

/**
 * Marshals objects to and from the DOM of one document.  Converters read
 * the document's URL from it, so that URLs can be kept relative to it.
 */
public class Object2Dom {
  private final URL _documentURL;

  /**
   * @param documentURL the URL of the document being marshalled, or null
   *                    when it has none
   */
  public Object2Dom(URL documentURL) {
    _documentURL = documentURL;
  }

  /**
   * Returns the URL of the document being marshalled, or null.
   */
  public URL getDocumentURL() {
    return _documentURL;
  }
}
