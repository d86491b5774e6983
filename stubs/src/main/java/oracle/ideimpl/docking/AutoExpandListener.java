/* Stand-in for the missing IDE platform class oracle.ideimpl.docking.AutoExpandListener: the
   pointer listener of an auto-expanding docked window. */
package oracle.ideimpl.docking;

import javax.swing.event.MouseInputAdapter;

public class AutoExpandListener extends MouseInputAdapter
{
}
