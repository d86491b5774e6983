package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.resource.GalleryArb;
import oracle.ide.util.MenuSpec;

/**
 * The <code>Wizard</code> class allows you to control the label of an
 * item that is added to the "New Gallery" dialog.
 * The <code>invoke</code> method is called whenever the Wizard is
 * selected. This method is the "real" entry point for the Wizard.
 */
public abstract class Wizard
{
    /**
     * @return <code>true</code> if the Menu item that invokes this Wizard
     * should be enabled. If the wizard is currently not available, then
     * return <code>false</code>.
     * @param context The context for which the availability is to be checked.
     */
    public abstract boolean isAvailable(Context context);

    /**
     * Actually start the Wizard.
     * @return <code>true</code> if the invocation was successful.
     * Also applicable to Wizards that use the document gallery.
     * In fact, if the gallery is not cancelled for this type of Wizard,
     * then the invocation is successful.
     * @param context the context on which to invoke the Wizard.
     */
    public abstract boolean invoke(Context context);

    /**
     * The short label is displayed
     * on the "New Gallery" dialog. For example, if your Wizard overlays
     * an existing node, then the short label is more like "File From This File..."
     * as opposed to "New JSP..."
     *
     * <p><b>Mnemonic does not work</b><br>
     * Don't use '&' for specifying the mnemonic in the short label.
     * The Menu that is built with this label doesn't support it.
     *
     * @return the short label to show in the "New Gallery" dialog
     */
    public abstract String getShortLabel();

    /**
     * The long label is displayed in the tooltip that is shown
     * when the user hovers over the item in the "New Gallery" dialog.
     * @return the long label to show as a description
     */
    public String getLongLabel()
    {
	    // The long label is built from the short label, so overriding getShortLabel also changes
	    // it unless this method is overridden too.
	    return GalleryArb.format(GalleryArb.DEFAULT_DESCRIPTION_FORMAT, getShortLabel());
    }

    /**
     * Each item in the "New Gallery" dialog may have an icon associated.
     * The {@link Wizard} extension returns a valid icon if it wants to.
     * @return the icon to show in the "New Gallery" dialog.
     */
    public Icon getIcon()
    {
        // Null means no icon; subclasses override this to supply one.
        return null;
    }

    /**
     * Each item in the "New Gallery" dialog may have a tooltip. By default
     * the short label is shown in the tooltip. If this method returns <code>null</code>
     * then the long label will be used. If it returns a valid string, then that
     * string itself becomes the tooltip.
     * @return the tooltip text.
     */
    public String getToolTipText()
    {
        // This returns null only if getShortLabel does.
        return this.getShortLabel();
    }

    /**
     * Convenience method that returns the short label.
     * @return the short string
     */
    public String toString()
    {
        return getShortLabel();
    }

    /**
     * This is the single context property key for the legacy parameters; getLegacyParams and
     * setLegacyParams must use the same key.
     */
    private static final String PARAMS = "oracle.ide.addin.Wizard.PARAMS";

    /**
     * @return The values that were previously set by calling
     * setLegacyParams(Context, String[]), or null.
     * @param context The context from which to get the initialization parameters.
     */
    public static final String[] getLegacyParams(Context context)
    {
        // A null context gives the same null as a context with no parameters, so callers cannot
        // tell the two apart.
        if (context != null)
        {
            // The cast holds only while setLegacyParams is the sole writer of this key.
            return (String[]) context.getProperty( PARAMS );
        }

        return null;
    }

    /**
     * @param context The context on which to set the initialization parameters.
     * @param values String[] to set as the initialization parameters.
     */
    public static final void setLegacyParams(Context context, String[] values)
    {
        // A null context is ignored, so nothing is stored or cleared.
        if (context != null)
        {
            // An empty array is stored the same as null, by removing the key, so a later
            // getLegacyParams returns null rather than an empty array, and any earlier values are
            // cleared.
            if (values != null && values.length > 0)
            {
                context.setProperty(PARAMS, values);
            }
            else
            {
                // do not bother add a property of length zero, we cannot
                // differentiate between what is made explicitly and empty
                // and what was default initialized.
                context.removeProperty(PARAMS);
            }
        }
    }


    /**
     * @return a MenuSpec object, if you want to show a menu appear as sub-menu in the New Gallery dialog. This is optional and you may not override the method.
     */
    public MenuSpec getMenuSpecification()
    {
        return null;
    }
}
