/* Stand-in for the missing IDE platform type: a window part that sits in the dock area. */
package oracle.ide.docking;

import java.awt.Component;

public interface Dockable
{
  Component getGUI();

  String getTitleName();
}
