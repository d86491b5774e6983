/*
 * Exposes a property element's id, read from the "id" attribute of its backing hash structure; the
 * no-argument constructor leaves the hash unset.
 */
package oracle.ideimpl.inspector.layout;

import oracle.ide.inspector.layout.Property;
import oracle.javatools.data.HashStructure;

public final class DefaultProperty extends Property {
    public DefaultProperty(HashStructure hash){
        _hash = hash;
    }
    
    public String getID() {
        return _hash.getString("id");
    }

    DefaultProperty() {
        super();
    }

    private HashStructure _hash;
}// DefaultProperty
