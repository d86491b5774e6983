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
   * Inserts the item in the menu's items, after those of lower section or
   * of the same section and lower weight; sections are split by separators.
   */
  static void insert(JComponent menu, Component[] items, JMenuItem item, float section)
  {
    item.putClientProperty(SECTION, Float.valueOf(section));
    float weight = value(item, WEIGHT);
    int index = 0;
    Float last = null;
    for (Component c : items)
    {
      if (c instanceof JComponent && !(c instanceof JSeparator))
      {
        float s = value((JComponent) c, SECTION);
        float w = value((JComponent) c, WEIGHT);
        if (s > section || (s == section && w > weight))
        {
          break;
        }
        last = s;
      }
      index++;
    }
    if (last != null && last.floatValue() != section)
    {
      menu.add(new JSeparator(), index++);
    }
    menu.add(item, index);
  }

  private static float value(JComponent c, String key)
  {
    Object v = c.getClientProperty(key);
    return v instanceof Float ? ((Float) v).floatValue() : 0f;
  }
}
