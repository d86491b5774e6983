package oracle.ideimpl.inspector.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.ide.inspector.layout.CategoryLayout;
import oracle.ide.inspector.layout.Element;
import oracle.ide.util.NameValuePair;
import oracle.ideimpl.inspector.PIHook;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * Category layout read from a HashStructure's "id", "extends", "part-of", "expanded" and
 * "selected" keys. Title and hint come through a DefaultExtensibleGroup for "category-layout".
 */
public final class DefaultCategoryLayout extends CategoryLayout {
 
    public DefaultCategoryLayout(HashStructure hash){
        this(hash,new DefaultExtensibleGroup("category-layout", hash));
    }

    DefaultCategoryLayout(HashStructure hash,
                          DefaultExtensibleGroup extensibleGroup) {
        _hash = hash;
        _xgroup = extensibleGroup;
    }

    public String getID() {
        return _hash.getString("id");
    }

    public String getExtends() {
        return _hash.getString("extends");
    }

    /**
     * Built once and cached: the base layout's children come first, then this layout's own ordered
     * elements. Elements the factory returns as null are skipped.
     */
    public List<Element> getChildren() {
        if (_groups != null) {
            return _groups;
        }
        
        _groups = new ArrayList<Element>();

        // Get elements from the base and then add in any other elements
        // declared in this group's style.

        CategoryLayout base = getBase();

        if (base != null) {
            _groups.addAll(getBase().getChildren());
        }

        Collection<NameValuePair<HashStructure>> structures =
            PIHook.getPIHook().getOrderedElements(_hash);

        for (NameValuePair<HashStructure> pair : structures) {
            Element element =
                DefaultElementFactory.createElement(pair.getName(),
                                                    pair.getValue());

            if (element == null) {
                continue;
            }

            _groups.add(element);
        }

        return _groups;
    } // getChildren

    DefaultCategoryLayout() {
        super();
    }

    /**
     * The base is found by the "extends" id and cached. A null or empty id means no base. A failed
     * lookup leaves _base null, so it is tried again on the next call.
     */
    public CategoryLayout getBase() {
        if (_base != null) {
            return _base;
        }

        String baseID = getExtends();

        if (baseID == null || baseID.length() == 0) {
            return _base;
        }

        HashStructure hash =
            PIHook.getPIHook().getExtensibleElement(baseID, "category-layout");

        if (hash != null) {
            _base = new DefaultCategoryLayout(hash);
        }

        return _base;
    } // getBase

    public String getPartOf() {
        return _hash.getString("part-of");
    }

    public String getTitle() {
      return _xgroup.getTitle();
    }
  
    public String getHint() {
      return _xgroup.getHint();
    }
  
    /**
     * A missing "expanded" key means collapsed, whereas extensible groups default to expanded.
     */
    public Boolean isExpanded() {
      if (_hash.containsKey("expanded")) {
        return _hash.getBoolean("expanded");
      }

      return false;
    }
  
    public Boolean isSelected() {
      return _hash.getBoolean("selected");
    }
  
    /**
     * Instances of this class are equal if they have same id, extends,
     * part-of, title and hint attributes.
     * @param object - the object being compared to this.
     * @return - true if object and this instance have the same id, extends,
     * part-of, title and hint attributes.
     */
    public boolean equals(Object object) {
      // Children, expanded and selected take no part in equality.
      if (this == object) {
        return true;
      }

      if (! (object instanceof DefaultCategoryLayout)) {
        return false;
      }

      DefaultCategoryLayout other = (DefaultCategoryLayout)object;

      if (!ModelUtil.areEqual(this.getID(), other.getID())) {
        return false;
      }

      if (!ModelUtil.areEqual(this.getExtends(), other.getExtends())) {
        return false;
      }

      if (!ModelUtil.areEqual(this.getPartOf(), other.getPartOf())) {
        return false;
      }

      if (!ModelUtil.areEqual(this.getTitle(), other.getTitle())) {
        return false;
      }

      if (!ModelUtil.areEqual(this.getHint(), other.getHint())) {
        return false;
      }

      return true;
    } // equals

    /**
     * Returns the hash code value for this instance, combined from the hash
     * codes for the id, extends, part-of, title and hint attributes.
     * 
     * @return the hash code value for this instance.
     */
    public int hashCode() {
      int PRIME = 37;
      // Each attribute is folded in as result * 37 + its hash; e.g. result 1 and an id hash of 5
      // give 42.
      int result = 1;
      result = result * PRIME + ModelUtil.hashCodeFor(getID());
      result = result * PRIME + ModelUtil.hashCodeFor(getExtends());
      result = result * PRIME + ModelUtil.hashCodeFor(getPartOf());
      result = result * PRIME + ModelUtil.hashCodeFor(getTitle());
      result = result * PRIME + ModelUtil.hashCodeFor(getHint());
      return result;
    } // hashCode

    private HashStructure _hash;
    private DefaultExtensibleGroup _xgroup;
    private CategoryLayout _base;
    private List<Element> _groups;
}// DefaultCategoryLayout
