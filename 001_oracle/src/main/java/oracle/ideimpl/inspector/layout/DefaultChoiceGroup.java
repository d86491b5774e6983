package oracle.ideimpl.inspector.layout;

import java.util.List;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.inspector.layout.ChoiceGroup;
import oracle.ide.inspector.layout.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.ModelUtil;

/**
 * Choice group for "choice-group" elements. It adds a "class" attribute naming the choice selector
 * class on top of the inherited group attributes.
 */
public final class DefaultChoiceGroup extends ChoiceGroup {
    
    DefaultChoiceGroup() {
        this((DefaultExtensibleGroup) null);
    }
  
    public DefaultChoiceGroup(HashStructure hash){
        this(new DefaultExtensibleGroup("choice-group", hash));
    }

    DefaultChoiceGroup(DefaultExtensibleGroup extensibleGroup) {
        _xgroup = extensibleGroup;
    }

    public ChoiceGroup getBase() {
        // The cast relies on the factory building a ChoiceGroup for "choice-group".
        return (ChoiceGroup)_xgroup.getBase();
    }

    public String getPartOf() {
        return _xgroup.getPartOf();
    }

    /**
     * Resolved once from the "class" key through LazyClassAdapter and cached. A null result is
     * looked up again on the next call.
     */
    public MetaClass getChoiceSelectorClass() {
        if (_mclass == null) {
            _mclass =
                LazyClassAdapter.getInstance(_xgroup.getHash()).
                    getMetaClass("class");
        }
        return _mclass;
    }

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
     * part-of, title, hint, expanded and class attributes.
     * @param object - the object being compared to this.
     * @return - true if object and this instance have the same id, extends,
     * part-of, title, hint, expanded and class attributes.
     */
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }

      if (! (object instanceof DefaultChoiceGroup)) {
        return false;
      }

      DefaultChoiceGroup other = (DefaultChoiceGroup)object;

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

      // Compares the raw "class" strings, not the resolved MetaClass, so equality never loads a
      // class.
      if (!equalChoiceSelectorClass(other)) {
        return false;
      }

      return true;
    } // equals
    
    private boolean equalChoiceSelectorClass(DefaultChoiceGroup other) {
      return equalStringValue(_xgroup.getHash(),other._xgroup.getHash(), "class");
    }

    private boolean equalStringValue(HashStructure first,
                                     HashStructure second,
                                     String valueName) {
      return ModelUtil.areEqual(first.getString(valueName),
                                second.getString(valueName));
    }
    /**
     * Returns the hash code value for this instance, combined from the hash
     * codes for the id, extends, part-of, title, hint, expanded and class
     * attributes.
     * 
     * @return the hash code value for this instance.
     */
    public int hashCode() {
      int PRIME = 37;
      int result = 1;
      result = result * PRIME + ModelUtil.hashCodeFor(getID());
      result = result * PRIME + ModelUtil.hashCodeFor(getExtends());
      result = result * PRIME + ModelUtil.hashCodeFor(getPartOf());
      result = result * PRIME + ModelUtil.hashCodeFor(getTitle());
      result = result * PRIME + ModelUtil.hashCodeFor(getHint());
      result = result * PRIME + ModelUtil.hashCodeFor(isExpanded());
      // Hashes the same raw "class" string that equals compares.
      result = result * PRIME + ModelUtil.hashCodeFor(_xgroup.getHash().getString("class"));
      return result;
    } // hashCode

    private final DefaultExtensibleGroup _xgroup;
    private MetaClass _mclass;
}// DefaultChoiceGroup
