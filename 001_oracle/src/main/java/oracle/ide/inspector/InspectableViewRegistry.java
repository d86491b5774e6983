package oracle.ide.inspector;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.view.View;
import oracle.javatools.util.ModelUtil;

/**
 * Singleton registry of view class names, kept as supporters and detractors. Each name is held
 * once, in order of first registration.
 */
public final class InspectableViewRegistry {
    private List<String> supporters;
    private List<String> detractors;
    private void initialize() {
        // Copy-on-write lists let supporters() and detractors() be iterated while other code
        // registers views. Each iterator sees a snapshot.
        this.supporters = new CopyOnWriteArrayList<String>();
        this.detractors = new CopyOnWriteArrayList<String>();
    }

    /**
     * Registers a supporter view.
     *
     * @param view A view already shown in the IDE.
     *
     * @throws IllegalArgumentException If the view is null.
     *
     */
    public void registerSupporter(View view) {
        if (view == null) {
            final String msg = "The supporter view to register should not be null";
            throw new IllegalArgumentException(msg);
        }
        // Records the instance's runtime class name. A subclass instance therefore registers the
        // subclass, not the declared type.
        this.registerSupporter(view.getClass());
    }
    /**
     * Registers a supporter view.
     *
     * @param viewType The type of a view already shown in the IDE.
     *
     * @throws IllegalArgumentException If the view type is null.
     *
     */
    public void registerSupporter(Class<? extends View> viewType) {
        if (viewType == null) {
            final String msg = "The type of the supporter view to register should not be null";
            throw new IllegalArgumentException(msg);
        }
        this.registerSupporter(viewType.getName());
    }
    /**
     * Registers a supporter view.
     *
     * @param classFQN The fully-qualified name of a class extending or
     *                 implementing the oracle.ide.view.View interface.
     *
     * @throws IllegalArgumentException If the full name of the view class is
     *                                  null or empty.
     *
     */
    public void registerSupporter(String classFQN) {
        if (! ModelUtil.hasLength(classFQN)) {
            final String msg =
                "The fully-qualified name of the supporter view to register should not be null or empty";
            throw new IllegalArgumentException(msg);
        }
        // Registering a name again is a no-op.
        if (this.supporters.contains(classFQN)) return;
        this.supporters.add(classFQN);
    }
    public Iterable<String> supporters() {
        // Each call to iterator() reflects registrations made up to that moment. The copy-on-write
        // iterator does not support remove().
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return supporters.iterator();
            }
        };
    }
    /**
     * Registers a detractor view.
     *
     * @param view A view already shown in the IDE.
     *
     * @throws IllegalArgumentException If the view is null.
     *
     */
    public void registerDetractor(View view) {
        if (view == null) {
            final String msg = "The detractor view to register should not be null";
            throw new IllegalArgumentException(msg);
        }
        this.registerDetractor(view.getClass());
    }
    /**
     * Registers a detractor view.
     *
     * @param viewType The type of a view already shown in the IDE.
     *
     * @throws IllegalArgumentException If the view type is null.
     *
     */
    public void registerDetractor(Class<? extends View> viewType) {
        if (viewType == null) {
            final String msg = "The type of the detractor view to register should not be null";
            throw new IllegalArgumentException(msg);
        }
        this.registerDetractor(viewType.getName());
    }
    /**
     * Registers a detractor view.
     *
     * @param classFQN The fully-qualified name of a class extending or
     *                 implementing the oracle.ide.view.View interface.
     *
     * @throws IllegalArgumentException If the full name of the view class is
     *                                  null or empty.
     *
     */
    public void registerDetractor(String classFQN) {
        if (! ModelUtil.hasLength(classFQN)) {
            final String msg =
                "The fully-qualified name of the detractor view to register should not be null or empty";
            throw new IllegalArgumentException(msg);
        }
        // Registering a name again is a no-op.
        if (this.detractors.contains(classFQN)) return;
        this.detractors.add(classFQN);
    }
    public Iterable<String> detractors() {
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return detractors.iterator();
            }
        };
    }

    public static InspectableViewRegistry instance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder defers construction until instance() is first called. Class initialization
     * guarantees it runs once.
     */
    private static class SingletonHolder {
        static InspectableViewRegistry instance = new InspectableViewRegistry();
    }

    private InspectableViewRegistry() {
        super();
        this.initialize();
        // The built-in names are added directly; the list is empty here, so no duplicate check is
        // needed.
        this.supporters.add("oracle.ide.navigator.NavigatorWindow");
        this.supporters.add("oracle.ide.editor.Editor");
        this.supporters.add("oracle.ideimpl.explorer.ExplorerWindowImpl");
        this.supporters.add("oracle.ide.explorer.Explorer");
    }
}
