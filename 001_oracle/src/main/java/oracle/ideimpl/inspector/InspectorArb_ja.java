/*
 * Japanese table of Inspector UI text, icon resource paths and mnemonic letters, looked up by
 * number rather than by key. Each public int constant is a position in the private contents array,
 * which getContents supplies to the ArrayResourceBundle base, so FIND (4) selects "検索領域". Constant
 * values and array order must agree across all 37 indices from 0 to 36; a swapped pair returns
 * each other's text.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Its constants carry the same names and values as those in the other locale tables here, so code
 * holding one index gets the corresponding Japanese entry.
 */
public final class InspectorArb_ja extends ArrayResourceBundle {
    /**
     * Mnemonic entries stay single Latin letters even though the labels are Japanese:
     * WRITE_ONLY_MNEMONIC (0) is "W" and READ_ONLY_MNEMONIC (33) is "R".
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
     * PROPERTIES_ICON and the other icon indices (5, 6, 7, 23) select resource paths that are
     * copied unchanged from the other tables rather than translated.
     */
    public static final int PROPERTIES_ICON = 17;
    /**
     * LINK selects "{0}{1}", which joins two arguments directly; it is identical in every locale.
     */
    public static final int LINK = 18;
    public static final int HELP_MNEMONIC = 19;
    public static final int CUSTOMIZER_TOOLTIP = 20;
    public static final int CATEGORIZED_MNEMONIC = 21;
    /**
     * Selects a three-placeholder message: {0} is the property, {1} the value and {2} the details
     * after the line break. The numbers, not their position in the sentence, bind the arguments,
     * so callers pass them in the same order whatever the locale.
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
     * Hands back the static array itself; entries are read by position, so their order is the
     * contract with every caller.
     */
    protected Object[] getContents() {
        return contents;
    }


    /**
     * Append new entries from index 37 onward, each with a matching constant in every locale
     * table; inserting one earlier shifts every later index and breaks the existing constants.
     */
    private static final Object[] contents = {
        //-- WRITE_ONLY_MNEMONIC:
        /* 0 */ "W",
        //-- EVENTS:
        /* 1 */ "イベント",
        //-- ACTIONS_BUTTON_SCREEN_READER_LABEL
        /* 2 */ "アクション",
        //-- AUTO_EXTEND
        /* 3 */ "自動拡張の有効化/無効化",
        //-- FIND
        /* 4 */ "検索領域",
        //-- CATEGORIES_ICON
        /* 5 */ "/oracle/ideimpl/icons/images/categoryview.png",
        //-- CUSTOMIZER_ICON
        /* 6 */ "/oracle/ideimpl/icons/images/customizer.png",
        //-- EVENTS_ICON
        /* 7 */ "/oracle/ideimpl/icons/images/pi_events.gif",
        //-- WRITE_ONLY:
        /* 8 */ "書込み専用のプロパティ",
        //-- STATUS
        /* 9 */ "ステータス領域",
        //-- ADVANCED_EDITOR_SCREEN_READER_LABEL:
        /* 10 */ "拡張エディタ",
        //-- READ_ONLY:
        /* 11 */ "読取り専用のプロパティ",
        //-- STATUS_MNEMONIC
        /* 12 */ "S",
        //-- INSPECTOR_TOOLBAR_MNEMONIC
        /* 13 */ "P",
        //-- INSPECTOR_TOOLBAR
        /* 14 */ "プロパティ・インスペクタ",
        //-- LONG_TITLE:
        /* 15 */ "プロパティ・インスペクタ",
        //-- SEARCH_FIELD_PROMPT:
        /* 16 */ "プロパティを検索するタイプ",
        //-- PROPERTIES_ICON:
        /* 17 */ "/oracle/ideimpl/icons/images/pi_props.gif",
        //-- LINK:
        /* 18 */ "{0}{1}",
        //-- HELP_MNEMONIC
        /* 19 */ "H",
        //-- CUSTOMIZER_TOOLTIP:
        /* 20 */ "コンポーネント定義の編集...",
        //-- CATEGORIZED_MNEMONIC
        /* 21 */ "C",
        //-- PROP_SET_ERROR_AND_ARG
        /* 22 */ "プロパティ{0}を{1}に設定試行中にエラーが発生しました。\n詳細: {2}",
        //-- UNION_ICON:
        /* 23 */ "/oracle/ideimpl/icons/images/union.png",
        //-- FIND_MNEMONIC
        /* 24 */ "F",
        //-- CUSTOMIZER
        /* 25 */ "カスタマイザ",
        //-- UNION
        /* 26 */ "統合して表示",
        //-- PROP_SET_ERROR
        /* 27 */ "プロパティ{0}の設定試行中にエラーが発生しました。\n詳細: {1}",
        //-- TITLE:
        /* 28 */ "インスペクタ",
        //-- PROPERTIES
        /* 29 */ "プロパティ",
        //-- CATEGORIZED
        /* 30 */ "カテゴリ",
        //-- UNION_MNEMONIC
        /* 31 */ "U",
        //-- TOOLBAR
        /* 32 */ "ツールバー",
        //-- READ_ONLY_MNEMONIC:
        /* 33 */ "R",
        //-- INSPECTOR_TOOLBAR_ICON:
        /* 34 */ "",
        //-- LINKS_DROPDOWN_TITLE
        /* 35 */ "詳細",
        //-- HELP
        /* 36 */ "コンポーネント・ヘルプ",

    };
}
