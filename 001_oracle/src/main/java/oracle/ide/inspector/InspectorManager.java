package oracle.ide.inspector;

import oracle.ide.Context;
import oracle.ide.docking.DockableView;
import oracle.ide.view.PinnableManager;
import oracle.ide.view.View;
import oracle.javatools.jndi.Names;

/**
 * Acts as the central point where IDE features look-up the current
 * Inspectable given any Context, and where the IDE changes which view is
 * docked into Inspector area.  This is implemented as a JNDI service,
 * so the singleton instance can be overridden.
 *
 * @see oracle.ide.docking.DockingManager
 */
public abstract class InspectorManager extends PinnableManager {
    /**
     * getInspectorManager and setInspectorManager must use this same JNDI name.
     */
    private static final String INSPECTOR_MANAGER_NAME =
        "ide/inspector-manager";

    /**
     * Retrieves the instance bound in the JNDI context.
     */
    public static InspectorManager getInspectorManager() {
        // Casts whatever is bound under the name. An object of another type throws
        // ClassCastException.
        return (InspectorManager)
            Names.lookup(Names.newInitialContext(), INSPECTOR_MANAGER_NAME);
    }

    public static void setInspectorManager
        (InspectorManager inspectorManager) {
        Names.bind(Names.newInitialContext(), INSPECTOR_MANAGER_NAME, inspectorManager);
    }

    public abstract boolean supportsInspection(View view);

    /**
     * Reopens the last dockable view as
     * {@link PinnableManager#showLastView(Context)} does.
     *
     * @param context window should inspect
     * @return window that has been reopened
     */
    @Override
    public DockableView showLastView(Context context) {
        // Delegates unchanged to PinnableManager.
        return super.showLastView(context);
    }
}
