package oracle.ide.controls;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Keeps a set of dependent components enabled while a source (a check box
 * or radio button) is selected and disabled while it is not.  The tracker
 * attaches itself to its source and sets the dependents' state at once;
 * adding it to the source again does no harm, since every event simply
 * copies the source's current state.
 */
public class ItemSelectableTracker implements ItemListener
{
  private final ItemSelectable source;
  private final Component[] dependents;

  /**
   * Creates a tracker that enables <code>dependents</code> to match the
   * selected state of <code>source</code>.
   */
  public ItemSelectableTracker(ItemSelectable source, Component[] dependents)
  {
    this.source = source;
    this.dependents = dependents;
    source.addItemListener(this);
    update();
  }

  public void itemStateChanged(ItemEvent e)
  {
    update();
  }

  private void update()
  {
    Object[] selected = source.getSelectedObjects();
    boolean enabled = selected != null && selected.length > 0;
    for (Component c : dependents)
    {
      if (c != null)
      {
        c.setEnabled(enabled);
      }
    }
  }
}
