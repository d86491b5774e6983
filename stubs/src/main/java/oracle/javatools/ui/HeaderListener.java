/* Stand-in for the missing vendor UI class oracle.javatools.ui.HeaderListener: told when a
   header is expanded or collapsed. */
package oracle.javatools.ui;

import java.util.EventListener;

public interface HeaderListener extends EventListener
{
  void headerExpanded(HeaderEvent event);

  void headerCollapsed(HeaderEvent event);
}
