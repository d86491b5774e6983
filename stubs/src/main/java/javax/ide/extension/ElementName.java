/* Stand-in for the missing IDE extension API class javax.ide.extension.ElementName: the
   namespace and local name of a manifest element. */
package javax.ide.extension;

import java.util.Objects;

public final class ElementName
{
  private final String namespace;
  private final String localName;

  public ElementName(String namespace, String localName)
  {
    this.namespace = namespace;
    this.localName = localName;
  }

  public String getLocalName()
  {
    return localName;
  }

  public boolean equals(Object o)
  {
    return o instanceof ElementName && Objects.equals(namespace, ((ElementName) o).namespace) &&
      Objects.equals(localName, ((ElementName) o).localName);
  }

  public int hashCode()
  {
    return Objects.hash(namespace, localName);
  }

  public String toString()
  {
    return "{" + namespace + "}" + localName;
  }
}
