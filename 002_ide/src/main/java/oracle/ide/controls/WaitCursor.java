package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * This utility class offers both immediate and deferred display of
 * wait cursors.  A wait cursor is the hourglass on Windows.  The
 * instance methods of this class manage the display of a locally stored
 * list of glass panes, the intertwining of the application of non standard
 * cursors and the Swing method of determining which component to place
 * non standard cursors on.
 * <p>
 * This utility class favors delaying the display of a wait cursor with
 * the expectation being that you can avoid the "hourglass flash", where 
 * you show a wait cursor and the operation finishes so quickly that the 
 * user gets the impression of an hourglass flashing on the screen. 
 * <p>
 *
 * This class does not support re-entrant waits; a wait request will be
 * ignored if a wait has already been requested, and the first stop-wait
 * request will cause the wait cursor to be cleared.

 * <p>
 * <code><b>
 * For Example:<br>
 * public class SlowResponse {<br>
 * &nbsp;&nbsp;public static void main(String[] args) {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;JFrame win =<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;new JFrame("Slow response demo");<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;Container content = win.getContentPane();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;Button b = new Button("Get Data");<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;final WaitCursor wc = new WaitCursor(win);<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;b.addActionListener(new ActionListener() {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;public void actionPerformed(ActionEvent e) {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;wc.show();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;new Thread(new Runnable() {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;public void run() {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;getData();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;wc.hide();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;
 *                      showDataToUser();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;).start();<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;}<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;});<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;content.add(b);<br>
 * <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;win.setSize(200,100);<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;win.setVisible(true);<br>
 * &nbsp;&nbsp;}<br>
 * &nbsp;&nbsp;public static void getData() {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;try {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Thread.sleep(5000);<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;} catch (InterruptedException e) {<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;// ignore<br>
 * &nbsp;&nbsp;&nbsp;&nbsp;}<br>
 * &nbsp;&nbsp;}<br>
 * &nbsp;&nbsp;private static void showDataToUser() {<br>
 * &nbsp;&nbsp;}<br>
 * }<br>
 * </b></code>
 *
 * @see javax.swing.RootPaneContainer
 */
public class WaitCursor
{
  /**
   * Default delay before displaying a WaitCursor
   */
  private static final int DEFAULT_DELAY = 500;

  /**
   * _glassPanes doubles as the lock for attach, detach, dispose and the _disposed flag; _taskQueue
   * is guarded by this instance.
   */
  private List<Component>           _glassPanes;
  private boolean                   _disposed;
  private LinkedList<DisplayCursorTask> _taskQueue;

  // Beep when a mouse button pressed while the cursor is "waiting"
  private static final MouseAdapter BEEPER = new MouseAdapter() {
    // Shared by every instance; it is only added while a glass pane shows the wait cursor, so
    // clicks land on the visible glass pane and beep instead of reaching the components under it.
    public void mousePressed(MouseEvent e)
    {
      Toolkit.getDefaultToolkit().beep();
    }
  };

  private void initFields()
  {
    _glassPanes = new ArrayList<Component>(1);
    _disposed = false;
    _taskQueue = new LinkedList<DisplayCursorTask>();
  }

  /**
   * Default constructor.  If you you use this contructor, then you
   * must call the method attach with a non null RootPaneContainer in
   * order for this object not to be a no-op
   */
  public WaitCursor()
  {
    initFields();
  }

  /**
   * Convenience constructor where the WaitCursor wants to manage 
   * this single Component.  Search up the hierarchy to find the nearest 
   * root pane container and add its glass pane.
   * @param component any Component to work with 
   */
  public WaitCursor(Component component)
  {
    initFields();
    if (component == null)
      return;
    // If no root pane container is found, attach receives null and ignores it, leaving this
    // instance a no-op until attach is called again.
    attach(findRootPaneContainer(component));
  }

  protected final RootPaneContainer findRootPaneContainer(Component component)
  {
    // Checked first because getAncestorOfClass starts its search at the parent, so a frame passed
    // in directly would otherwise be missed.
    if (component instanceof RootPaneContainer)
      return (RootPaneContainer)component;
    return (RootPaneContainer)
        SwingUtilities.getAncestorOfClass(RootPaneContainer.class, component);
  }

  protected void finalize()
  {
  }

  /**
   * Attaches rootPaneContainer to be managed by this WaitCursor.  When it
   * is detached, it must be not be called again.  You can re-attach it
   * by calling this method again.
   */
  public void attach(RootPaneContainer rootPaneContainer)
  {
    checkDisposed();
    if (rootPaneContainer != null)
    {
      Component glassPane = rootPaneContainer.getGlassPane();
      if (glassPane != null)
      {
        synchronized (_glassPanes)
        {
          // Duplicates are not filtered: attaching the same container twice stores its glass pane
          // twice, and one detach removes only one copy.
          _glassPanes.add(glassPane);
        }
      }
    }
  }

  private void checkDisposed()
  {
    synchronized (_glassPanes)
    {
    // Read under the same lock that dispose uses to set it.
    if (_disposed) throw new IllegalStateException("WaitCursor has been disposed");
    }
  }

  /**
   * Detaches rootPaneContainer from being managed by this WaitCursor
   * instance.  If the RootPaneContainer was displaying a wait cursor, the
   * act of detach will restore the default cursor.
   * @param rootPaneContainer to detach
   */
  public void detach(RootPaneContainer rootPaneContainer)
  {
    checkDisposed();
    if (rootPaneContainer != null)
    {
      boolean containsGlassPane = false;
      Component glassPane = rootPaneContainer.getGlassPane();
      synchronized (_glassPanes)
      {
        if ((containsGlassPane = _glassPanes.contains(glassPane)))
        {
          _glassPanes.remove(glassPane);
        }
      }

      if (containsGlassPane)
      {
        // Done outside the lock; the call only posts work to the event dispatch thread.
        setWaitCursor(glassPane, false);
      }
    }
  }

  /**
   * Invoking dispose detaches the RootPaneContainers from further management
   * by this instance.  All subsequent invocations except <code>dispose</code>
   * will cause an IllegalStateException to be thrown back at the caller
   */
  public void dispose()
  {
    synchronized (_glassPanes)
    {
      // The finally block marks the instance disposed even if resetting a cursor throws. A second
      // dispose does not throw; it iterates an empty list.
      try
      {
      for (Component c : _glassPanes)
      {
        setWaitCursor(c, false);
      }
      }
      finally
      {
        _disposed = true;
        _glassPanes.clear();
      }
    }
  }

  /**
   * Show the wait cursor after the default delay.
   */
  public void show()
  {
    show(DEFAULT_DELAY);
  }

  /**
   * Show the wait cursor.
   * Only actually sets the cursor if the operation doesn't complete
   * within the amount of time <code>delay</code>
   * @param delay time in milliseconds
   * @see #show()
   */
  public final void show(int delay)
  {
    // A request made while an earlier one is still queued is ignored, so one hide clears it.
    checkDisposed();
    synchronized (this)
    {
      if (!_taskQueue.isEmpty())
        return;
      // A TimerTask can be scheduled only once, so each call needs a fresh task.
      DisplayCursorTask task = new DisplayCursorTask();
      _taskQueue.addLast(task);
      if (delay > 0)
      {
        // One timer thread is shared by all instances.
        _timer.schedule(task, delay);
      }
      else
        task.run();
    }
  }

  public void show(long delay)
  {
    // Rejected rather than cast, because a value above Integer.MAX_VALUE would wrap to a negative
    // int.
    if (delay > Integer.MAX_VALUE)
      throw new IllegalArgumentException("Delay is too long.");
    show((int)delay);
  }

  /**
   * Unset wait cursor.
   */
  public void hide()
  {
    checkDisposed();
    synchronized (this)
    {
      // Cancelling a task that has already fired does nothing. A task that has started runs under
      // this lock too, so its wait is posted before this clear or not at all. The cursor is cleared
      // regardless.
      TimerTask task = (!_taskQueue.isEmpty() ? _taskQueue.removeFirst() : null);
      if (task != null)
      {
        task.cancel();
      }
      setWaitCursor(false);
    }
  }

  /*
   * Sets the wait cursor on all attached glass panes or clears it.
   */
  private void setWaitCursor(boolean bWait)
  {
    int n;
    Component[] glasses;
    // The glass panes are copied under the lock so concurrent attach or detach calls cannot
    // disturb the loop, and no cursor work happens while the lock is held.
    synchronized (_glassPanes)
    {
      n = _glassPanes.size();
      glasses = new Component[n];
      _glassPanes.toArray(glasses);
    }
    if (n > 0)
    {
      for (int i = 0; i < n; i++)
        setWaitCursor(glasses[i], bWait);
    }
  }

  /*
   * Sets the wait cursor on the given glass pane or clears it.
   */
  private void setWaitCursor(final Component glass,
                             final boolean bWait)
  {
    final int cursorType = bWait ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR;
    final Cursor c = Cursor.getPredefinedCursor(cursorType);

    // Callers include the timer thread and arbitrary worker threads, so every component change is
    // moved to the event dispatch thread.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // Glass pane visibility serves as the wait flag. Repeated requests for the same state are
        // skipped, so BEEPER is never added twice.
        if (glass.isVisible() == bWait)
          return;
        // The cursor is set before the pane becomes visible, so it appears with the wait cursor
        // already in place.
        glass.setCursor(c);
        glass.setVisible(bWait);
        if (bWait)
          glass.addMouseListener(BEEPER);
        else
          glass.removeMouseListener(BEEPER);
      }
    });
  }

  private class DisplayCursorTask extends TimerTask
  {
    public void run()
    {
      // Runs on the shared timer thread when delayed, or on the caller's thread when the delay is
      // not positive. It holds the lock that hide takes and sets the cursor only while it is still
      // queued, so a hide either removes it first or posts its clear after the wait.
      synchronized (WaitCursor.this)
      {
        if (_taskQueue.contains(this))
          setWaitCursor(true);
      }
    }
  }

  private static final Timer _timer = new Timer("WaitCursor-Timer", true);
}
