/*
 * Italian table of Inspector UI text, icon resource paths and mnemonic letters, looked up by
 * number rather than by string key. Each public int constant is a position in the private contents
 * array, and getContents supplies that array to the ArrayResourceBundle base, so TITLE (28)
 * selects "Inspector". Constant values and array order must agree entry for entry across all 37
 * indices from 0 to 36. A swap returns another entry's text.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so the table cannot be altered by subclassing. Its constants have the same names and
 * values as those in the other locale tables here, so one index names the matching entry in each
 * of them.
 */
public final class InspectorArb_it extends ArrayResourceBundle {
    /**
     * Mnemonic constants select a one-letter string rather than a label. Here the letter is "S",
     * chosen for the Italian wording, where the other locale tables use "W".
     */
    public static final int WRITE_ONLY_MNEMONIC = 0;
    public static final int EVENTS = 1;
    public static final int ACTIONS_BUTTON_SCREEN_READER_LABEL = 2;
    public static final int AUTO_EXTEND = 3;
    public static final int FIND = 4;
    /**
     * The icon entries (5, 6, 7, 17 and 23) hold slash-rooted resource paths that are identical in
     * every locale table; only the text entries are translated.
     */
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
    public static final int PROPERTIES_ICON = 17;
    /**
     * LINK selects "{0}{1}", a pattern that joins its two arguments with nothing between them; it
     * is the same in every locale.
     */
    public static final int LINK = 18;
    public static final int HELP_MNEMONIC = 19;
    public static final int CUSTOMIZER_TOOLTIP = 20;
    public static final int CATEGORIZED_MNEMONIC = 21;
    /**
     * Selects a message with three placeholders: {0} is the property, {1} the value being set and
     * {2} the further details after the line break. PROP_SET_ERROR (27) is the two-placeholder
     * form without the value, where the details move to {1}.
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
     * Returns the shared static array itself rather than a copy, so every lookup reads the same
     * entries. Because entries are found only by position, the array's order is the whole
     * contract.
     */
    protected Object[] getContents() {
        return contents;
    }


    /**
     * Each entry is preceded by its constant's name and a positional marker. Add new entries at
     * index 37 onward, with a constant of that value in each locale table, because inserting one
     * earlier shifts every later index.
     */
    private static final Object[] contents = {
        //-- WRITE_ONLY_MNEMONIC:
        /* 0 */ "S",
        //-- EVENTS:
        /* 1 */ "Eventi",
        //-- ACTIONS_BUTTON_SCREEN_READER_LABEL
        /* 2 */ "Azioni",
        //-- AUTO_EXTEND
        /* 3 */ "Abilita/disabilita estensione automatica",
        //-- FIND
        /* 4 */ "Area di ricerca",
        //-- CATEGORIES_ICON
        /* 5 */ "/oracle/ideimpl/icons/images/categoryview.png",
        //-- CUSTOMIZER_ICON
        /* 6 */ "/oracle/ideimpl/icons/images/customizer.png",
        //-- EVENTS_ICON
        /* 7 */ "/oracle/ideimpl/icons/images/pi_events.gif",
        //-- WRITE_ONLY:
        /* 8 */ "Proprietà di sola scrittura",
        //-- STATUS
        /* 9 */ "Area di stato",
        //-- ADVANCED_EDITOR_SCREEN_READER_LABEL:
        /* 10 */ "Editor avanzato",
        //-- READ_ONLY:
        /* 11 */ "Proprietà di sola lettura",
        //-- STATUS_MNEMONIC
        /* 12 */ "A",
        //-- INSPECTOR_TOOLBAR_MNEMONIC
        /* 13 */ "P",
        //-- INSPECTOR_TOOLBAR
        /* 14 */ "Property Inspector",
        //-- LONG_TITLE:
        /* 15 */ "Property Inspector",
        //-- SEARCH_FIELD_PROMPT:
        /* 16 */ "Digitare per trovare una proprietà",
        //-- PROPERTIES_ICON:
        /* 17 */ "/oracle/ideimpl/icons/images/pi_props.gif",
        //-- LINK:
        /* 18 */ "{0}{1}",
        //-- HELP_MNEMONIC
        /* 19 */ "G",
        //-- CUSTOMIZER_TOOLTIP:
        /* 20 */ "Modifica definizione dei componenti...",
        //-- CATEGORIZED_MNEMONIC
        /* 21 */ "C",
        //-- PROP_SET_ERROR_AND_ARG
        /* 22 */ "Errore durante il tentativo di impostare la proprietà {0} su {1}.\nUlteriori dettagli: {2}.",
        //-- UNION_ICON:
        /* 23 */ "/oracle/ideimpl/icons/images/union.png",
        //-- FIND_MNEMONIC
        /* 24 */ "A",
        //-- CUSTOMIZER
        /* 25 */ "Funzione di personalizzazione",
        //-- UNION
        /* 26 */ "Unione",
        //-- PROP_SET_ERROR
        /* 27 */ "Errore durante il tentativo di impostare la proprietà {0}.\nUlteriori dettagli: {1}.",
        //-- TITLE:
        /* 28 */ "Inspector",
        //-- PROPERTIES
        /* 29 */ "Proprietà",
        //-- CATEGORIZED
        /* 30 */ "Categorie",
        //-- UNION_MNEMONIC
        /* 31 */ "U",
        //-- TOOLBAR
        /* 32 */ "Barra degli strumenti",
        //-- READ_ONLY_MNEMONIC:
        /* 33 */ "P",
        //-- INSPECTOR_TOOLBAR_ICON:
        /* 34 */ "",
        //-- LINKS_DROPDOWN_TITLE
        /* 35 */ "Altro",
        //-- HELP
        /* 36 */ "Guida del componente",

    };
}
