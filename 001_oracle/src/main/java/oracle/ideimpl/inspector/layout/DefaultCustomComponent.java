/*
 * Describes a custom component element whose backing hash's "class" attribute names the component
 * class.
 */
package oracle.ideimpl.inspector.layout;

import javax.ide.util.MetaClass;

import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.inspector.layout.CustomComponent;
import oracle.javatools.data.HashStructure;

public final class DefaultCustomComponent extends CustomComponent {
    
    public DefaultCustomComponent(HashStructure hash){
        _hash = hash;
    }

    /**
     * While _mclass is null, each call resolves the "class" attribute anew and does not store the
     * result.
     */
    public MetaClass getComponentClass() {
        if (_mclass == null) {
            return LazyClassAdapter.getInstance(_hash).getMetaClass("class");
        }
        
        return _mclass;
    }

    DefaultCustomComponent() {
        super();
    }

    private HashStructure _hash;
    private MetaClass _mclass;
}// DefaultCustomComponent
