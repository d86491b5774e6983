/*
 * Reads a layout spring's preferred, minimum and maximum lengths from integer attributes of its
 * hash structure.
 */
package oracle.ideimpl.inspector.layout;

import oracle.ide.inspector.layout.Spring;
import oracle.javatools.data.HashStructure;

public class DefaultSpring extends Spring {
    public DefaultSpring(HashStructure hash){
        _hash = hash;
    }
    
    public int getPreferredLength() {
        return _hash.getInt("preferred-length");
    }

    /**
     * Absent minimum or maximum lengths come back as -1; the preferred length has no default
     * given.
     */
    public int getMinimumLength() {
        return _hash.getInt("minimum-length", -1);
    }

    public int getMaximumLength() {
        return _hash.getInt("maximum-length", -1);
    }

    DefaultSpring() {
        super();
    }

    private HashStructure _hash;
}// DefaultSpring
