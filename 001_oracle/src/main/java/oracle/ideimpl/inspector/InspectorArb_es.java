/*
 * Provides the Spanish text for the inspector as a 37-entry array indexed by the same constants as
 * InspectorArb. The class name follows the ResourceBundle convention of a base name plus a locale
 * suffix. Like the other locale tables, it offers no static lookup methods and supplies its
 * strings only through getContents. Resource paths and message placeholders are copied unchanged,
 * while labels and mnemonic letters are in Spanish.
 */
package oracle.ideimpl.inspector;

import oracle.ide.util.ArrayResourceBundle;

public final class InspectorArb_es extends ArrayResourceBundle
{
  /**
   * WRITE_ONLY_MNEMONIC at 0 is "P", the first letter of "Propiedades", rather than the base "W";
   * READ_ONLY_MNEMONIC at 33 is likewise "L", as in "Lectura".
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
   * HELP_MNEMONIC maps to "Y", a letter of "Ayuda de Componente", the label at HELP.
   */
  public static final int HELP_MNEMONIC = 19;
  public static final int CUSTOMIZER_TOOLTIP = 20;
  public static final int CATEGORIZED_MNEMONIC = 21;
  /**
   * The Spanish pattern keeps {0}, {1} and {2} in the same roles, so callers pass the same three
   * arguments as for the base table.
   */
  public static final int PROP_SET_ERROR_AND_ARG = 22;
  public static final int UNION_ICON = 23;
  /**
   * FIND_MNEMONIC is "B", from "Búsqueda" in the FIND label, instead of the base "F".
   */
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
   * Returns the static array; its order must follow the constants above entry for entry.
   */
  protected Object[] getContents() {
    return contents;
  }

/*
   Do NOT translate the icon paths; they are resource locations.
*/
  private static final Object[] contents = {"P", "Eventos", "Acciones", 
                                            "Activar/Desactivar Ampliaci\u00f3n Autom\u00e1tica", 
                                            "\u00c1rea de B\u00fasqueda", 
                                            "/oracle/ideimpl/icons/images/categoryview.png",
                                            "/oracle/ideimpl/icons/images/customizer.png", 
                                            "/oracle/ideimpl/icons/images/pi_events.gif", 
                                            "Propiedades de S\u00f3lo Escritura", 
                                            "\u00c1rea de Estado", 
                                            "Editor Avanzado", 
                                            "Propiedades de S\u00f3lo Lectura", "S", 
                                            "P", 
                                            "Inspector de Propiedades", 
                                            "Inspector de Propiedades", 
                                            "Introducir b\u00fasqueda de una propiedad", 
                                            "/oracle/ideimpl/icons/images/pi_props.gif", 
                                            "{0}{1}", 
                                            "Y", 
                                            "Editar Definici\u00f3n de Componente...", 
                                            "C",
                                            "Error al intentar definir la propiedad {0} en {1}.\n" + 
                                            "Detalles adicionales: {2}", 
                                            "/oracle/ideimpl/icons/images/union.png", 
                                            "B", "Personalizador", "Uni\u00f3n", 
                                            "Error al intentar definir la propiedad {0}.\n" + 
                                            "Detalles adicionales: {1}", "Inspector",
                                            "Propiedades", "Categor\u00edas", "U", 
                                            "Barra de Herramientas", "L", "", "M\u00e1s", 
                                            "Ayuda de Componente" };
  public InspectorArb_es() {
    super();
  }
}
