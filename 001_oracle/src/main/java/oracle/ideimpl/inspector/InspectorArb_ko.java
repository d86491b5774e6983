/*
 * Korean table of Inspector UI text, icon resource paths and mnemonic letters, looked up by number
 * rather than by key. Each public int constant is a position in the private contents array that
 * getContents supplies to the ArrayResourceBundle base, so EVENTS (1) selects "이벤트". Constant
 * values and array order must match across all 37 indices from 0 to 36; moving an entry makes its
 * constant return a neighbour's text.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Its constants have the same names and values as in the other locale tables here, so one index
 * selects the corresponding Korean entry.
 */
public final class InspectorArb_ko extends ArrayResourceBundle {
    /**
     * Mnemonic entries are single Latin letters regardless of the Korean labels, for example "W"
     * here and "R" for READ_ONLY_MNEMONIC (33).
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
     * The icon indices (5, 6, 7, 17 and 23) select resource paths that are the same in every
     * locale table and are not translated.
     */
    public static final int PROPERTIES_ICON = 17;
    /**
     * LINK selects "{0}{1}", joining two arguments with no separator; the pattern is unchanged
     * across locales.
     */
    public static final int LINK = 18;
    public static final int HELP_MNEMONIC = 19;
    public static final int CUSTOMIZER_TOOLTIP = 20;
    public static final int CATEGORIZED_MNEMONIC = 21;
    /**
     * Selects a message with three numbered placeholders: {0} is the property, {1} the target
     * value and {2} the details on the second line. PROP_SET_ERROR (27) drops the value, so its
     * details are {1}; callers must pick the index that matches the arguments they pass.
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
     * Returns the static array itself; lookups work by position, so the order of entries is what
     * every caller depends on.
     */
    protected Object[] getContents() {
        return contents;
    }


    /**
     * New entries belong at index 37 onward, with a constant of that value added to each locale
     * table; inserting one earlier renumbers everything after it.
     */
    private static final Object[] contents = {
        //-- WRITE_ONLY_MNEMONIC:
        /* 0 */ "W",
        //-- EVENTS:
        /* 1 */ "이벤트",
        //-- ACTIONS_BUTTON_SCREEN_READER_LABEL
        /* 2 */ "작업",
        //-- AUTO_EXTEND
        /* 3 */ "자동 확장을 사용/사용 안함으로 설정",
        //-- FIND
        /* 4 */ "찾기 영역",
        //-- CATEGORIES_ICON
        /* 5 */ "/oracle/ideimpl/icons/images/categoryview.png",
        //-- CUSTOMIZER_ICON
        /* 6 */ "/oracle/ideimpl/icons/images/customizer.png",
        //-- EVENTS_ICON
        /* 7 */ "/oracle/ideimpl/icons/images/pi_events.gif",
        //-- WRITE_ONLY:
        /* 8 */ "쓰기 전용 속성",
        //-- STATUS
        /* 9 */ "상태 영역",
        //-- ADVANCED_EDITOR_SCREEN_READER_LABEL:
        /* 10 */ "고급 편집기",
        //-- READ_ONLY:
        /* 11 */ "읽기 전용 속성",
        //-- STATUS_MNEMONIC
        /* 12 */ "S",
        //-- INSPECTOR_TOOLBAR_MNEMONIC
        /* 13 */ "P",
        //-- INSPECTOR_TOOLBAR
        /* 14 */ "속성 검사기",
        //-- LONG_TITLE:
        /* 15 */ "속성 검사기",
        //-- SEARCH_FIELD_PROMPT:
        /* 16 */ "속성을 찾을 유형",
        //-- PROPERTIES_ICON:
        /* 17 */ "/oracle/ideimpl/icons/images/pi_props.gif",
        //-- LINK:
        /* 18 */ "{0}{1}",
        //-- HELP_MNEMONIC
        /* 19 */ "H",
        //-- CUSTOMIZER_TOOLTIP:
        /* 20 */ "구성 요소 정의 편집...",
        //-- CATEGORIZED_MNEMONIC
        /* 21 */ "C",
        //-- PROP_SET_ERROR_AND_ARG
        /* 22 */ "{0} 속성을 {1}(으)로 설정하려고 시도하는 중 오류가 발생했습니다.\n추가 세부 정보: {2}",
        //-- UNION_ICON:
        /* 23 */ "/oracle/ideimpl/icons/images/union.png",
        //-- FIND_MNEMONIC
        /* 24 */ "F",
        //-- CUSTOMIZER
        /* 25 */ "사용자 정의기",
        //-- UNION
        /* 26 */ "합집합",
        //-- PROP_SET_ERROR
        /* 27 */ "{0} 속성을 설정하려고 시도하는 중 오류가 발생했습니다.\n추가 세부 정보: {1}",
        //-- TITLE:
        /* 28 */ "검사기",
        //-- PROPERTIES
        /* 29 */ "속성",
        //-- CATEGORIZED
        /* 30 */ "범주",
        //-- UNION_MNEMONIC
        /* 31 */ "U",
        //-- TOOLBAR
        /* 32 */ "도구 모음",
        //-- READ_ONLY_MNEMONIC:
        /* 33 */ "R",
        //-- INSPECTOR_TOOLBAR_ICON:
        /* 34 */ "",
        //-- LINKS_DROPDOWN_TITLE
        /* 35 */ "자세히",
        //-- HELP
        /* 36 */ "구성 요소 도움말",

    };
}
