/* Stand-in for the missing IDE platform class oracle.ideimpl.docking.AutoExpandListener: the
   pointer listener of an auto-expanding docked window; the pointer entering grows the window. */
package oracle.ideimpl.docking;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

import oracle.ide.docking.DockableView;

public class AutoExpandListener extends MouseInputAdapter
{
  private final DockableView view;

  public AutoExpandListener(DockableView view)
  {
    this.view = view;
  }

  public void mouseEntered(MouseEvent e)
  {
    AutoExpander.instance().autoExpand(view);
  }
}
