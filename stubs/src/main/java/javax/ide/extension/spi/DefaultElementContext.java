/* Stand-in for the missing IDE extension API class
   javax.ide.extension.spi.DefaultElementContext: the scope data and child visitors of a
   manifest parse. */
package javax.ide.extension.spi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ide.extension.ElementName;
import javax.ide.extension.ElementVisitor;

public class DefaultElementContext
{
  private final Map scopeData = new HashMap();
  private final Map<ElementName, ElementVisitor> visitors =
    new LinkedHashMap<ElementName, ElementVisitor>();

  public Map getScopeData()
  {
    return scopeData;
  }

  public void registerChildVisitor(ElementName name, ElementVisitor visitor)
  {
    visitors.put(name, visitor);
  }

  public Map<ElementName, ElementVisitor> getChildVisitors()
  {
    return visitors;
  }
}
