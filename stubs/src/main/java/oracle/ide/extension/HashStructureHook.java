/* Stand-in for the missing IDE platform class oracle.ide.extension.HashStructureHook: a hook
   handler keeping what manifests put under its element in a HashStructure. */
package oracle.ide.extension;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import javax.ide.extension.ExtensionHook;

import oracle.ide.util.NameValuePair;
import oracle.javatools.data.HashStructure;

public abstract class HashStructureHook extends ExtensionHook
{
  private static final String ORDER = "#order";

  private final HashStructure hashStructure = HashStructure.newInstance();
  private final boolean keepOrder;

  /**
   * @param keepOrder whether the document order of child elements is kept for
   *        getOrderedElements.
   */
  protected HashStructureHook(boolean keepOrder)
  {
    this.keepOrder = keepOrder;
  }

  public HashStructure getHashStructure()
  {
    return hashStructure;
  }

  /**
   * The child elements of an element read by this hook, as (element name, structure) pairs in
   * document order.
   */
  public Collection<NameValuePair<HashStructure>> getOrderedElements(HashStructure parent)
  {
    List<NameValuePair<HashStructure>> children = new ArrayList<NameValuePair<HashStructure>>();
    Object order = parent.getObject(ORDER);
    if (order instanceof List)
    {
      for (Object child : (List) order)
      {
        if (child instanceof NameValuePair)
          children.add((NameValuePair<HashStructure>) child);
      }
    }
    return children;
  }

  /**
   * Records a child element under its parent, grouped by name and, when the order is kept, in
   * document order.
   */
  protected void addChild(HashStructure parent, String name, HashStructure child)
  {
    parent.getOrCreateListStructure(name).add(child);
    parent.getListStructure(name).setStructName(name);
    if (keepOrder)
    {
      Object order = parent.getObject(ORDER);
      if (!(order instanceof List))
      {
        order = new ArrayList<Object>();
        parent.putObject(ORDER, order);
      }
      ((List<Object>) order).add(new NameValuePair<HashStructure>(name, child));
    }
  }

  private final Deque<HashStructure> open = new ArrayDeque<HashStructure>();

  /**
   * The hook element stands for this hook's structure; each element below it becomes a
   * structure holding its attributes, named after the element.
   */
  public void start(String localName, Map<String, String> attributes, int depth, Map scopeData)
  {
    HashStructure hash = (depth == 0) ? hashStructure : HashStructure.newInstance();
    hash.setStructName(localName);
    for (Map.Entry<String, String> attribute : attributes.entrySet())
    {
      hash.putString(attribute.getKey(), attribute.getValue());
    }
    open.push(hash);
  }

  /**
   * An element holding text alone is kept as a string under its name; any other is added to
   * its parent's children.
   */
  public void end(String localName, String text, int depth, Map scopeData)
  {
    HashStructure hash = open.pop();
    if (depth == 0)
    {
      return;
    }
    if (hash.keySet().isEmpty() && text.length() > 0)
    {
      open.peek().putString(localName, text);
    }
    else
    {
      addChild(open.peek(), localName, hash);
    }
  }
}
