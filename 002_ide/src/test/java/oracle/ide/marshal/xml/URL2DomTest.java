/*
 * Round-trips URLs through URL2Dom on a fresh element, with and without a document URL. Against a
 * document, file URLs and the archive of a jar URL become paths relative to the document's folder,
 * with the jar entry kept apart, while other URLs keep a protocol attribute. A null URL leaves the
 * element bare, and the older form holding the URL as text must still read back.
 */
package oracle.ide.marshal.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class URL2DomTest {
  private static final String DOC = "file:/work/proj/app.xml";

  private final Document _dom;

  public URL2DomTest() throws Exception {
    _dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
  }

  @Test
  public void roundTripRelativeToDocument() throws Exception {
    Element el = write("file:/work/proj/src/A.java?q=1#top", DOC);
    assertEquals("src/A.java", el.getAttribute("path"));
    assertFalse(el.hasAttribute("protocol"));
    // Query and fragment come back too, though no attribute for them is checked.
    assertEquals("file:/work/proj/src/A.java?q=1#top", read(el, DOC));

    el = write("jar:file:/work/lib/x.jar!/a/B.class", DOC);
    // Relative to the document's folder, proj, the archive in lib lies one step up; the entry
    // inside the archive is stored on its own.
    assertEquals("../lib/x.jar", el.getAttribute("path"));
    assertEquals("a/B.class", el.getAttribute("jar-entry"));
    assertEquals("jar:file:/work/lib/x.jar!/a/B.class", read(el, DOC));

    el = write("http://example.com/a/b.html", DOC);
    assertEquals("http", el.getAttribute("protocol"));
    assertEquals("http://example.com/a/b.html", read(el, DOC));
  }

  @Test
  public void roundTripWithoutDocument() throws Exception {
    Element el = write("http://me@example.com:8080/a/b?x=y#r", null);
    // With no document nothing is made relative and the host gets its own attribute; user, port,
    // query and fragment must also survive.
    assertEquals("example.com", el.getAttribute("host"));
    assertEquals("http://me@example.com:8080/a/b?x=y#r", read(el, null));
  }

  @Test
  public void nullURLReadsBackWithoutDocument() throws Exception {
    Element el = write(null, null);
    assertFalse(el.hasAttributes());
    assertNull(read(el, null));
  }

  @Test
  public void readsOldTextForm() throws Exception {
    // Text holding a relative path resolves against the document's folder, while an absolute URL
    // is taken as it stands.
    assertEquals("file:/work/proj/src/A.java", read(text("src/A.java"), DOC));
    assertEquals("http://example.com/x", read(text("http://example.com/x"), DOC));
    Element el = text("file:/work/lib/x.jar");
    el.setAttribute("jar-entry", "a/B.class");
    assertEquals("jar:file:/work/lib/x.jar!/a/B.class", read(el, DOC));
  }

  private Element write(String url, String doc) throws Exception {
    Element el = _dom.createElement("url");
    ObjectWrapper w = new ObjectWrapper(url == null ? null : new URL(url));
    assertTrue(new URL2Dom().toElement(w, el, URL.class, o2d(doc)));
    return el;
  }

  private static String read(Element el, String doc) throws Exception {
    ObjectWrapper w = new ObjectWrapper(null);
    assertTrue(new URL2Dom().toObject(w, el, URL.class, o2d(doc)));
    return w.getObject() == null ? null : ((URL) w.getObject()).toExternalForm();
  }

  private Element text(String text) {
    Element el = _dom.createElement("url");
    el.appendChild(_dom.createTextNode(text));
    return el;
  }

  private static Object2Dom o2d(String doc) throws Exception {
    return new Object2Dom(doc == null ? null : new URL(doc));
  }
}
