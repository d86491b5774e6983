/*
 * Provides the French text for the inspector as a 37-entry array whose positions match
 * InspectorArb's constants. The class name follows the ResourceBundle convention of a base name
 * plus a locale suffix. Like the German and Spanish tables, it exposes its strings only through
 * getContents and adds no static accessors. Icon paths and placeholder numbering are kept from the
 * base table, while labels and mnemonic letters are in French.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

public final class InspectorArb_fr extends ArrayResourceBundle
{
  /**
   * WRITE_ONLY_MNEMONIC at 0 is "P", the first letter of "Propriétés", as in the Spanish table
   * rather than the base "W".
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
  /**
   * HELP_MNEMONIC is "A", the first letter of "Aide relative aux composants" at HELP.
   */
  public static final int HELP_MNEMONIC = 19;
  public static final int CUSTOMIZER_TOOLTIP = 20;
  public static final int CATEGORIZED_MNEMONIC = 21;
  /**
   * Keeps the {0}, {1} and {2} placeholders; the French text separates the details with " : "
   * before the last argument.
   */
  public static final int PROP_SET_ERROR_AND_ARG = 22;
  public static final int UNION_ICON = 23;
  /**
   * FIND_MNEMONIC is "Z", the first letter of "Zone de recherche" at FIND.
   */
  public static final int FIND_MNEMONIC = 24;
  public static final int CUSTOMIZER = 25;
  public static final int UNION = 26;

  public static final int PROP_SET_ERROR = 27;
  /**
   * TITLE is the short form "Gestionnaire", while LONG_TITLE at 15 holds the full "Gestionnaire de
   * propriétés".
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
   * Returns the static array, whose resource paths at 5, 6, 7, 17 and 23 equal those of
   * InspectorArb.
   */
  protected Object[] getContents() {
    return contents;
  }

/*
   Do NOT translate the icon paths; they are resource locations.
*/
  private static final Object[] contents = {"P", "Ev\u00e9nements", "Actions", 
                                            "Activer/d\u00e9sactiver l'extension automatique", 
                                            "Zone de recherche", 
                                            "/oracle/ideimpl/icons/images/categoryview.png", 
                                            "/oracle/ideimpl/icons/images/customizer.png", 
                                            "/oracle/ideimpl/icons/images/pi_events.gif", 
                                            "Propri\u00e9t\u00e9s en \u00e9criture seule", 
                                            "Zone de statut", 
                                            "Editeur avanc\u00e9", 
                                            "Propri\u00e9t\u00e9s en lecture seule", "S", 
                                            "P", 
                                            "Gestionnaire de propri\u00e9t\u00e9s", 
                                            "Gestionnaire de propri\u00e9t\u00e9s", 
                                            "Entrer une propri\u00e9t\u00e9 \u00e0 rechercher", 
                                            "/oracle/ideimpl/icons/images/pi_props.gif", 
                                            "{0}{1}", "A", 
                                            "Modifier une d\u00e9finition de composant...", 
                                            "C",
                                            "Erreur lors de la tentative de d\u00e9finition de la propri\u00e9t\u00e9 {0} sur {1}.\n" + 
                                            "D\u00e9tails suppl\u00e9mentaires : {2}", 
                                            "/oracle/ideimpl/icons/images/union.png", 
                                            "Z", "Outil de personnalisation", 
                                            "Union", 
                                            "Erreur lors de la tentative de d\u00e9finition de la propri\u00e9t\u00e9 {0}.\n" + 
                                            "D\u00e9tails suppl\u00e9mentaires : {1}", 
                                            "Gestionnaire", "Propri\u00e9t\u00e9s", 
                                            "Cat\u00e9gories", "U", "Barre d'outils", "R", "", "Plus", 
                                            "Aide relative aux composants" };
  public InspectorArb_fr() {
    super();
  }
}
