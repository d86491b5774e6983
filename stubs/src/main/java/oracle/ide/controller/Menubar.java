/*
 * Stand-in for the missing IDE platform class: the main window's menu
 * bar. Before a menu shows, and when the main window's active view or its
 * selection changes, the actions of its items are updated in the main
 * window's context.
 */
package oracle.ide.controller;

import java.awt.Component;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.Context;
import oracle.ide.Ide;

public class Menubar extends MenuManager
{
  private final JMenuBar _bar = new JMenuBar();
  private final Map<String, JMenu> _menus = new LinkedHashMap<String, JMenu>();

  public Menubar(String... names)
  {
    for (String name : names)
    {
      final JMenu menu = new JMenu(name);
      menu.setName(name);
      menu.setMnemonic(name.charAt(0));
      menu.addMenuListener(new MenuListener()
      {
        public void menuSelected(MenuEvent e)
        {
          update(menu, Ide.getMainWindow() != null ? Ide.getMainWindow().getContext() : new Context());
        }

        public void menuDeselected(MenuEvent e)
        {
        }

        public void menuCanceled(MenuEvent e)
        {
        }
      });
      _menus.put(name, menu);
      _bar.add(menu);
    }
  }

  /** Updates the actions of every menu's items, so that their keys work as soon as they apply. */
  public void updateActions(Context context)
  {
    for (JMenu menu : _menus.values())
    {
      update(menu, context);
    }
  }

  private static void update(JMenu menu, Context context)
  {
    for (Component c : menu.getMenuComponents())
    {
      if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction)
      {
        IdeAction action = (IdeAction) ((JMenuItem) c).getAction();
        action.updateAction(context);
        ((JMenuItem) c).setSelected(action.getState());
      }
    }
  }

  public JMenuBar getJMenuBar()
  {
    return _bar;
  }

  public JMenu getMenu(String name)
  {
    return _menus.get(name);
  }

  public void add(JMenuItem item, JMenu menu, float section)
  {
    insert(menu, menu.getMenuComponents(), item, section);
  }

  /** Adds an item for the action to the named menu. */
  public JMenuItem add(Action action, String menuName, float section, float weight)
  {
    JMenuItem item = action instanceof IdeAction
      ? createMenuItem((IdeAction) action, weight) : createMenuItem(action);
    add(item, getMenu(menuName), section);
    return item;
  }
}
