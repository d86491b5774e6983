/*
 * Simplified Chinese table of Inspector UI text, icon resource paths and mnemonic letters, looked
 * up by number rather than by key. Each public int constant is a position in the private contents
 * array that getContents supplies to the ArrayResourceBundle base, so TOOLBAR (32) selects "工具栏".
 * Constant values and array order must match for all 37 indices from 0 to 36; a mismatch makes a
 * constant return a neighbouring entry's text.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Its constants have the same names and values as in the other locale tables here, so one index
 * selects the corresponding Chinese entry.
 */
public final class InspectorArb_zh_CN extends ArrayResourceBundle {
    /**
     * Mnemonic entries remain single Latin letters even though the labels are Chinese: "W" here,
     * "S" for STATUS_MNEMONIC (12) and "F" for FIND_MNEMONIC (24).
     */
    public static final int WRITE_ONLY_MNEMONIC = 0;
    public static final int EVENTS = 1;
    public static final int ACTIONS_BUTTON_SCREEN_READER_LABEL = 2;
    public static final int AUTO_EXTEND = 3;
    public static final int FIND = 4;
    public static final int CATEGORIES_ICON = 5;
    public static final int CUSTOMIZER_ICON = 6;
    public static final int EVENTS_ICON = 7;
    public static final int WRITE_ONLY = 8;
    public static final int STATUS = 9;
    public static final int ADVANCED_EDITOR_SCREEN_READER_LABEL = 10;
    public static final int READ_ONLY = 11;
    public static final int STATUS_MNEMONIC = 12;
    public static final int INSPECTOR_TOOLBAR_MNEMONIC = 13;
    public static final int INSPECTOR_TOOLBAR = 14;
    public static final int LONG_TITLE = 15;
    public static final int SEARCH_FIELD_PROMPT = 16;
    /**
     * The icon indices (5, 6, 7, 17 and 23) select resource paths shared unchanged by every locale
     * table.
     */
    public static final int PROPERTIES_ICON = 17;
    /**
     * LINK selects "{0}{1}", a pattern that joins two arguments directly.
     */
    public static final int LINK = 18;
    public static final int HELP_MNEMONIC = 19;
    public static final int CUSTOMIZER_TOOLTIP = 20;
    public static final int CATEGORIZED_MNEMONIC = 21;
    /**
     * Selects a three-placeholder message: {0} is the property, {1} the value and {2} the details
     * on the second line. The numbers bind the arguments wherever they fall in the Chinese
     * sentence, so callers pass them in one fixed order.
     */
    public static final int PROP_SET_ERROR_AND_ARG = 22;
    public static final int UNION_ICON = 23;
    public static final int FIND_MNEMONIC = 24;
    public static final int CUSTOMIZER = 25;
    public static final int UNION = 26;
    public static final int PROP_SET_ERROR = 27;
    public static final int TITLE = 28;
    public static final int PROPERTIES = 29;
    public static final int CATEGORIZED = 30;
    public static final int UNION_MNEMONIC = 31;
    public static final int TOOLBAR = 32;
    public static final int READ_ONLY_MNEMONIC = 33;
    public static final int INSPECTOR_TOOLBAR_ICON = 34;
    public static final int LINKS_DROPDOWN_TITLE = 35;
    public static final int HELP = 36;

    /**
     * Returns the static array itself; entries are read by position, so their order is what every
     * caller relies on.
     */
    protected Object[] getContents() {
        return contents;
    }


    /**
     * Append new entries at index 37 onward, each with a matching constant in every locale table;
     * inserting one earlier renumbers all later entries.
     */
    private static final Object[] contents = {
        //-- WRITE_ONLY_MNEMONIC:
        /* 0 */ "W",
        //-- EVENTS:
        /* 1 */ "事件",
        //-- ACTIONS_BUTTON_SCREEN_READER_LABEL
        /* 2 */ "操作",
        //-- AUTO_EXTEND
        /* 3 */ "启用/禁用自动扩展",
        //-- FIND
        /* 4 */ "查找区域",
        //-- CATEGORIES_ICON
        /* 5 */ "/oracle/ideimpl/icons/images/categoryview.png",
        //-- CUSTOMIZER_ICON
        /* 6 */ "/oracle/ideimpl/icons/images/customizer.png",
        //-- EVENTS_ICON
        /* 7 */ "/oracle/ideimpl/icons/images/pi_events.gif",
        //-- WRITE_ONLY:
        /* 8 */ "只写属性",
        //-- STATUS
        /* 9 */ "状态区域",
        //-- ADVANCED_EDITOR_SCREEN_READER_LABEL:
        /* 10 */ "高级编辑器",
        //-- READ_ONLY:
        /* 11 */ "只读属性",
        //-- STATUS_MNEMONIC
        /* 12 */ "S",
        //-- INSPECTOR_TOOLBAR_MNEMONIC
        /* 13 */ "P",
        //-- INSPECTOR_TOOLBAR
        /* 14 */ "属性监察器",
        //-- LONG_TITLE:
        /* 15 */ "属性监察器",
        //-- SEARCH_FIELD_PROMPT:
        /* 16 */ "要查找的属性类型",
        //-- PROPERTIES_ICON:
        /* 17 */ "/oracle/ideimpl/icons/images/pi_props.gif",
        //-- LINK:
        /* 18 */ "{0}{1}",
        //-- HELP_MNEMONIC
        /* 19 */ "H",
        //-- CUSTOMIZER_TOOLTIP:
        /* 20 */ "编辑组件定义...",
        //-- CATEGORIZED_MNEMONIC
        /* 21 */ "C",
        //-- PROP_SET_ERROR_AND_ARG
        /* 22 */ "试图将属性 {0} 设置为 {1} 时出错。\n其他详细资料: {2}",
        //-- UNION_ICON:
        /* 23 */ "/oracle/ideimpl/icons/images/union.png",
        //-- FIND_MNEMONIC
        /* 24 */ "F",
        //-- CUSTOMIZER
        /* 25 */ "定制程序",
        //-- UNION
        /* 26 */ "并集",
        //-- PROP_SET_ERROR
        /* 27 */ "试图设置属性 {0} 时出错。\n其他详细资料: {1}",
        //-- TITLE:
        /* 28 */ "检查器",
        //-- PROPERTIES
        /* 29 */ "属性",
        //-- CATEGORIZED
        /* 30 */ "类别",
        //-- UNION_MNEMONIC
        /* 31 */ "U",
        //-- TOOLBAR
        /* 32 */ "工具栏",
        //-- READ_ONLY_MNEMONIC:
        /* 33 */ "R",
        //-- INSPECTOR_TOOLBAR_ICON:
        /* 34 */ "",
        //-- LINKS_DROPDOWN_TITLE
        /* 35 */ "更多",
        //-- HELP
        /* 36 */ "组件帮助",

    };
}
