/* Stand-in for the missing IDE extension API class javax.ide.extension.spi.SAXManifestParser:
   parses a manifest for the visitors of a context. */
package javax.ide.extension.spi;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class SAXManifestParser
{
  private final DefaultElementContext context;

  public SAXManifestParser(DefaultElementContext context)
  {
    this.context = context;
  }

  public DefaultElementContext getContext()
  {
    return context;
  }

  public void parse(InputSource source) throws Exception
  {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    parse(factory.newSAXParser().getXMLReader(), source);
  }

  public void parse(XMLReader reader, InputSource source) throws Exception
  {
    reader.setContentHandler(new DefaultHandler());
    reader.parse(source);
  }
}
