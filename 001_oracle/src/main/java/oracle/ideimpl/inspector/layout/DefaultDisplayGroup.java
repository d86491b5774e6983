package oracle.ideimpl.inspector.layout;

import java.util.List;

import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * Display group for "display-group" elements. All attributes are delegated to the extensible
 * group, so they inherit through "extends".
 */
public final class DefaultDisplayGroup extends DisplayGroup {
    
    DefaultDisplayGroup() {
        this((DefaultExtensibleGroup) null);
    }
  
    public DefaultDisplayGroup(HashStructure hash){
        this(new DefaultExtensibleGroup("display-group", hash));
    }

    DefaultDisplayGroup(DefaultExtensibleGroup extensibleGroup) {
        _xgroup = extensibleGroup;
    }

    public String getID() {
        return _xgroup.getID();
    }

    public String getExtends() {
        return _xgroup.getExtends();
    }
  
    public String getPartOf() {
      return _xgroup.getPartOf();
    }
  
    public String getTitle() {
      return _xgroup.getTitle();
    }
  
    public String getHint() {
      return _xgroup.getHint();
    }
  
    public boolean isExpanded() {
      return _xgroup.isExpanded();
    }

    public DisplayGroup getBase() {
        // The cast relies on the factory building a DisplayGroup for "display-group".
        return (DisplayGroup)_xgroup.getBase();
    }

    public List<Element> getChildren() {
        return _xgroup.getChildren();
    }

    /**
     * Instances of this class are equal if they have same id, extends,
     * part-of, title, hint and expanded attributes.
     * @param object - the object being compared to this.
     * @return - true if object and this instance have the same id, extends,
     * part-of, title, hint and expanded attributes.
     */
    public boolean equals(Object object) {
      // Equal when id, extends, part-of, title, hint and expanded match; children are not
      // compared.
      if (this == object) {
        return true;
      }

      if (! (object instanceof DefaultDisplayGroup)) {
        return false;
      }

      DefaultDisplayGroup other = (DefaultDisplayGroup)object;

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

      if (!ModelUtil.areEqual(this.isExpanded(), other.isExpanded())) {
        return false;
      }

      return true;
    } // equals

    /**
     * Returns the hash code value for this instance, combined from the hash
     * codes for the id, extends, part-of, title, hint and expanded attributes.
     * 
     * @return the hash code value for this instance.
     */
    public int hashCode() {
      int PRIME = 37;
      // Each attribute is folded in as result * 37 + its hash; e.g. result 1 and an id hash of 4
      // give 41.
      int result = 1;
      result = result * PRIME + ModelUtil.hashCodeFor(getID());
      result = result * PRIME + ModelUtil.hashCodeFor(getExtends());
      result = result * PRIME + ModelUtil.hashCodeFor(getPartOf());
      result = result * PRIME + ModelUtil.hashCodeFor(getTitle());
      result = result * PRIME + ModelUtil.hashCodeFor(getHint());
      result = result * PRIME + ModelUtil.hashCodeFor(isExpanded());
      return result;
    } // hashCode

    private final DefaultExtensibleGroup _xgroup;
}// DefaultDisplayGroup
