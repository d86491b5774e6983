/*
 * Stand-in for the missing IDE platform class: creates menu items for
 * actions and keeps them ordered by section, then weight.
 */
package oracle.ide.controller;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import oracle.ide.Ide;

public class MenuManager
{
  static final String WEIGHT = "menu.weight";
  static final String SECTION = "menu.section";

  /** Returns the main menu bar's menu of that name, or null. */
  public static JMenu getJMenu(String name)
  {
    return Ide.getMenubar() != null ? Ide.getMenubar().getMenu(name) : null;
  }

  public JMenuItem createMenuItem(IdeAction action, float weight)
  {
    JMenuItem item = createMenuItem(action);
    item.putClientProperty(WEIGHT, Float.valueOf(weight));
    return item;
  }

  /** Creates a check item for an action marked "Check", else a plain item. */
  public JMenuItem createMenuItem(Action action)
  {
    JMenuItem item = Boolean.TRUE.equals(action.getValue("Check"))
      ? new JCheckBoxMenuItem(action) : new JMenuItem(action);
    if (action instanceof IdeAction)
    {
      item.setSelected(((IdeAction) action).getState());
    }
    return item;
  }

  /**
   * Adds the item to the menu's items and orders them all by section, then
   * weight (in the order added where both are equal), with a separator
   * between sections.
   */
  static void insert(JComponent menu, Component[] items, JMenuItem item, float section)
  {
    item.putClientProperty(SECTION, Float.valueOf(section));
    java.util.List<JComponent> all = new java.util.ArrayList<JComponent>();
    for (Component c : items)
    {
      if (c instanceof JComponent && !(c instanceof JSeparator))
      {
        all.add((JComponent) c);
      }
    }
    all.add(item);
    all.sort(java.util.Comparator.comparing((JComponent c) -> value(c, SECTION))
             .thenComparing(c -> value(c, WEIGHT)));
    menu.removeAll();
    for (int i = 0; i < all.size(); i++)
    {
      if (i > 0 && value(all.get(i - 1), SECTION) != value(all.get(i), SECTION))
      {
        menu.add(new JSeparator());
      }
      menu.add(all.get(i));
    }
  }

  private static float value(JComponent c, String key)
  {
    Object v = c.getClientProperty(key);
    return v instanceof Float ? ((Float) v).floatValue() : 0f;
  }
}
