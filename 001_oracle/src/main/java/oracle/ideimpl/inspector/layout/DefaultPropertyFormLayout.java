/*
 * Reads a property form layout from its hash structure. The auto-expand preferred size and the
 * property model class come from attributes, and the children are one DefaultCategoryLayout per
 * "category-layout" entry, built on first request and kept.
 */
package oracle.ideimpl.inspector.layout;

import java.util.ArrayList;
import java.util.List;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.inspector.layout.AutoExpandPreferredSize;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.javatools.data.HashStructure;

public final class DefaultPropertyFormLayout extends PropertyFormLayout {
    public DefaultPropertyFormLayout(HashStructure hash){
        _hash = hash;
    }
    
    /**
     * Resolved once via AutoExpandPreferredSize.find and cached; if find yields null, the lookup
     * repeats on later calls.
     */
    public AutoExpandPreferredSize getAutoExtendPreferredSize() {
        if (autoExpandPreferredSize != null) {
            return autoExpandPreferredSize;
        }

        String sizeName = _hash.getString("auto-extend-preferred-size");
        autoExpandPreferredSize = AutoExpandPreferredSize.find(sizeName);
        return autoExpandPreferredSize;
    }

    /**
     * While _mclass is null, the class is resolved anew from "property-model-class" on each call.
     */
    public MetaClass getPropertyModelClass() {
        if (_mclass != null) {
            return _mclass;
        }
        
        return LazyClassAdapter.getInstance(_hash).getMetaClass("property-model-class");
    }

    /**
     * Entries keep their list order and each must be a HashStructure for the cast; an absent list
     * gives a cached empty list.
     */
    public List<Element> getChildren() {
        if (_categoryLayouts != null) {
            return _categoryLayouts;
        }
        
        _categoryLayouts = new ArrayList<Element>();

        List list = _hash.getAsList("category-layout");

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                HashStructure hs = (HashStructure) list.get(i);
                _categoryLayouts.add(new DefaultCategoryLayout(hs));
            }
        }
        
        return _categoryLayouts;
    }

    DefaultPropertyFormLayout() {
        super();
    }

    private HashStructure _hash;
    private MetaClass _mclass;
    private List<Element> _categoryLayouts;
    private AutoExpandPreferredSize autoExpandPreferredSize;
}// DefaultPropertyFormLayout
