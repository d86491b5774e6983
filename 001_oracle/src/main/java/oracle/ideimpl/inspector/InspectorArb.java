/*
 * Supplies the inspector's visible labels, mnemonic letters, message patterns and icon resource
 * paths from an indexed array, with static methods for lookup. The static resources bundle is
 * fetched once from BundleLoader under this class's name, and every static getter and format
 * overload delegates to it. Callers therefore pass one of the int constants instead of reading
 * contents directly. Each constant is the position of its entry in contents, so the constants and
 * the array must keep the same order here and in every locale variant.
 */
package oracle.ideimpl.inspector;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class InspectorArb extends ArrayResourceBundle
{
  /**
   * Initialised once when the class loads. All static methods below read this bundle, not the
   * contents of any particular instance.
   */
  private static final ArrayResourceBundle resources = 
                                                       (ArrayResourceBundle)BundleLoader.getBundle( InspectorArb.class.getName(), 
                                                                                                    InspectorArb.class.getClassLoader() ); 

  /**
   * The indices run from 0 to 36 with no gaps, matching the 37 entries of contents, and HELP = 36
   * is the last entry. Adding a string means appending an entry and a constant with the next
   * index.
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
  public static final int CATEGORIZED_MNEMONIC = 21;
  /**
   * The pattern at this index holds placeholders {0}, {1} and {2}, which line up with the
   * three-argument format overload; PROP_SET_ERROR at 27 holds only {0} and {1}.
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

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Returns the static array itself; positions in it are the values of the constants above.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Each getter passes the index straight to the matching Impl method of the loaded bundle.
   */
  public static String getString( int key ) {
    return resources.getStringImpl( key );
  }

  public static char getChar( int key ) {
    return resources.getCharImpl( key );
  }

  public static Integer getInteger( int key ) {
    return resources.getIntegerImpl( key );
  }

/*
   Do NOT translate the icon paths; they are resource locations.
*/
  private static final Object[] contents = {"W", 
                                            "Events", 
                                            "Actions", 
                                            "Enable/disable Auto-Extend", 
                                            "Find Area", 
                                            "/oracle/ideimpl/icons/images/categoryview.png", 
                                            "/oracle/ideimpl/icons/images/customizer.png",
                                            "/oracle/ideimpl/icons/images/pi_events.gif", 
                                            "Write Only Properties", 
                                            "Status Area", 
                                            "Advanced Editor", 
                                            "Read Only Properties", 
                                            "S", 
                                            "P", 
                                            "Property Inspector", 
                                            "Property Inspector", 
                                            "Find Property",
                                            "/oracle/ideimpl/icons/images/pi_props.gif", 
                                            "{0}{1}", 
                                            "H", "Edit Component Definition...", 
                                            "C", 
                                            "Error trying to set property {0} to {1}." + "\nAdditional details: {2}", 
                                            "/oracle/ideimpl/icons/images/union.png", 
                                            "F", 
                                            "Customizer", 
                                            "Union", 
                                            "Error trying to set property {0}." + "\nAdditional details: {1}", 
                                            "Inspector", 
                                            "Properties", 
                                            "Categories", 
                                            "U", 
                                            "Toolbar", 
                                            "R", "", "More", 
                                            "Component Help" };

  public InspectorArb() {
    super();
  }

  /**
   * These overloads pass an argument array, or one to three arguments, through to formatImpl. LINK
   * at 18 has the pattern {0}{1}, so it pairs with the two-argument form.
   */
  public static String format( int resId, Object[] arguments )
  {
    return resources.formatImpl( resId, arguments );
  }

  public static String format( int resId, Object argument0 )
  {
    return resources.formatImpl( resId, argument0 );
  }

  public static String format( int resId, Object argument0, Object argument1 )
  {
    return resources.formatImpl( resId, argument0, argument1 );
  }

  public static String format( int resId, Object argument0, Object argument1, 
                               Object argument2 )
  {
    return resources.formatImpl( resId, argument0, argument1, argument2 );
  }

  /**
   * The entries at CATEGORIES_ICON, CUSTOMIZER_ICON, EVENTS_ICON, PROPERTIES_ICON and UNION_ICON
   * are resource paths; turning a path into an icon is left to getIconImpl.
   */
  public static Icon getIcon( int resId )
  {
    return resources.getIconImpl( resId );
  }

  public static Image getImage( int resId )
  {
    return resources.getImageImpl( resId );
  }

  /**
   * The *_MNEMONIC indices hold single letters, for example "W" for WRITE_ONLY_MNEMONIC and "F"
   * for FIND_MNEMONIC in this table.
   */
  public static char getMnemonic( int resId )
  {
    return resources.getMnemonicImpl( resId );
  }

}
