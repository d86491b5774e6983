package oracle.ide.inspector.layout;

import java.util.Collections;
import java.util.List;

/**
 * Base class for leaf elements that have no children and are not extensible.
 */
public abstract class SimpleElement extends Object implements Element   {

    /**
     * Leaf elements have no children, and like rows they are never merged by ID.
     */
    public boolean mayHaveChildren() {

        // disallow leafs to have children
        return false;

    }

    public boolean isExtensible() {

        return false;

    }

    public Extensible getExtensible() {

        return null;

    }

    /**
     * The returned list is immutable, so adding to it throws UnsupportedOperationException.
     */
    public List<Element> getChildren() {

        return Collections.emptyList();

    }

}
