/* Stand-in for the missing vendor UI class oracle.javatools.ui.HeaderEvent. */
package oracle.javatools.ui;

import java.util.EventObject;

public class HeaderEvent extends EventObject
{
  public HeaderEvent(Header source)
  {
    super(source);
  }
}
