/*
 * Stand-in for the missing IDE platform class: a popup menu whose
 * listeners add the items each time it shows, ordered by section and weight.
 */
package oracle.ide.controller;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

public class ContextMenu extends MenuManager
{
  private final JPopupMenu _popup = new JPopupMenu();
  private final List<ContextMenuListener> _listeners = new ArrayList<ContextMenuListener>();
  private Context _context;

  public ContextMenu()
  {
    _popup.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e)
      {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
      {
        for (ContextMenuListener l : new ArrayList<ContextMenuListener>(_listeners))
        {
          l.menuWillHide(ContextMenu.this);
        }
      }

      public void popupMenuCanceled(PopupMenuEvent e)
      {
      }
    });
  }

  public void addContextMenuListener(ContextMenuListener listener)
  {
    _listeners.add(listener);
  }

  public Context getContext()
  {
    return _context;
  }

  public JPopupMenu getGUI()
  {
    return _popup;
  }

  public void add(JMenuItem item, float section)
  {
    insert(_popup, _popup.getComponents(), item, section);
  }

  /**
   * Rebuilds the items through the listeners, updates their actions and
   * shows the menu where the context's mouse event happened (else at the pointer).
   */
  public void show(Context context)
  {
    _context = context;
    _popup.removeAll();
    for (ContextMenuListener l : new ArrayList<ContextMenuListener>(_listeners))
    {
      l.menuWillShow(this);
    }
    for (Component c : _popup.getComponents())
    {
      if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction)
      {
        IdeAction action = (IdeAction) ((JMenuItem) c).getAction();
        action.updateAction(context);
        ((JMenuItem) c).setSelected(action.getState());
      }
    }
    Object event = context != null ? context.getEvent() : null;
    if (event instanceof MouseEvent)
    {
      MouseEvent me = (MouseEvent) event;
      _popup.show(me.getComponent(), me.getX(), me.getY());
    }
    else if (context != null && context.getView() != null && context.getView().getGUI() != null
             && context.getView().getGUI().isShowing())
    {
      Component c = context.getView().getGUI();
      Point p = MouseInfo.getPointerInfo().getLocation();
      SwingUtilities.convertPointFromScreen(p, c);
      _popup.show(c, p.x, p.y);
    }
  }
}
