/* Stand-in for the missing IDE extension API class javax.ide.extension.spi.SAXManifestParser:
   parses a manifest and hands each element the context has a visitor for, with its
   descendants, to that visitor. */
package javax.ide.extension.spi;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ide.extension.ElementName;
import javax.ide.extension.ElementVisitor;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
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
    reader.setContentHandler(new DefaultHandler()
    {
      private ElementVisitor visitor;
      private int depth;
      private final Deque<StringBuilder> texts = new ArrayDeque<StringBuilder>();

      public void startElement(String uri, String localName, String qName, Attributes atts)
      {
        String name = (localName != null && localName.length() > 0) ? localName : qName;
        if (visitor == null)
        {
          visitor = context.getChildVisitors().get(new ElementName(uri, name));
          depth = 0;
          if (visitor == null)
            return;
        }
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        for (int i = 0; i < atts.getLength(); i++)
        {
          String attribute = atts.getLocalName(i);
          attributes.put((attribute != null && attribute.length() > 0) ? attribute : atts.getQName(i),
                         atts.getValue(i));
        }
        visitor.start(name, attributes, depth++, context.getScopeData());
        texts.push(new StringBuilder());
      }

      public void characters(char[] ch, int start, int length)
      {
        if (visitor != null)
          texts.peek().append(ch, start, length);
      }

      public void endElement(String uri, String localName, String qName)
      {
        if (visitor == null)
          return;
        String name = (localName != null && localName.length() > 0) ? localName : qName;
        visitor.end(name, texts.pop().toString().trim(), --depth, context.getScopeData());
        if (depth == 0)
          visitor = null;
      }
    });
    reader.parse(source);
  }
}
