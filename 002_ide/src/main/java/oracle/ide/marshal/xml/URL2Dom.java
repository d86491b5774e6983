package oracle.ide.marshal.xml;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.Attributes;

/**
 * DOM-to-object-converter for java.net.URL objects.
 */
class URL2Dom implements ToDomConverter {
  /**
   * This is used to determine whether to intern strings when unmarshalling
   * URLs.  Interning is enabled by default.
   */
  private static final boolean INTERN_STRINGS;

  static {
    // Read once, when the class is initialised. Any value other than "true" (case ignored) turns
    // interning off.
    INTERN_STRINGS =
      Boolean.parseBoolean(System.getProperty("ide.hashstructure.internStrings",
                                              "true"));
  }

  /**
   * Interning lets equal attribute strings from many URLs share one instance. A null is returned
   * unchanged.
   */
  protected static final String intern(String s) {
    if (INTERN_STRINGS) {
      if (s != null) {
        return s.intern();
      }
    }

    return s;
  }

  private static final Class _urlClass = URL.class;

  private static final String JAR_ENTRY_TAG = "jar-entry";
  private static final String ATTR_PROTOCOL = "protocol";
  private static final String ATTR_USERINFO = "userinfo";
  private static final String ATTR_HOST = "host";
  private static final String ATTR_PORT = "port";
  private static final String ATTR_PATH = "path";
  private static final String ATTR_QUERY = "query";
  private static final String ATTR_REF = "ref";

  public boolean toElement(ObjectWrapper wrapper,
                           Element elem,
                           Class type,
                           Object2Dom o2d) {
    // Returning false tells the caller this converter does not handle the type.
    if (_urlClass != type)
      return false;

    URL url = (URL) wrapper.getObject();
    // A null URL writes nothing but still counts as handled. On reading, the bare element comes
    // back as null.
    if (url == null)
      return true;

    URL documentURL = o2d.getDocumentURL();
    return toElement(url, documentURL, elem);
  }

  /**
   * Marshal a URL to a DOM.  The path is recorded relative to the
   * document URL when possible; otherwise the URL is recorded as its
   * absolute "protocol, userinfo, host, port, path, query, ref" portions.
   *
   * @param url URL to be marshalled
   * @param documentURL Base URL of the document being marshalled
   * @param el Element for marshalling
   *
   * @return true
   */
  static boolean toElement(URL url,
                           URL documentURL,
                           Element el) {
    if (documentURL == null) {
      marshalAbsoluteURL(el, url);
      return true;
    }

    String jarEntrySpec;
    String relativeSpec;
    // For jar URLs the relative path is computed for the jar file itself, and the entry is stored
    // separately in the jar-entry attribute.
    if (url.getProtocol().equals("jar")) {
      jarEntrySpec = JarUtil.getJarEntry(url);
      URL jarFileURL = JarUtil.getJarFileURL(url);
      relativeSpec = URLFileSystem.toRelativeSpec(jarFileURL, documentURL);
    }
    else {
      jarEntrySpec = null;
      relativeSpec = URLFileSystem.toRelativeSpec(url, documentURL);
    }

    // A missing or empty relative spec is recorded as ".", so the path attribute is never empty.
    if (relativeSpec == null || relativeSpec.length() == 0) {
      relativeSpec = ".";
    }

    int endOfProtocol = relativeSpec.indexOf(":");
    int firstSlash = relativeSpec.indexOf("/");
    if ((endOfProtocol >= 0 && endOfProtocol < firstSlash) || firstSlash == 0) {
      // protocol in URL differs from protocol of documentURL
      // or it starts with a slash
      marshalAbsoluteURL(el, url);
    }
    else {
      // No protocol attribute is written here; on reading, its absence is what selects resolution
      // against the document URL.
      el.setAttribute(ATTR_PATH, relativeSpec);

      String query = url.getQuery();
      if (query != null) {
        el.setAttribute(ATTR_QUERY, query);
      }

      String ref = url.getRef();
      if (ref != null) {
        el.setAttribute(ATTR_REF, ref);
      }

      if (jarEntrySpec != null) {
        el.setAttribute(JAR_ENTRY_TAG, jarEntrySpec);
      }
    }

    return true;
  }

  public boolean toObject(ObjectWrapper wrapper,
                          Element elem,
                          Class type,
                          Object2Dom o2d) {
    if (_urlClass != type)
      return false;

    URL documentURL = o2d.getDocumentURL();
    URL url = toURL(elem, documentURL);
    wrapper.setObject(url);
    return true;
  }

  /**
   * Unmarshal a URL from the DOM.  A URL can be persisted either directly
   * as a text node (the old format), or as separate protocol, userinfo,
   * host, port, path, query and ref attributes (the new format).  Both
   * forms are read.
   *
   * @param elem DOM element to unmarshal from
   *
   * @return URL object, or null
   */
  static URL toURL(Element elem, URL documentURL) {
    Text textNode = null;
    NodeList elementChildren = elem.getChildNodes();
    int elementChildrenLen = elementChildren.getLength();

    // Only the first text child is read, and its presence alone selects the old format.
    for (int i = 0; i < elementChildrenLen; i++) {
      Node tempNode = elementChildren.item(i);
      if ((tempNode != null)
          && (tempNode.getNodeType() == Node.TEXT_NODE)) {
        textNode = (Text) tempNode;
        break;
      }
    }

    if (textNode != null) {
      String urlText = textNode.getData();
      Attr jarEntryTag = elem.getAttributeNode(JAR_ENTRY_TAG);
      String jarEntry =
        (jarEntryTag == null || jarEntryTag.getValue() == null) ? null :
          jarEntryTag.getValue();
      // The old format needs the document URL even for absolute text, because text that is not a
      // full URL is resolved against the document's parent.
      if (documentURL == null)
        throw new IllegalStateException("null document URL when unmarshalling" +
                                        " an old format for URL persistence");

      return _getObjectURL(urlText, jarEntry, documentURL);
    }
    else {
      return toURL(attributes(elem), documentURL);
    }
  }

  static URL toURL(Attributes attrs, URL documentURL) {
    // Creates an URL instance from the specified Attributes
    // The Attributes needs to have at least:
    //   protocol OR path
    //
    // If protocol is specified then the URL is created using the following attributes:
    //   protocol, userinfo, host, port, path, query, ref
    // If protocol is not specified, path must then be present. If path is present
    // and it starts with a "/" the URL is created from the document URL's
    //   protocol, userinfo, host, port and the attributes path, query, ref
    // otherwise (path not null and does not start with a "/") the URL is created
    // relative to the document directory using the attributes: path, query, ref
    String protocolValue = intern(attrs.getValue(ATTR_PROTOCOL));
    // When a protocol is present the URL is rebuilt from its own parts and the document URL is
    // ignored.
    if (protocolValue != null) {
      return toAbsoluteURL(attrs);
    }
    else if (documentURL == null && attrs.getValue(ATTR_PATH) != null) {
      throw new IllegalStateException("no protocol specified when unmarshalling a URL, and the base document URL is null");
    }
    else {
      String pathValue = intern(attrs.getValue(ATTR_PATH));
      if (pathValue != null) {
        String queryValue = intern(attrs.getValue(ATTR_QUERY));
        String refValue = intern(attrs.getValue(ATTR_REF));
        URL url = null;

        // A leading slash reuses the document's protocol, user info, host and port. For a jar
        // document it is built as a file URL instead.
        if (pathValue.startsWith("/")) {
          String docProtocol = documentURL.getProtocol();
          if ("jar".equals(docProtocol)) {
            url = URLFactory.newFileURL(pathValue);
          }
          else {
            url = URLFactory.newURL(docProtocol,
                                    documentURL.getUserInfo(),
                                    documentURL.getHost(),
                                    documentURL.getPort(),
                                    pathValue, queryValue, refValue);
          }
        }
        else {
          URL documentDir = URLFileSystem.getParent(documentURL);
          URL tempURL = URLFactory.newURL(documentDir, pathValue);
          // Rebuilt from parts because getPath excludes any query or ref, so the stored query and
          // ref attributes replace whatever the path text carried.
          url = URLFactory.newURL(tempURL.getProtocol(),
                                  tempURL.getUserInfo(),
                                  tempURL.getHost(),
                                  tempURL.getPort(),
                                  tempURL.getPath(),
                                  queryValue, refValue);
        }

        String jarEntryValue = intern(attrs.getValue(JAR_ENTRY_TAG));
        if (jarEntryValue == null) {
          return url;
        }

        // The resolved URL is treated as the jar file, and the entry is appended to it.
        return URLFactory.newJarURL(url, jarEntryValue);
      }
    }
    // Reached when there is no protocol and no path attribute, which is the shape written for a
    // null URL.
    return null; // no path attribute
  }

  static private URL toAbsoluteURL(final Attributes attrs) {
    return URLFactory.newURL(intern(attrs.getValue(ATTR_PROTOCOL)),
                             intern(attrs.getValue(ATTR_USERINFO)),
                             intern(attrs.getValue(ATTR_HOST)),
                             toInt(attrs.getValue(ATTR_PORT), -1),
                             intern(attrs.getValue(ATTR_PATH)),
                             intern(attrs.getValue(ATTR_QUERY)),
                             intern(attrs.getValue(ATTR_REF)));
  }

  /**
   * Only getValue(String) works; every other method throws, so the Attributes-based toURL must use
   * nothing else.
   */
  static private Attributes attributes(final Element e) {
    return new Attributes() {
      public int getLength() { throw new UnsupportedOperationException(); }
      public String getURI(int index) { throw new UnsupportedOperationException(); }
      public String getLocalName(int index) { throw new UnsupportedOperationException(); }
      public String getQName(int index) { throw new UnsupportedOperationException(); }
      public String getType(int index) { throw new UnsupportedOperationException(); }
      public String getValue(int index) { throw new UnsupportedOperationException(); }
      public int getIndex(String uri, String localName) { throw new UnsupportedOperationException(); }
      public int getIndex(String qName) { throw new UnsupportedOperationException(); }
      public String getType(String uri, String localName) { throw new UnsupportedOperationException(); }
      public String getType(String qName) { throw new UnsupportedOperationException(); }
      public String getValue(String uri, String localName) {
        throw new UnsupportedOperationException();
      }
      public String getValue(String qName) {
        // getAttributeNode gives null for an absent attribute, whereas getAttribute would give "".
        // The null checks in toURL depend on that difference.
        Attr attr = e.getAttributeNode(qName);
        return attr == null ? null : attr.getValue();
      }
    };
  }

  static private int toInt(String value, int defaultValue) {
    if (value == null)
      return defaultValue;
    return Integer.parseInt(value);
  }

  /**
   * Sets all of the URL attributes as DOM tags.
   * @param e The DOM element to update.
   * @param url The URL to write out as attributes.
   */
  static private final void marshalAbsoluteURL(Element e, URL url) {
    String protocolValue = url.getProtocol();
    e.setAttribute(ATTR_PROTOCOL, protocolValue);

    String userInfoValue = url.getUserInfo();
    if (userInfoValue != null)
      e.setAttribute(ATTR_USERINFO, url.getUserInfo());

    String hostValue = url.getHost();
    // File URLs typically have an empty host, which is left out rather than written as "".
    if (hostValue != null && hostValue.length() > 0)
      e.setAttribute(ATTR_HOST, hostValue);

    int port = url.getPort();
    // getPort returns -1 when the URL names no port, so no port attribute is written in that case.
    if (port >= 0)
      e.setAttribute(ATTR_PORT, (new Integer(port)).toString());

    String pathValue = url.getPath();
    if (pathValue != null)
      e.setAttribute(ATTR_PATH, pathValue);

    String queryValue = url.getQuery();
    if (queryValue != null)
      e.setAttribute(ATTR_QUERY, queryValue);

    String refValue = url.getRef();
    if (refValue != null)
      e.setAttribute(ATTR_REF, refValue);
  }

  /**
   * Deliver a URL object from its human-readable form,
   * relative to the given document URL.
   *
   * @param urlText The  human-readable form, relative or absolute.
   * @param jarEntry The jar-entry attribute; null for non-jar urls.
   * @param documentURL The URL of the "parent" object.
   * @return The corresponding absolute URL; null if no such
   *         URL can be produced.
   */
  static private final URL _getObjectURL(String urlText, String jarEntry,
                                         URL documentURL) {
    // Lookup order: a "file:" prefix first, then a full URL, then text relative to the document's
    // parent. A failure in the last step is printed and yields null.
    URL url = _getFileObjectURL(urlText, jarEntry);
    if (url == null) {
      try {
        // The constructor throws MalformedURLException for text without a known protocol, and that
        // exception is what sends the text down the relative branch.
        URL u = new URL(urlText);
        url = (jarEntry != null) ? URLFactory.newJarURL(u, jarEntry) : u;
      } catch (MalformedURLException e1) {
      // not an absolute URL; resolve against the document directory
        try {
          URL documentDir = URLFileSystem.getParent(documentURL);
          URL u = URLFactory.newURL(documentDir, urlText);
          url = (jarEntry != null) ? URLFactory.newJarURL(u, jarEntry) : u;
        } catch (Exception e2)
        {
          e2.printStackTrace();
          url = null;
        }
      }
    }
    return url;
  }

  static private final URL _getFileObjectURL(String urlText, String jarEntry) {
    URL url = null;
    if (urlText.startsWith("file:")) {
      // Strips the five characters of "file:", so "file:/a/b" yields "/a/b", which is passed on as
      // a file path rather than parsed as URL text.
      String path = urlText.substring(5);
      URL fileURL = URLFactory.newFileURL(path);
      if (jarEntry != null)
        url = URLFactory.newJarURL(fileURL, jarEntry);
      else
        url = fileURL;
    }
    return url;
  }
}
