/*
 * Builds a layout row's children from the elements declared in its hash structure, in the order
 * PIHook reports them, creating each through DefaultElementFactory.
 */
package oracle.ideimpl.inspector.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.Row;
import oracle.ide.util.NameValuePair;
import oracle.ideimpl.inspector.PIHook;
import oracle.javatools.data.HashStructure;

public final class DefaultRow extends Row {
    public DefaultRow(HashStructure hash){
        _hash = hash;
    }
    
    /**
     * Filled on the first call and the same list returned afterwards. Unlike a group, a row has no
     * base to inherit children from. A declared element for which the factory returns null is left
     * out, so three declarations with one yielding null give two children.
     */
    public List<Element> getChildren() {
        if (_rowElements == null) {
            _rowElements = new ArrayList<Element>();
            Collection<NameValuePair<HashStructure>> structures =
                PIHook.getPIHook().getOrderedElements(_hash);

            for (Iterator<NameValuePair<HashStructure>> i =
                 structures.iterator(); i.hasNext(); ) {
                NameValuePair<HashStructure> pair = i.next();
                Element element =
                    DefaultElementFactory.createElement(pair.getName(),
                                                        pair.getValue());

                if (element == null) {
                    continue;
                }
                
                _rowElements.add(element);
            }
        }
        
        return _rowElements;
    }

    DefaultRow() {
        super();
    }

    private HashStructure _hash;
    private List<Element> _rowElements;
}// DefaultRow
