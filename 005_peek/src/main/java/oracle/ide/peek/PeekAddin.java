/*
 * Keeps the one peek that may be open at a time and drives its life cycle. initialize registers
 * the keyboard accelerators and a global key dispatcher. showPeek finds the component under a
 * screen point and asks the nearest Peekable ancestor for a peek. It then watches for the palette
 * leaving the component tree or for any key release; either one calls hidePeek, which unregisters
 * the watchers and hides the peek.
 */
package oracle.ide.peek;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.keyboard.KeyStrokeContextRegistry;

@RegisteredByExtension("oracle.ide.peek")
final class PeekAddin implements Addin {
  /**
   * This is non-null while a peek obtained by showPeek is open, and it is shared by the static
   * methods and the listeners.
   */
  private static Peek peek;

  private static HideListener hideL = new HideListener();

  private static HeldKeyFilter heldKeyF = new HeldKeyFilter();

  @Override
  public void initialize() {
    KeyStrokeContextRegistry registry = Ide.getKeyStrokeContextRegistry();
    registry.addAcceleratorDefinitionFile(getClass().getClassLoader(),
      "oracle/ide/peek/accelerators.xml");
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(heldKeyF);
  }

  public static void showPeek(Point p) {
    // The triggering key is recorded before the early return, so repeats of that key are swallowed
    // even while a peek is already open.
    heldKeyF.hold(EventQueue.getCurrentEvent());
    if (peek != null) {
      return;
    }
    JComponent c = Ide.getMainWindow().getLayeredPane();
    // This converts p in place from screen coordinates to layered-pane coordinates, so the
    // caller's Point is changed.
    SwingUtilities.convertPointFromScreen(p, c);


    Component comp = SwingUtilities.getDeepestComponentAt(c, p.x, p.y);
    // The Peekable receives the current pointer location rather than p. It gets a clone because
    // PeekableNiceTable, for one, converts the point it receives in place.
    Point screenP = MouseInfo.getPointerInfo().getLocation();

    // The loop climbs from the deepest component through its parents and stops at the first
    // Peekable that returns a peek; a Peekable that returns null lets the search go on.
    while (comp != null) {
      if (comp instanceof Peekable) {
        peek = ((Peekable) comp).peek((Point) screenP.clone());
      }
      if (peek != null) {
        peek.getGhostPointingPalette().addAncestorListener(hideL);
        Toolkit.getDefaultToolkit().addAWTEventListener(hideL,
          AWTEvent.KEY_EVENT_MASK);
        break;
      }
      comp = comp.getParent();
    }

  }

  public static void hidePeek() {
    if (peek != null) {
      Toolkit.getDefaultToolkit().removeAWTEventListener(hideL);
      peek.getGhostPointingPalette().removeAncestorListener(hideL);
      peek.hidePeek();
    }
    // The field is cleared even when no peek was open.
    peek = null;
  }

  /**
   * From the press of the key that asked for a peek until its release, that key's repeats are not
   * typed into the focused component, even once its modifiers are let go.
   */
  private static class HeldKeyFilter implements KeyEventDispatcher {
    /**
     * This is the key held since the peek request. VK_UNDEFINED, which is also the int default,
     * means no key is held.
     */
    private int keyCode;
    private boolean swallowTyped;

    void hold(AWTEvent event) {
      if (event instanceof KeyEvent && event.getID() == KeyEvent.KEY_PRESSED) {
        keyCode = ((KeyEvent) event).getKeyCode();
        swallowTyped = true;
      }
    }

    public boolean dispatchKeyEvent(KeyEvent e) {
      if (e.getID() == KeyEvent.KEY_PRESSED) {
        // A new press keeps swallowing on only if it is the held key, as when that key
        // auto-repeats; any other key turns swallowing off.
        swallowTyped = keyCode != KeyEvent.VK_UNDEFINED && e.getKeyCode() == keyCode;
      } else if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == keyCode) {
        keyCode = KeyEvent.VK_UNDEFINED;
      }
      // Returning true consumes the typed event so it never reaches the focused component; pressed
      // and released events always pass through.
      return e.getID() == KeyEvent.KEY_TYPED && swallowTyped;
    }
  }

  private static class HideListener implements AncestorListener,
                                               AWTEventListener {
    public void ancestorRemoved(AncestorEvent event) {
      hidePeek();
    }

    public void ancestorMoved(AncestorEvent event) {
    }

    public void ancestorAdded(AncestorEvent event) {
    }

    /**
     * Hide when a key is released.
     */
    public void eventDispatched(AWTEvent event) {
      // The listener is registered with KEY_EVENT_MASK only, so the cast holds. Any key release
      // hides the peek, including the release of the key that opened it.
      KeyStroke ks = KeyStroke.getKeyStrokeForEvent((KeyEvent) event);
      if (ks.isOnKeyRelease()) { 
        hidePeek();
      }
    }
  }
}
