/*
 * Resolves a layout group from its hash structure plus the group it extends. The base is looked up
 * through PIHook by the "extends" id and the element name, then built by DefaultElementFactory.
 * Title, hint and expanded fall back to that base, and children are the base's children followed
 * by this group's own ordered elements. Base and children are computed lazily and kept.
 */
package oracle.ideimpl.inspector.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.ExtensibleGroup;
import oracle.ide.util.NameValuePair;
import oracle.ideimpl.inspector.PIHook;
import oracle.javatools.data.HashStructure;

/**
 * Takes care of the repetitive job of computing an element's structural
 * layout, i.e., base and children elements.
 */
public class DefaultExtensibleGroup extends ExtensibleGroup {

    /**
     * elementName serves both to look up the base element and to create it.
     */
    DefaultExtensibleGroup(String elementName, HashStructure hash) {
        _elementName = elementName;
        _hash = hash;
    }

    /**
     * Returns null when PIHook finds no element for the extends id; otherwise the factory result
     * is cast, so the factory must yield an ExtensibleGroup for this element name.
     */
    protected ExtensibleGroup createBase(){
        HashStructure hash =
            PIHook.getPIHook().getExtensibleElement(getExtends(),
                                                    _elementName);
        
        if (hash != null) {
            return (ExtensibleGroup)
                DefaultElementFactory.createElement(_elementName, hash);
        }

        return null;
    }

    protected HashStructure getHash() {
      return _hash;
    }

    public String getTitle() {
      if (_hash.containsKey("title")) {
        return _hash.getString("title");
      }

      if (getBase() != null) {
        return getBase().getTitle();
      }

      return null;
    }

    public String getHint() {
      if (_hash.containsKey("hint")) {
        return _hash.getString("hint");
      }

      if (getBase() != null) {
        return getBase().getHint();
      }

      return null;
    }
    
    /**
     * An explicit expanded attribute wins; otherwise the base's value applies, which recurses up
     * the extends chain.
     */
    public boolean isExpanded() {
      if (_hash.containsKey("expanded")) {
        return _hash.getBoolean("expanded");
      }

      if (getBase() != null) {
        return getBase().isExpanded();
      }

      return true; // By default, all "group" elements are initially expanded
    }

    public String getID() {
      return _hash.getString("id");
    }
    
    public String getExtends() {
        return _hash.getString("extends");
    }

    /**
     * A null result is not remembered, so createBase runs again on each call while no base exists.
     */
    public ExtensibleGroup getBase() {
        if (_base == null) {
            _base = createBase();
        }
        
        return _base;
    }

    public String getPartOf() {
        return _hash.getString("part-of");
    }

    /**
     * Built once and the same list is returned afterwards; for example, a base with children A and
     * B plus own elements C gives [A, B, C], and entries the factory returns null for are dropped.
     */
    public List<Element> getChildren() {
        if (_children != null) {
            return _children;
        }
        
        _children = new ArrayList<Element>();
        // Get elements from the base and then add in any other elements
        // declared in this group's style.
        Element base = getBase();
        if (base != null) {
            _children.addAll(base.getChildren());
        }

        Collection<NameValuePair<HashStructure>> structures =
            PIHook.getPIHook().getOrderedElements(getHash());
            
        for (NameValuePair<HashStructure> pair : structures) {
            Element child =
                DefaultElementFactory.createElement(pair.getName(),
                                                    pair.getValue());
            
            if (child == null) {
                continue;
            }
            
            _children.add(child);
        }
        
        return _children;
    } // getChildren

    private final String _elementName;
    private final HashStructure _hash;
    private ExtensibleGroup _base;
    private List<Element> _children;
}// DefaultExtensibleGroup
