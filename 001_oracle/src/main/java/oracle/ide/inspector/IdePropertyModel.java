package oracle.ide.inspector;

import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.ide.Context;
import oracle.ide.model.Subject;

/**
 * MultiObjectModel that also knows the Subjects being inspected.
 */
public abstract class IdePropertyModel extends MultiObjectModel {
    /**
     * new String gives each key its own instance, so a reference comparison never matches an equal
     * string literal.
     */
    public static final Object COLUMN_HELP = new String("Help");

    @Deprecated
    public static final Object COLUMN_ICON = new String("Icon");

    /**
     * Gets the Subject objects of which this model's selected PropertyModel
     * objects are viewpoints. For inspecting, these must always be provided
     * through the setContext call.
     *
     * @return The array of subjects
     *
     */
    public abstract Subject[] getSubjects ();

    /**
     * Provides the context to the PropertyModel so that it can perform its
     * job. 
     */
    public abstract void setContext(Context context);
}
