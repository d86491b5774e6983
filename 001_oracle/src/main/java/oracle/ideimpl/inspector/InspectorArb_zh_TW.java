package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Traditional Chinese (zh_TW) strings for the Inspector. ArrayResourceBundle finds each entry by
 * its integer position, not by a string key. Each constant below is an index into contents, so the
 * numbers must stay dense from 0 to 36 and follow the array order exactly.
 */
public final class InspectorArb_zh_TW extends ArrayResourceBundle {
    /**
     * The mnemonic for the write-only property label.
     *
     * @see javax.swing.Action
     */
    public static final int WRITE_ONLY_MNEMONIC = 0;
    /**
     * The tool tip for the Events section.
     */
    public static final int EVENTS = 1;
    /**
     * The screen reader label to associate with the view-specific actions button.
     */
    public static final int ACTIONS_BUTTON_SCREEN_READER_LABEL = 2;
    /**
     * The tool tip text that should be used for the button used to enable and disable the auto extend feature.
     */
    public static final int AUTO_EXTEND = 3;
    /**
     * The screen reader label to associate with the property search text field.
     */
    public static final int FIND = 4;
    /**
     * The path for the icon that should be used when displaying a button in the Inspector toolbar which acts as a toggle button controlling whether or not the properties in the table are grouped together in categories.
     */
    public static final int CATEGORIES_ICON = 5;
    /**
     * The path to the icon that should be used when displaying the customizer control button.
     */
    public static final int CUSTOMIZER_ICON = 6;
    /**
     * The icon path for the Events section icon.
     */
    public static final int EVENTS_ICON = 7;
    /**
     * The Inspector property which can only be set
     */
    public static final int WRITE_ONLY = 8;
    /**
     * The screen reader label for the status area.
     */
    public static final int STATUS = 9;
    /**
     * The screen reader label to associate with advanced editor.
     */
    public static final int ADVANCED_EDITOR_SCREEN_READER_LABEL = 10;
    /**
     * The Inspector property which can only be viewed, but not set
     */
    public static final int READ_ONLY = 11;
    /**
     * The mnemonic for the status area.
     */
    public static final int STATUS_MNEMONIC = 12;
    /**
     * The mnemonic for the action that toggles the Inspector toolbar.
     */
    public static final int INSPECTOR_TOOLBAR_MNEMONIC = 13;
    /**
     * The name of the action that toggles the Inspector toolbar.
     */
    public static final int INSPECTOR_TOOLBAR = 14;
    /**
     * The long title for the Inspector window.
     */
    public static final int LONG_TITLE = 15;
    /**
     * The property name cue prompt text shown in the property search text field.
     */
    public static final int SEARCH_FIELD_PROMPT = 16;
    /**
     * The path for the properties icon.
     */
    public static final int PROPERTIES_ICON = 17;
    /**
     * The pattern used to compose a link label.
     */
    public static final int LINK = 18;
    /**
     * The mnemonic that corresponds to the help topic associated with an Inspector window.
     *
     * @see javax.swing.Action
     */
    public static final int HELP_MNEMONIC = 19;
    /**
     * The tool tip that should be used when displaying the customizer control button.
     */
    public static final int CUSTOMIZER_TOOLTIP = 20;
    /**
     * The mnemonic to use when displaying a button in the Inspector toolbar which acts as a toggle button controlling whether or not the properties in the table are grouped together in categories.
     */
    public static final int CATEGORIZED_MNEMONIC = 21;
    /**
     * The string used to create the message string in a dialog box which indicates an error has occurred while attempting to assigning property <em>&#123;0&#125;</em> a value of <em>&#123;1&#125;</em>. The description of the exception that occurred is supplied as <em>&#123;2&#125;</em>.
     */
    public static final int PROP_SET_ERROR_AND_ARG = 22;
    /**
     * The icon path for the Property Inspector's union icon.
     */
    public static final int UNION_ICON = 23;
    /**
     * The mnemonic that corresponds to the screen reader label associated with the property search text field.
     *
     * @see javax.swing.Action
     */
    public static final int FIND_MNEMONIC = 24;
    /**
     * The tool tip text that should be associated with a menu item or button in the Inspector which displays the customizer of the objects currently inspected.
     */
    public static final int CUSTOMIZER = 25;
    /**
     * The label for the union view.
     */
    public static final int UNION = 26;
    /**
     * The string used to create the message string in a dialog box which indicates an error has occurred while attempting to assign property <em>&#123;0&#125;</em> the value. The description of the exception that occurred is supplied as <em>&#123;1&#125;</em>.
     */
    public static final int PROP_SET_ERROR = 27;
    /**
     * The title for the Inspector window.
     */
    public static final int TITLE = 28;
    /**
     * The tool tip for the properties with no categories.
     */
    public static final int PROPERTIES = 29;
    /**
     * The tool tip for the Categories section.
     */
    public static final int CATEGORIZED = 30;
    /**
     * The mnemonic for the union view.
     */
    public static final int UNION_MNEMONIC = 31;
    /**
     * The tool tip for the toolbar used to control the properties table.
     */
    public static final int TOOLBAR = 32;
    /**
     * The mnemonic for the read-only property label.
     */
    public static final int READ_ONLY_MNEMONIC = 33;
    /**
     * The icon that should be associated with the action that shows the Inspector toolbar.
     */
    public static final int INSPECTOR_TOOLBAR_ICON = 34;
    /**
     * A title string that can be used in a dropdown button for showing the links related to a component.
     */
    public static final int LINKS_DROPDOWN_TITLE = 35;
    /**
     * The name of the help action.
     */
    public static final int HELP = 36;

    /**
     * Entry i is returned for the constant whose value is i. For example, CATEGORIES_ICON is 5, so
     * the sixth entry, the category view icon path, serves it. Inserting or removing an entry
     * shifts every later lookup, so new entries go at the end with the next constant, 37. Mnemonic
     * entries are single ASCII letters. Icon entries are absolute resource paths starting with
     * "/". The message patterns keep numbered placeholders: PROP_SET_ERROR_AND_ARG uses {0}, {1}
     * and {2}, PROP_SET_ERROR only {0} and {1}, and LINK just joins its two arguments.
     */
    private static final Object[] contents = {
        "W",
        "\u4e8b\u4ef6",
        "\u52d5\u4f5c",
        "\u555f\u7528/\u505c\u7528\u81ea\u52d5\u64f4\u5145",
        "\u5c0b\u627e\u5340\u57df",
        "/oracle/ideimpl/icons/images/categoryview.png",
        "/oracle/ideimpl/icons/images/customizer.png",
        "/oracle/ideimpl/icons/images/pi_events.gif",
        "\u552f\u5beb\u7279\u6027",
        "\u72c0\u614b\u5340\u57df",
        "\u9032\u968e\u7de8\u8f2f\u5668",
        "\u552f\u8b80\u7279\u6027",
        "S",
        "P",
        "\u7279\u6027\u5075\u6e2c\u5668",
        "\u7279\u6027\u5075\u6e2c\u5668",
        "\u7528\u4f86\u5c0b\u627e\u7279\u6027\u7684\u985e\u578b",
        "/oracle/ideimpl/icons/images/pi_props.gif",
        "{0}{1}",
        "H",
        "\u7de8\u8f2f\u5143\u4ef6\u5b9a\u7fa9...",
        "C",
        "\u5617\u8a66\u5c07\u7279\u6027 {0} \u8a2d\u6210 {1} \u6642\u767c\u751f\u932f\u8aa4.\n\u5176\u4ed6\u8a73\u7d30\u8cc7\u8a0a: {2}",
        "/oracle/ideimpl/icons/images/union.png",
        "F",
        "\u81ea\u8a02\u7a0b\u5f0f",
        "\u806f\u96c6",
        "\u5617\u8a66\u8a2d\u5b9a\u7279\u6027 {0} \u6642\u767c\u751f\u932f\u8aa4.\n\u5176\u4ed6\u8a73\u7d30\u8cc7\u8a0a: {1}",
        "\u5075\u6e2c\u5668",
        "\u7279\u6027",
        "\u985e\u5225",
        "U",
        "\u5de5\u5177\u5217",
        "R",
        "",
        "\u5176\u4ed6",
        "\u5143\u4ef6\u8aaa\u660e"
    };

    /**
     * Every call returns the same array instance, so callers must treat it as read-only. Changing
     * an element would change the result of every later lookup of that index.
     */
    protected Object[] getContents ()
    {
        return contents;
    }
}
