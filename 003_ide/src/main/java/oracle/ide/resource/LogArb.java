/*
 * Maps each integer key to one entry of a fixed array of log-page strings, icon paths and mnemonic
 * letters. The key is the index into that array, so CLEAR_LOG_MNEMONIC, which is 0, selects "R",
 * and GOTO_SOURCE, which is 26, selects "Go to Source". Every static accessor forwards to one
 * shared bundle loaded when the class initializes, so callers never create an instance.
 */
package oracle.ide.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the log pages.
 */
public final class LogArb extends ArrayResourceBundle {
  /**
   * Loaded through BundleLoader by this class's own name and class loader. The getters read
   * through this field, not through any instance they are called on.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(LogArb.class.getName(), LogArb.class.getClassLoader());

  /**
   * Each constant must equal the position of its entry in contents. The 36 keys run from 0 to 35
   * and match the 36 entries, so inserting an entry shifts every later key.
   */
  public static final int CLEAR_LOG_MNEMONIC = 0;
  public static final int GOTO_SOURCE_ICON = 1;
  public static final int MESSAGE_PAGE_TOOLTIP = 2;
  public static final int CLOSE_ALL_LOGS_ICON = 3;
  public static final int OPEN_FILE = 4;
  public static final int CLOSE_LOG_MNEMONIC = 5;
  public static final int WRAP_LINE_ICON = 6;
  public static final int CLOSE_LOG_ICON = 7;
  public static final int NO_LOGRECONIZER_RECOGNIZES_URL = 8;
  public static final int CLOSE_ALL_LOGS = 9;
  public static final int ERROR_READING_FILE_TITLE = 10;
  public static final int CLOSE_LOG = 11;
  public static final int CLOSE_ALL_LOGS_MNEMONIC = 12;
  public static final int TAB_NAME = 13;
  public static final int CLEAR_LOG = 14;
  public static final int ERROR_READING_FILE = 15;
  public static final int WRAP_LINE = 16;
  public static final int SAVE_ERROR = 17;
  public static final int WRAP_LINE_MNEMONIC = 18;
  public static final int SEARCH_PROMPT_TITLE = 19;
  public static final int MESSAGE_PAGE_NAME = 20;
  public static final int FIX_SOURCE_ICON = 21;
  public static final int CLOSE_OTHER_LOGS_MNEMONIC = 22;
  public static final int SAVE_AS_TITLE = 23;
  public static final int CLEAR_LOG_ICON = 24;
  public static final int OPEN_FILE_ICON = 25;
  public static final int GOTO_SOURCE = 26;
  public static final int CLOSE_OTHER_LOGS = 27;
  public static final int LOG_PAGE_CREATION_ERROR_TITLE = 28;
  public static final int TITLE = 29;
  public static final int FIX_SOURCE = 30;
  public static final int FIX_SOURCE_MNEMONIC = 31;
  public static final int GOTO_SOURCE_MNEMONIC = 32;
  public static final int UNKNOWN_ERROR_CREATING_LOG_PAGE = 33;
  public static final int CLOSE_OTHER_LOGS_ICON = 34;
  public static final int OPEN_FILE_MNEMONIC = 35;

  /**
   * Answers the shared loaded bundle rather than creating a new one.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Supplies the positional table that the inherited lookups read by key.
   */
  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * The order matters: entry n belongs to the constant whose value is n, so OPEN_FILE_MNEMONIC,
   * which is 35, gets the last entry, "P".
   */
  private static final Object[] contents = {
      "R",
      "/oracle/ide/icons/images/goto_source.gif",
      "Displays system messages",
      "",
      "Open File...",
      "L",
      "",
      "",
      "No log page can be found that can read the selected file.",
      "Close All ",
      "Error reading file",
      "Close",
      "E",
      "Log",
      "Clear",
      "Unknown error opening file.  Log page could not be created.",
      "Wrap",
      "Unable to save search results to file {0}.\nThe file may not have write permissions.",
      "W",
      "Search {0} Log",
      "Messages",
      "",
      "O",
      "Save As",
      "",
      "",
      "Go to Source",
      "Close Others",
      "Error creating log page",
      "Log",
      "Fix Source",
      "F",
      "G",
      "Unknown error creating log page.  Log page will not be created.",
      "",
      "P"
  };

  /**
   * Entries such as SEARCH_PROMPT_TITLE and SAVE_ERROR hold a {0} placeholder meant for the first
   * argument passed here.
   */
  public static String format(int key, Object[] args) {
    return resources.formatImpl(key, args);
  }

  public static String format(int key, Object arg1) {
    return resources.formatImpl(key, arg1);
  }

  public static String format(int key, Object arg1, Object arg2) {
    return resources.formatImpl(key, arg1, arg2);
  }

  public static String format(int key, Object arg1, Object arg2, Object arg3) {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }

  public static Icon getIcon(int key) {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key) {
    return resources.getImageImpl(key);
  }

  /**
   * Used with the *_MNEMONIC keys, whose entries are single letters such as "W" for
   * WRAP_LINE_MNEMONIC.
   */
  public static char getMnemonic(int key) {
    return resources.getMnemonicImpl(key);
  }
}
