/*
 * Maps fixed integer keys to the strings of a code editor's option pages: labels, tooltips, error
 * texts, comma-separated keyword lists and image resource paths. Each public int constant is the
 * position of its entry in the private contents array. Every static accessor passes that position
 * to one shared bundle instance, which BundleLoader returns for this class's name and class
 * loader. The bundle is looked up once, when the class is initialized, and all later calls read
 * through it. Keys and array entries are paired only by order, so the constant list and contents
 * must always be edited together.
 */
package oracle.ide.ceditor.options;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A class extending ArrayResourceBundle.
 */
public final class OptionsArb
    extends ArrayResourceBundle
{
    /**
     * Loaded once during static initialization, using this class's fully qualified name and its
     * own class loader. The cast means a returned bundle of any other type fails here with a
     * ClassCastException, and class initialization fails with it. Every static accessor below
     * reads from this instance, not from a newly constructed OptionsArb.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) BundleLoader.getBundle( OptionsArb.class.getName(), OptionsArb.class.getClassLoader() );

    /**
     * Each value is a zero-based index into contents, so LABEL_PRINT_HTML_COLUMN (0) selects
     * "Wrapping Colu&mn:" and LABEL_BRACE_ENCLOSING_PARENS (1) selects "Highlight Enclosing
     * &Parenthesis". Values run from 0 to 193 without gaps, in the same order as the array.
     * Inserting or removing an entry shifts every later key, so append new strings at the end and
     * give each one the next number.
     */
    public static final int LABEL_PRINT_HTML_COLUMN = 0;
    public static final int LABEL_BRACE_ENCLOSING_PARENS = 1;
    public static final int LABEL_PRINT_HTML_HEADER = 2;
    public static final int LABEL_SHOW_SCROLLTIP = 3;
    public static final int LABEL_RIGHT_MARGIN_VISIBLE = 4;
    /**
     * PREF_TAGS_ keys such as this one hold comma-separated word lists, here
     * "Print,Printing,HTML", rather than single display strings. The same word can appear in
     * several of these lists.
     */
    public static final int PREF_TAGS_PRINT_HTML = 5;
    public static final int LABEL_SYNTAXCOLORS_OPTIONS = 6;
    public static final int LABEL_CARET_COLOR = 7;
    public static final int LABEL_GUTTER_CUSTOM_BACKGROUND = 8;
    public static final int LABEL_CARET_UNDER_BAR = 9;
    public static final int LABEL_SYNTAXCOLORS_FOREGROUND = 10;
    public static final int LABEL_RIGHT_MARGIN_COLUMN = 11;
    public static final int LABEL_UNDO_NAVIGATION_MERGE_COUNT = 12;
    public static final int LABEL_DELETESCHEME_NO_NAME = 13;
    public static final int LABEL_SYNTAXCOLORS_FONTSTYLE = 14;
    public static final int FONTSIZE_SAMPLE_TEXT = 15;
    public static final int ICON_CARET_OUTLINE = 16;
    public static final int LABEL_CARET_OUTLINE_BOX = 17;
    public static final int LABEL_LINE_GUTTER_COLORS = 18;
    public static final int LABEL_SYNTAXCOLORS_STRIKETHRU_DOUBLE = 19;
    public static final int LABEL_SYNTAXCOLORS_SEPARATOR_DOUBLEDOTTED = 20;
    public static final int PREF_TAGS_SYNTAXCOLORS = 21;
    public static final int LABEL_SYNTAXCOLORS_FONTBOLDITALIC = 22;
    public static final int LABEL_PRINT_HEADER = 23;
    /**
     * This message contains an embedded line break and states the accepted range 1 to 20. The
     * range is only text; nothing in this class checks a value against it. Its dialog title is
     * TITLE_INVALID_TAB_SIZE at 118, and the two numbers are unrelated, so each must be looked up
     * separately.
     */
    public static final int ERROR_INVALID_TAB_SIZE = 24;
    public static final int LABEL_UNDO_MERGE_DELETE_PREVIOUS = 25;
    public static final int LABEL_DELETESCHEME_ERROR_TITLE = 26;
    public static final int LABEL_PRINT_OPTIONS = 27;
    public static final int TOOLTIP_SYNTAXCOLORS_EDITORSAMPLE2 = 28;
    public static final int LABEL_SYNTAXCOLORS_SEPARATOR_PERFORATED = 29;
    public static final int LABEL_PRINT_SYMBOL = 30;
    public static final int LABEL_REFORMAT_COPY_PASTE = 31;
    public static final int LABEL_PRINT_HTML_WRAP = 32;
    public static final int LABEL_PRINT_HTML_CUSTOM = 33;
    /**
     * ICON_ entries hold image resource paths, not display text. The four vertical-bar icons run
     * from 34 (file name ending vertical4) down to 37 (vertical1). The four underbar icons sit at
     * 130, 132, 133 and 135, with other keys between them.
     */
    public static final int ICON_CARET_VERTICAL4 = 34;
    public static final int ICON_CARET_VERTICAL3 = 35;
    public static final int ICON_CARET_VERTICAL2 = 36;
    public static final int ICON_CARET_VERTICAL1 = 37;
    public static final int LABEL_GUTTER_CUSTOM_COLORS = 38;
    public static final int LABEL_BRACE_MATCH_DELAY = 39;
    public static final int LABEL_BRACE_ENCLOSING_BLOCK = 40;
    public static final int LABEL_EDITOR_OPTIONS = 41;
    public static final int FONT_DIALOG_FONT_LABEL = 42;
    /**
     * The entry "{0} seconds" carries a placeholder. The format overloads are the only accessors
     * that take an argument, so reading this key through getString passes no value for it.
     */
    public static final int LABEL_SLIDER_SECONDS_TOOLTIP = 43;
    public static final int LABEL_COMPLETION_OPTIONS = 44;
    public static final int LABEL_CARET_OPTIONS = 45;
    public static final int LABEL_SHOW_PEEK = 46;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_DOUBLE = 47;
    public static final int PREF_TAGS_COMPLETE = 48;
    public static final int PREF_TAGS_DISPLAY = 49;
    public static final int LABEL_SYNTAXCOLORS_ENABLEHIGHLIGHT = 50;
    public static final int LABEL_SYNTAXCOLORS_SEPARATOR_SINGLE = 51;
    public static final int LABEL_CARET_UNDER_BAR4 = 52;
    public static final int LABEL_CARET_UNDER_BAR3 = 53;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_NONE = 54;
    public static final int LABEL_CARET_UNDER_BAR2 = 55;
    public static final int LABEL_GUTTER_DRAGGING = 56;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_SINGLEDOTTED = 57;
    public static final int LABEL_CODE_FOLDING_HIGHLIGHT = 58;
    /**
     * The same text "Font &Size:" also sits at 71, 74 and 167 under other keys. Each duplicate is
     * a separate array slot, so deleting one as redundant would shift every later index and break
     * the keys that follow.
     */
    public static final int LABEL_FONT_SIZE = 59;
    public static final int PREF_TAGS_GUTTER = 60;
    public static final int LABEL_PRINT_HTML_LINE = 61;
    public static final int LABEL_USE_JUMP_SCROLL = 62;
    public static final int PREF_TAGS_PRINT = 63;
    public static final int LABEL_CARET_SOLID_BOX = 64;
    public static final int LABEL_PRINT_PAGE = 65;
    public static final int LABEL_COMPLETE_PARTIAL = 66;
    public static final int LABEL_BRACE_MATCH_AUTO = 67;
    /**
     * This title pairs by text with the message at 108, which asks for a wrapping column of "10 or
     * greater" with no upper bound. The right-margin message at 192 gives the range 10 to 200
     * instead.
     */
    public static final int TITLE_INVALID_HTML_COLUMN = 68;
    public static final int LABEL_FONT_NAME = 69;
    public static final int LABEL_COMPLETION_ENABLE_AUTOPOPUP = 70;
    public static final int LABEL_PRINT_SIZE = 71;
    public static final int LABEL_SYNTAXCOLORS_HIGHLIGHTFS = 72;
    public static final int LABEL_USE_SMART_HOME = 73;
    public static final int LABEL_INSIGHT_SIZE = 74;
    public static final int LABEL_SYNTAXCOLORS_LANGUAGE = 75;
    public static final int LABEL_SYNTAXCOLORS_EDITOR = 76;
    public static final int LABEL_SAVESCHEME_INVALID_NAME = 77;
    public static final int PREF_TAGS_EDITOR = 78;
    public static final int LABEL_SYNTAXCOLORS_HIGHLIGHTFG = 79;
    public static final int LABEL_SYNTAXCOLORS_FONTITALIC = 80;
    public static final int LABEL_UNDO_EDIT_MERGE_COUNT = 81;
    public static final int LABEL_USE_BLOCK_INDENTS = 82;
    /**
     * Entry 83 is "{0} edits" and entry 84 is "{0} edit". Nothing here picks between them, so a
     * caller showing a count chooses the key itself: 84 for a count of 1, 83 for a count of 3.
     * Navigations are split the same way, at 162 (plural) and 164 (singular).
     */
    public static final int LABEL_UNDO_EDIT_FEEDBACK2 = 83;
    public static final int LABEL_UNDO_EDIT_FEEDBACK1 = 84;
    public static final int LABEL_PRINT_FONT = 85;
    public static final int LABEL_INSIGHT_FONT = 86;
    public static final int LABEL_SYNTAXCOLORS_SAVEAS = 87;
    public static final int LABEL_CARET_OVERWRITE = 88;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_COLOR = 89;
    public static final int PREF_TAGS_CARET = 90;
    public static final int LABEL_SYNTAXCOLORS_SEPARATOR_SINGLEDOTTED = 91;
    public static final int LABEL_USE_SMART_END = 92;
    public static final int LABEL_SAMPLE_TEXT = 93;
    public static final int LABEL_PRINT_PREVIEW = 94;
    public static final int LABEL_SYNTAXCOLORS_BACKGROUND = 95;
    public static final int LABEL_CUT_COPY_LINE = 96;
    public static final int LABEL_UNDO_OPTIONS = 97;
    public static final int PREF_TAGS_UNDO = 98;
    public static final int LABEL_UNDO_MERGE_DELETE_NEXT = 99;
    public static final int LABEL_FIXED_FONTS_ONLY2 = 100;
    public static final int LABEL_SYNTAXCOLORS_STYLESAMPLE = 101;
    public static final int LABEL_COMPLETION_AUTOPOPUP_DELAY = 102;
    public static final int LABEL_UNDO_MERGE_TYPED_REPLACE = 103;
    public static final int LABEL_ESCAPE_STRING_PASTE = 104;
    public static final int TOOLTIP_SYNTAXCOLORS_EDITORSAMPLE = 105;
    public static final int LABEL_FILTER_COMPLETION = 106;
    public static final int LABEL_UNDO_ENABLE_NAVIGATION_UNDO = 107;
    public static final int ERROR_INVALID_HTML_COLUMN = 108;
    public static final int LABEL_UNDO_EDIT_SLIDER_END_SCALE = 109;
    public static final int LABEL_USE_AA_TEXT = 110;
    public static final int LABEL_SYNTAXCOLORS_STYLESAMPLETEXT = 111;
    public static final int TITLE_INVALID_RIGHT_MARGIN_COLUMN = 112;
    public static final int LABEL_CARET_VERTICAL_BAR = 113;
    public static final int LABEL_SLIDER_SLOWER = 114;
    public static final int LABEL_CARET_INSERT = 115;
    public static final int LABEL_SAVESCHEME_TITLE = 116;
    public static final int LABEL_INSIGHT_OPTIONS = 117;
    public static final int TITLE_INVALID_TAB_SIZE = 118;
    public static final int LABEL_GUTTER_OPTIONS = 119;
    public static final int LABEL_SYNTAXCOLORS_STRIKETHRU_SINGLE = 120;
    public static final int LABEL_GUTTER_LNF_COLORS = 121;
    public static final int LABEL_PRINT_HTML_COLORS = 122;
    public static final int LABEL_PRINT_HTML_OPTIONS = 123;
    public static final int LABEL_PRINT_WRAP = 124;
    public static final int LABEL_PRINT_HTML_STYLES = 125;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_WAVY = 126;
    public static final int LABEL_SYNTAXCOLORS_FONTDEFAULT = 127;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_STYLE = 128;
    public static final int LABEL_GUTTER_CUSTOM_FOREGROUND = 129;
    public static final int ICON_CARET_UNDERBAR4 = 130;
    public static final int LABEL_PRINT_HTML_ANCHORS = 131;
    public static final int ICON_CARET_UNDERBAR3 = 132;
    public static final int ICON_CARET_UNDERBAR2 = 133;
    public static final int LABEL_SLIDER_FASTER = 134;
    public static final int ICON_CARET_UNDERBAR1 = 135;
    public static final int FONT_DIALOG_INITIAL_LABEL = 136;
    public static final int LABEL_CARET_RATE = 137;
    public static final int LABEL_SHOW_BREADCRUMBS = 138;
    public static final int LABEL_PRINT_COLORS = 139;
    public static final int LABEL_AUTO_INDENT = 140;
    public static final int LABEL_SYNTAXCOLORS_HIGHLIGHTBG = 141;
    public static final int LABEL_FONTSIZE_OPTIONS = 142;
    public static final int LABEL_SYNTAXCOLORS_HIGHLIGHTSAMPLE = 143;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_SINGLE = 144;
    public static final int ICON_CARET_SOLID = 145;
    public static final int LABEL_PRINT_HTML_TIMESTAMP = 146;
    public static final int LABEL_SYNTAXCOLORS_DELETE = 147;
    public static final int LABEL_RIGHT_MARGIN_COLOR = 148;
    public static final int LABEL_SYNTAXCOLORS_SEPARATOR_DOUBLE = 149;
    public static final int LABEL_GUTTER_EDITOR_COLORS = 150;
    public static final int LABEL_SYNTAXCOLORS_ALL = 151;
    public static final int LABEL_CARET_ENABLE = 152;
    public static final int LABEL_INDENT_COPY_PASTE = 153;
    public static final int LABEL_SAVESCHEME_ERROR_TITLE = 154;
    public static final int LABEL_SAVESCHEME_NAME = 155;
    public static final int LABEL_PRINT_LINE = 156;
    public static final int LABEL_SYNTAXCOLORS_UNDERLINE_DOUBLEDOTTED = 157;
    public static final int LABEL_PRINT_STYLES = 158;
    public static final int LABEL_SYNTAXCOLORS_STYLES = 159;
    public static final int LABEL_CODE_FOLDING_MARGIN_VISIBLE = 160;
    public static final int LABEL_SHOW_WHITESPACE_CHARS = 161;
    public static final int LABEL_UNDO_NAVIGATION_FEEDBACK2 = 162;
    public static final int LABEL_SYNTAXCOLORS_PRIORITY = 163;
    public static final int LABEL_UNDO_NAVIGATION_FEEDBACK1 = 164;
    public static final int LABEL_PARAMETER_ENABLE_AUTOPOPUP = 165;
    public static final int FONT_DIALOG_TITLE = 166;
    public static final int LABEL_PRINT_HTML_SIZE = 167;
    public static final int LABEL_COMPLETE_INVOKE = 168;
    public static final int LABEL_FIXED_FONTS_ONLY = 169;
    public static final int LABEL_DISPLAY_OPTIONS = 170;
    public static final int LABEL_PRINT_HTML_PREVIEW = 171;
    public static final int LABEL_SAMPLE_DISPLAY = 172;
    public static final int LABEL_SHOW_LINE_NUMBERS = 173;
    public static final int PREF_TAGS_FONT = 174;
    public static final int LABEL_IMPORT_COPY_PASTE = 175;
    public static final int LABEL_SYNTAXCOLORS_HIGHLIGHTSAMPLETEXT = 176;
    public static final int LABEL_SYNTAXCOLORS_SCHEME = 177;
    public static final int LABEL_SYNTAXCOLORS_FONTNORMAL = 178;
    public static final int LABEL_COMPLETE_SINGLE_MATCHING = 179;
    public static final int LABEL_CARET_VERTICAL_BAR4 = 180;
    public static final int LABEL_CARET_VERTICAL_BAR3 = 181;
    public static final int LABEL_CARET_VERTICAL_BAR2 = 182;
    public static final int LABEL_PRINT_HTML_FONT = 183;
    public static final int LABEL_COMPLETE_TYPED = 184;
    /**
     * This begin-scale key reads "Fewer" and its end-scale partner at 109 reads "More". The slider
     * speed labels follow the same split at 114 ("Slower") and 134 ("Faster").
     */
    public static final int LABEL_UNDO_EDIT_SLIDER_BEGIN_SCALE = 185;
    public static final int PREF_TAGS_INSIGHT = 186;
    public static final int LABEL_PARAMETER_AUTOPOPUP_DELAY = 187;
    public static final int LABEL_SYNTAXCOLORS_FONTBOLD = 188;
    public static final int LABEL_USE_CASE_FOR_BOUNDARY = 189;
    public static final int LABEL_PRINT_HTML_SYMBOL = 190;
    public static final int LABEL_UNDO_MERGE_TYPED_INSERT = 191;
    /**
     * The message holds both bounds and a line break in one string, so changing the accepted range
     * means editing this text as well as whatever enforces it.
     */
    public static final int ERROR_INVALID_RIGHT_MARGIN_COLUMN = 192;
    /**
     * This is the highest key, and contents ends with its entry, so the array has 194 elements,
     * one more than this value. A key added after it needs a matching string appended after the
     * array's last line.
     */
    public static final int LABEL_FILTER_EXPLAIN = 193;

    /**
     * Returns the shared bundle itself rather than building a new one per call. Callers that use
     * instance methods on it therefore read the same entries as the static helpers in this class.
     */
    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Returns the static contents array directly, not a copy, so a change a caller makes to any
     * element is seen by every later call here.
     */
    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Passes the index unchanged to getStringImpl on the shared bundle. The index should be one of
     * the constants above; for example, getString(LABEL_CARET_COLOR) asks for entry 7, "C&aret
     * Color:".
     */
    public static String getString(int key)
    {
        return (resources.getStringImpl(key));
    }

    /**
     * Delegates to getCharImpl using the same index convention. Every entry in contents is a
     * String literal, so the result depends entirely on how getCharImpl reads a string entry.
     */
    public static char getChar(int key)
    {
        return (resources.getCharImpl(key));
    }

    /**
     * Delegates to getIntegerImpl with the key unchanged. As with getChar, each slot it can reach
     * in contents holds a String literal.
     */
    public static Integer getInteger(int key)
    {
        return (resources.getIntegerImpl(key));
    }

    /**
     * Element n is the text for the key whose value is n. Entries of different kinds are mixed
     * together: some contain a {0} placeholder, some a line break, some an image path and some a
     * comma-separated word list. Choose the accessor that fits the entry being read.
     */
    private static final java.lang.Object[] contents =
    {
        "Wrapping Colu&mn:",
        "Highlight Enclosing &Parenthesis",
        "Print Fil&e Header",
        "Show Scroll Tip",
        "&Show Visible Right Margin",
        "Print,Printing,HTML",
        "Syntax Colors",
        "C&aret Color:",
        "&Background Color:",
        "Single Height Underline Bar",
        "&Foreground:",
        "&Right Margin Column:",
        "Consecutive &Navigations to Combine into One Undo:",
        "You must specify a scheme to delete.",
        "Fo&nt Style:",
        "The quick brown fox jumps over the lazy dog.",
        "/oracle/ide/icons/images/ceditor/outline.gif",
        "Outline Box",
        "Line Gutter Colors:",
        "2-pixel strikethrough",
        "2-pixel dotted separator",
        "Colors,Scheme,Underline,Font,Fonts,Style,Language,Coloring,Highlight,Highlighting,Bold,Italic,Foreground,Background",
        "Bold + Italic",
        "P&rint File Header",
        "The specified tab size is invalid.\nPlease enter a value from 1 to 20.",
        "Combine Delete &Previous Character Edits",
        "Delete Scheme Error",
        "Printing",
        "Highlight used: {0}",
        "Perforated separator",
        "Wrapping I&ndicator:",
        "&Reformat Code Block When Pasting",
        "&Wrap Long Lines",
        "&Use Custom Font:",
        "/oracle/ide/icons/images/ceditor/vertical4.gif",
        "/oracle/ide/icons/images/ceditor/vertical3.gif",
        "/oracle/ide/icons/images/ceditor/vertical2.gif",
        "/oracle/ide/icons/images/ceditor/vertical1.gif",
        "&Use Custom Colors:",
        "Brace Matching Spee&d:",
        "Highlight Enclosing &Block",
        "Code Editor",
        "Examining font:",
        "{0} seconds",
        "Completion",
        "Caret Behavior",
        "Enable Code Pee&k",
        "2-pixel underline",
        "Insight,Complete,Completion,Auto-complete,autocomplete,tab",
        "Anti-Aliasing,AntiAliasing,Whitespace,Breadcrumbs,Peek,Folding,Margin,Fold,Margin,Brace,Matching,Brackets,Parenthesis",
        "Enable &Highlight",
        "1-pixel separator",
        "Quad Height Underline Bar",
        "Triple Height Underline Bar",
        "None",
        "Double Height Underline Bar",
        "En&able Line Selection by Click-Dragging in Gutter",
        "1-pixel dotted underline",
        "Highlight Active &Folding Block",
        "Font &Size:",
        "Line Numbers,Numbers,Numbering,Selection,Gutter",
        "Print &Line Numbers",
        "Use Jump Scrolling for &Keyboard Navigation",
        "Print,Printing",
        "Solid Box",
        "Print &Page Numbers",
        "When &Performing Partial (Tab) Completion",
        "Enable &Automatic Brace Matching",
        "Invalid Wrapping Column",
        "&Font Name:",
        "&Enable Auto-Popup for Completion Insight",
        "Font &Size:",
        "Fo&nt Style:",
        "Use Smart H&ome",
        "Font &Size:",
        "&Language:",
        "&Editor Sample:",
        "You must specify a valid name for the scheme.",
        "Indent,Block,Auto-Indent,Home,End,Navigation,Scrolling,Case,Cut,Copy,Selection,Paste,Pasting",
        "&Foreground:",
        "Italic",
        "&Consecutive Edits of the Same Type to Combine into One Undo:",
        "Perform &Block Indent or Outdent for Selections",
        "{0} edits",
        "{0} edit",
        "&Font Name:",
        "&Font Name:",
        "Save &As...",
        "O&verwrite Mode Caret Shape:",
        "Line C&olor:",
        "Caret,Insert,Blink,Color,Overwrite",
        "1-pixel dotted separator",
        "Use Smart &End",
        "Sample &Text:",
        "Preview",
        "&Background:",
        "Enable Cut or Copy of Current &Line with No Selection",
        "Undo Behavior",
        "Undo,Undoable,Redo",
        "Combine &Delete Next Character Edits",
        "&Display Only Fixed-Width Fonts",
        "St&yle Sample:",
        "Popup Spee&d:",
        "Combine Typed &Replace Edits in Overwrite Mode",
        "Esca&pe When Pasting In String Literals",
        "Style used: {0}",
        "&Filter Completion List to Show Matching Items Only",
        "&Allow Navigation-Only Changes to Be Undoable",
        "The specified wrapping column is invalid.\nPlease enter a value 10 or greater.",
        "More",
        "Enable &Text Anti-Aliasing",
        "This is a style sample",
        "Invalid Right Margin Column",
        "Single Width Vertical Bar",
        "Slower",
        "&Insert Mode Caret Shape:",
        "Save Scheme",
        "Code Insight",
        "Invalid Tab Size",
        "Line Gutter",
        "1-pixel strikethrough",
        "Use &Look and Feel Colors",
        "&Print Colors",
        "Printing HTML",
        "&Wrap Long Lines",
        "Print Font St&yles",
        "Wavy underline",
        "Use default",
        "&Line Style:",
        "&Foreground Color:",
        "/oracle/ide/icons/images/ceditor/underbar4.gif",
        "Print &Anchors for Every Line",
        "/oracle/ide/icons/images/ceditor/underbar3.gif",
        "/oracle/ide/icons/images/ceditor/underbar2.gif",
        "Faster",
        "/oracle/ide/icons/images/ceditor/underbar1.gif",
        "Retrieving all system fonts...",
        "Caret &Blink Rate:",
        "Show Breadcr&umbs",
        "Print F&oreground Colors",
        "&Auto-Indent New Lines",
        "&Background:",
        "Fonts",
        "Highligh&t Sample:",
        "1-pixel underline",
        "/oracle/ide/icons/images/ceditor/solid.gif",
        "Print &Date and Time",
        "&Delete",
        "Right &Margin Color:",
        "2-pixel separator",
        "Use &Editor Colors",
        "All",
        "&Enable Caret Blinking:",
        "Adjust &Indentation When Pasting",
        "Save Scheme Error",
        "&Save These Style Settings Under Scheme Name:",
        "Print &Line Numbers",
        "2-pixel dotted underline",
        "Print Font S&tyles",
        "A&vailable Styles:",
        "Show &Code Folding Margin",
        "Show &Whitespace Characters",
        "{0} navigations",
        "&Priority Level:",
        "{0} navigation",
        "Enable Auto-Popup for &Parameter Insight",
        "Checking System Fonts",
        "Font &Size:",
        "&When Invoking Completion Insight",
        "&Display Only Fixed-Width Fonts (may take some time)",
        "Display",
        "Preview",
        "Sample Text in Selected Font and Size:",
        "Show Line &Numbers",
        "Font,Fonts,Style,Size",
        "Automatically Copy Paste I&mports",
        "This is a highlight sample",
        "&Scheme:",
        "Normal",
        "Complete Single Matching Item Automatically:",
        "Quad Width Vertical Bar",
        "Triple Width Vertical Bar",
        "Double Width Vertical Bar",
        "&Font Name:",
        "When &Typing",
        "Fewer",
        "Insight,Popup,Complete,Completion,Auto-complete,autocomplete",
        "P&opup Speed:",
        "Bold",
        "Use &Change of Case As Word Boundary",
        "W&rapping Indicator:",
        "Combine &Typed Insert Edits in Insert Mode",
        "The specified right margin column is invalid.\nPlease enter a value from 10 to 200.",
        "Note that filtering is disabled when there are no matches.",
    };

    /**
     * Passes the key and the whole argument array to formatImpl. Use this overload when there are
     * more than three arguments or when they are already held in an array.
     */
    public static String format(int index, Object[] params)
    {
        return (resources.formatImpl(index, params));
    }

    /**
     * The single-argument form fits every placeholder entry shown, each of which uses only {0}.
     * Examples are TOOLTIP_SYNTAXCOLORS_EDITORSAMPLE (105, "Style used: {0}") and
     * TOOLTIP_SYNTAXCOLORS_EDITORSAMPLE2 (28, "Highlight used: {0}").
     */
    public static String format(int index, Object param1)
    {
        return (resources.formatImpl(index, param1));
    }

    /**
     * Takes the same route as the single-argument form with two arguments. No entry in contents
     * refers to a second placeholder, so param2 has no slot to fill in any of them.
     */
    public static String format(int index, Object param1, Object param2)
    {
        return (resources.formatImpl(index, param1, param2));
    }

    /**
     * The three-argument form, also passed straight to formatImpl. Like the two-argument form, it
     * has no matching {1} or {2} in any entry shown here.
     */
    public static String format(int index, Object param1, Object param2, Object param3)
    {
        return (resources.formatImpl(index, param1, param2, param3));
    }

    /**
     * Takes an ICON_ key such as ICON_CARET_SOLID (145), whose entry is an image path, and returns
     * whatever getIconImpl on the shared bundle produces for it.
     */
    public static Icon getIcon(int key)
    {
        return (resources.getIconImpl(key));
    }

    /**
     * Takes the same kind of image-path key as getIcon but returns getImageImpl's result, so one
     * ICON_ key can be read either as an Icon or as an Image.
     */
    public static Image getImage(int key)
    {
        return (resources.getImageImpl(key));
    }

}
