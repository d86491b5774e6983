/*
 * Reads entries of the log, environment options and gallery resource bundles through their index
 * constants, as strings, integers, characters, formatted messages, icons and images.
 */
package oracle.ide.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArbTest
{
  @Test
  public void entriesAreReadByPosition()
  {
    assertEquals("Clear", LogArb.getString(LogArb.CLEAR_LOG));
    // A mnemonic entry read as an integer gives its character code.
    assertEquals(Integer.valueOf('R'), LogArb.getInteger(LogArb.CLEAR_LOG_MNEMONIC));
    assertEquals('W', LogArb.getMnemonic(LogArb.WRAP_LINE_MNEMONIC));
    assertEquals('L', LogArb.getChar(LogArb.CLOSE_LOG_MNEMONIC));
    assertEquals("Cannot open the log file x.log.", EnvironOptionsArb.format(EnvironOptionsArb.LOG_FILE_ERROR, "x.log"));
  }

  @Test
  public void formattingFillsArgumentsButPlainStringsStayRaw()
  {
    // format fills the arguments into the entry, while getString answers a long entry as written.
    assertEquals("Search Messages Log", LogArb.format(LogArb.SEARCH_PROMPT_TITLE, "Messages"));
    assertEquals("Could not create 'Bean' item from class a.B.",
                 GalleryArb.format(GalleryArb.NO_WIZARD_FORMAT, "Bean", "a.B"));
    assertTrue(GalleryArb.getString(GalleryArb.PROJECT_TECHNOLOGIES_HYPERLINK_LABEL)
               .startsWith("This list is filtered according to the current project's "));
  }

  @Test
  public void anEmptyIconPathGivesNoIcon()
  {
    // The test expects no icon for the close-all entry but an image for the go-to-source entry.
    assertNull(LogArb.getIcon(LogArb.CLOSE_ALL_LOGS_ICON));
    assertNotNull(LogArb.getImage(LogArb.GOTO_SOURCE_ICON));
  }
}
