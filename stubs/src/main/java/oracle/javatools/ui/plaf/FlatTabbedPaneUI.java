/* Stand-in for the missing vendor UI class oracle.javatools.ui.plaf.FlatTabbedPaneUI: the
   look of the category tabs. */
package oracle.javatools.ui.plaf;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class FlatTabbedPaneUI extends BasicTabbedPaneUI
{
}
