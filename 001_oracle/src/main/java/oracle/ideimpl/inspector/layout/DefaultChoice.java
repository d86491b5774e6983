package oracle.ideimpl.inspector.layout;

import java.util.List;

import oracle.ide.inspector.layout.Choice;
import oracle.ide.inspector.layout.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * Every attribute is delegated to a DefaultExtensibleGroup for "choice", so title, hint, expanded,
 * base and children are inherited through "extends".
 */
public final class DefaultChoice extends Choice {
    
    DefaultChoice() {
        this((DefaultExtensibleGroup) null);
    }
  
    public DefaultChoice(HashStructure hash){
        this(new DefaultExtensibleGroup("choice", hash));
    }

    DefaultChoice(DefaultExtensibleGroup extensibleGroup) {
        _xgroup = extensibleGroup;
    }

    /**
     * The cast relies on the factory building a Choice for the "choice" element name.
     */
    public Choice getBase() {
        return (Choice)_xgroup.getBase();
    }

    public String getPartOf() {
        return _xgroup.getPartOf();
    }

    /**
     * Base children come first, followed by this choice's own elements, cached by the group.
     */
    public List<Element> getChildren() {
        return _xgroup.getChildren();
    }

    public String getID() {
        return _xgroup.getID();
    }

    public String getExtends() {
        return _xgroup.getExtends();
    }

    public boolean isExpanded() {
        return _xgroup.isExpanded();
    }
    
    public String getTitle() {
      return _xgroup.getTitle();
    }
  
    public String getHint() {
      return _xgroup.getHint();
    }
    
     /**
     * Instances of this class are equal if they have same id, extends,
     * part-of, title, hint and expanded attributes.
     * @param object - the object being compared to this.
     * @return - true if object and this instance have the same id, extends,
     * part-of, title, hint and expanded attributes.
     */
    public boolean equals(Object object) {
      // Unlike the category layout, expanded is part of equality; children are not compared.
      if (this == object) {
        return true;
      }

      if (! (object instanceof DefaultChoice)) {
        return false;
      }

      DefaultChoice other = (DefaultChoice)object;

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
      // Each attribute is folded in as result * 37 + its hash; e.g. result 2 and an id hash of 3
      // give 77.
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
}// DefaultChoice
