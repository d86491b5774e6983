/*
 * Provides the German text for the inspector as a 37-entry array whose positions match
 * InspectorArb's index constants. The class name follows the ResourceBundle convention of a base
 * name plus a locale suffix. The class declares no static accessors, so its strings are reached
 * only through getContents. Icon paths and message placeholders stay identical to the base table,
 * while labels and mnemonic letters are translated.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

public final class InspectorArb_de extends ArrayResourceBundle
{
  /**
   * These constants repeat InspectorArb's values one for one. A change of order there must be
   * mirrored in both the constants and the array here.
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
  public static final int PROPERTIES_ICON = 17;
  public static final int LINK = 18;
  public static final int HELP_MNEMONIC = 19;

  public static final int CUSTOMIZER_TOOLTIP = 20;
  /**
   * Mnemonic letters are chosen per language: CATEGORIZED_MNEMONIC at 21 is "K" to match
   * "Kategorien", and FIND_MNEMONIC at 24 is "B" where the base table uses "F".
   */
  public static final int CATEGORIZED_MNEMONIC = 21;
  /**
   * Keeps the {0}, {1} and {2} placeholders of the base pattern inside the German text, so the
   * same three arguments fill it.
   */
  public static final int PROP_SET_ERROR_AND_ARG = 22;
  public static final int UNION_ICON = 23;
  public static final int FIND_MNEMONIC = 24;
  public static final int CUSTOMIZER = 25;
  public static final int UNION = 26;
  public static final int PROP_SET_ERROR = 27;
  /**
   * TITLE holds "Übersicht", while LONG_TITLE at 15 keeps "Property Inspector" untranslated.
   */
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
   * Returns the static array, whose icon entries at 5, 6, 7, 17 and 23 are the same paths as in
   * InspectorArb.
   */
  protected Object[] getContents() {
    return contents;
  }

/*
   Do NOT translate the icon paths; they are resource locations.
*/
  private static final Object[] contents = {"W", "Ereignisse", "Aktionen", 
                                            "Automatische Erweiterung aktivieren/deaktivieren", 
                                            "Bereich suchen", 
                                            "/oracle/ideimpl/icons/images/categoryview.png",
                                            "/oracle/ideimpl/icons/images/customizer.png", 
                                            "/oracle/ideimpl/icons/images/pi_events.gif", 
                                            "Write Only-Eigenschaften ", 
                                            "Statusbereich", 
                                            "Erweiterter Editor", 
                                            "Read Only-Eigenschaften", 
                                            "S", 
                                            "P", 
                                            "Property Inspector", 
                                            "Property Inspector", 
                                            "Zeichen eingeben, um Eigenschaft zu suchen", 
                                            "/oracle/ideimpl/icons/images/pi_props.gif", 
                                            "{0}{1}", 
                                            "H", 
                                            "Komponentendefinition bearbeiten...", 
                                            "K",
                                            "Fehler beim Versuch, die Eigenschaft {0} auf {1} einzustellen.\n" + 
                                            "Weitere Details: {2}", 
                                            "/oracle/ideimpl/icons/images/union.png", 
                                            "B", "Customizer", "Union", 
                                            "Fehler beim Versuch, die Eigenschaft {0} festzulegen.\n" + 
                                            "Weitere Details: {1}", 
                                            "\u00dcbersicht", "Eigenschaften",
                                            "Kategorien", "U", "Symbolleiste", 
                                            "R", "", "Mehr", 
                                            "Komponentenhilfe" };
  /**
   * A public no-argument constructor with no setup; all data is in the static array.
   */
  public InspectorArb_de() {
    super();
  }
}
