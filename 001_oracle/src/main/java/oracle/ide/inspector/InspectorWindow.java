package oracle.ide.inspector;

import java.awt.Component;
import java.beans.Customizer;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.help.HelpInfo;
import oracle.ide.view.AbstractPinnable;

/**
 * This is the interface for the Inspector window panel which is
 * the auxiliary window used to display the property sheet.
 */
public abstract class InspectorWindow extends AbstractPinnable
                                      implements PropertyDisplay {
    /**
     * Read as a JVM system property, not an IDE property. Boolean.getBoolean is true only for
     * "true", ignoring case; an absent or other value means list mode is off.
     */
    private static final String __INTERNAL_USE__LIST_MODE_KEY = 
        "jdev.inspector.listMode";

    /**
     * Checks whether to enable the list mode of the property form layout.
     */
    protected static final boolean enableListMode() {
        return Boolean.getBoolean(__INTERNAL_USE__LIST_MODE_KEY);
    }
    
    /**
     * Constructor used by sub-classes.
     *
     * @param viewId the unique Pinnable's ID.
     */
    protected InspectorWindow(final String viewId) {
        super(viewId);
        // Creates propertyIds before any subclass code can call equalPropertyModel.
        this.initialize();
    }
    
    private void initialize() {
        this.propertyIds = new PropertyIds();
    }
    
    /**
     * Returns true when the model's ids match the last recorded ones. Otherwise it records the new
     * ids and returns false, so two calls with the same new model return false, then true.
     */
    protected final boolean equalPropertyModel(final PropertyModel propertyModel) {
        if (this.propertyIds.isMatching(propertyModel)) { return true; }
        this.propertyIds.update(propertyModel);
        return false;
    }
    
    public abstract oracle.bali.inspector.PropertyInspector getPropertyInspector();
    
    /**
     * Enables the use of an external JavaBeans customizer.
     * The customizer is used as a replacement for the normal properties
     * inspector, and it is responsible for end-user interaction.
     */
    public abstract Customizer getCustomizer();
    
    public abstract Component[] getAdditionalTabPages();
    
    /**
     * Determines whether the Inspector status line is visible.
     */
    public abstract boolean isStatusVisible();
    /**
     * Turns the visibility of the Inspector status line on or off.
     */
    public abstract void setStatusVisible(boolean visible);
    
    /**
     * Displays a simple text-based string that describes the property
     * (or menu item) described at that location. By default
     * this just calls setStatus, but it is a different method so that
     * it can be overridden.
     *
     * @param description A String describing the property/menu item.
     *                    Use null when the mouse is moved off the
     *                    active property/menu item.
     *
     */
    public void showPropertyDescription(String description) {
        // A subclass overriding only setStatus changes this too. A null description passes through
        // to setStatus unchanged.
        this.setStatus(description);
    }    
    
    /**
     * Changes the display text in the status pane of the inspector.
     */
    public abstract void setStatus (String status);
    
    /**
     * Updates the help when the help for the selected item changes.
     */
    public void updateHelp(HelpInfo helpInfo) { }

    /**
     * Records the ids of the last PropertyModel given to
     * equalPropertyModel.
     */
    private PropertyIds propertyIds;
    
    public static final String INSPECTOR_WINDOW_ID = "InspectorWindow";
    
    public static final String LAYOUT_SHOW_INSPECTOR = "Layout.ShowInspector";
}
