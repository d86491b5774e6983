package oracle.ide.ceditor.saveactions;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A class that holds all translatable texts as public static final ints used
 * to index into the resource bundle that must also be kept up to date.
 *
 */
public final class SaveActionsArb extends ArrayResourceBundle {
    private static final ArrayResourceBundle resources =
            (ArrayResourceBundle)BundleLoader.getBundle(SaveActionsArb.class.getName(), SaveActionsArb.class.getClassLoader());
    /**
     * Each constant indexes into contents, so the order of both must match. For example,
     * SAVE_ACTIONS_SELECT_TITLE = 2 selects "Select Actions".
     */
    public static final int SAVE_ACTIONS_OPTIONS_TEXT = 0;
    public static final int SAVE_ACTIONS_OPTIONS_UP = 1;
    public static final int SAVE_ACTIONS_SELECT_TITLE = 2;
    public static final int SAVE_ACTIONS_ACTION_NAME = 3;
    public static final int SAVE_ACTIONS_INSTRUCTIONS = 4;
    public static final int SAVE_ACTIONS_OPTIONS_DELETE = 5;
    /**
     * Label for Save Actions panel
     */
    public static final int LABEL_SAVE_ACTIONS_OPTIONS = 6;
    /**
     * Message text when there are no save actions
     */
    public static final int SAVE_ACTIONS_EMPTY_LIST = 7;

    public static final int PREF_TAGS_SAVE = 8;
    public static final int SAVE_ACTIONS_OPTIONS_ADD = 9;
    public static final int SAVE_ACTIONS_OPTIONS_DOWN = 10;

    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    protected Object[] getContents() {
        return contents;
    }

    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    /**
     * Entry order must follow the key constants, and inserting an entry shifts every later key.
     * "&" marks the mnemonic letter, which callers strip with StringUtils.
     */
    private static final Object[] contents = {
            "Automatically perform the following actions when saving:",
            "Move Up",
            "Select Actions",
            "Auto Save Actions",
            "&Select actions to add:",
            "&Delete",
            "Save Actions",
            "No Save Actions",
            "Save,autosave,auto,actions,automatic",
            "&Add...",
            "Move Down",
    };

}
