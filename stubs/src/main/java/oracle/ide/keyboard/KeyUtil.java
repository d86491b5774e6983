/* Stand-in for the missing IDE platform class oracle.ide.keyboard.KeyUtil: keyboard helpers for components. */
package oracle.ide.keyboard;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public final class KeyUtil
{
  private KeyUtil()
  {
  }

  /**
   * Takes Ctrl+Tab and Ctrl+Shift+Tab out of the component's focus traversal
   * keys, so the IDE can use them to switch windows.
   */
  public static void removeCtrlTabFromTraversalKeys(JTextComponent component)
  {
    remove(component, KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
           KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK));
    remove(component, KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
           KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
  }

  private static void remove(JTextComponent component, int id, AWTKeyStroke key)
  {
    Set<AWTKeyStroke> keys = new HashSet<AWTKeyStroke>(component.getFocusTraversalKeys(id));
    keys.remove(key);
    component.setFocusTraversalKeys(id, keys);
  }
}
