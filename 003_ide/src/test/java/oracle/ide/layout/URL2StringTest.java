/*
 * Checks that URL2String turns a URL into a single line and back again, that a null URL and an
 * empty line map onto each other, and that a line that is not a URL gives null.
 */
package oracle.ide.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.URL;

import org.junit.Test;

public class URL2StringTest
{
  @Test
  public void aURLGoesToOneLineAndBack() throws Exception
  {
    URL url = new URL("http://me:pw@host.example:8080/a%20dir/b c.txt?x=1&y=2#part");
    String line = URL2String.toString(url);
    assertTrue(line.indexOf('\n') < 0);
    // Expects exactly seven space-separated fields, even though the path holds a raw space.
    assertEquals(7, line.split(" ").length);
    assertEquals(url.toExternalForm(), URL2String.toURL(line).toExternalForm());

    URL file = new URL("file:/tmp/x.txt");
    assertEquals(file, URL2String.toURL(URL2String.toString(file)));
  }

  @Test
  public void noURLGivesAnEmptyLineAndBack()
  {
    assertEquals("", URL2String.toString(null));
    assertNull(URL2String.toURL(""));
  }

  @Test
  public void aLineThatIsNoURLGivesNull()
  {
    assertNull(URL2String.toURL("garbage"));
  }
}
