/*
 * Drives WaitCursor on a frame and watches the frame's glass pane: it turns visible with the wait
 * cursor only after a delay, one hide clears it even after two shows, and a hide made while the
 * delayed task is posting still wins.
 */
package oracle.ide.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class WaitCursorTest
{
  private final JFrame _frame = new JFrame();
  private final Component _glass = _frame.getGlassPane();
  private final WaitCursor _waitCursor = new WaitCursor(_frame);

  @After
  public void tearDown()
  {
    _waitCursor.dispose();
    _frame.dispose();
  }

  @Test
  public void showsAfterTheDelayAndHides() throws Exception
  {
    _waitCursor.show();
    // The wait cursor waits for its delay, which the 900 ms below covers.
    flush(0);
    assertFalse(_glass.isVisible());

    flush(900);
    assertTrue(_glass.isVisible());
    assertEquals(Cursor.WAIT_CURSOR, _glass.getCursor().getType());

    _waitCursor.hide();
    flush(0);
    assertFalse(_glass.isVisible());
    assertEquals(Cursor.DEFAULT_CURSOR, _glass.getCursor().getType());
  }

  @Test
  public void secondShowIsIgnoredAndOneHideClears() throws Exception
  {
    _waitCursor.show(50);
    _waitCursor.show(50);
    _waitCursor.hide();
    flush(300);
    assertFalse(_glass.isVisible());
  }

  @Test
  public void hideWhileTheDelayedTaskRunsClears() throws Exception
  {
    // Holds the timer thread inside the task, just as it posts the wait cursor.
    CountDownLatch posting = new CountDownLatch(1);
    CountDownLatch release = new CountDownLatch(1);
    EventQueue queue = new EventQueue()
    {
      public void postEvent(AWTEvent event)
      {
        // Only events posted by the timer thread are held, so the event thread and the test keep
        // running.
        if (Thread.currentThread().getName().equals("WaitCursor-Timer"))
        {
          posting.countDown();
          try
          {
            release.await();
          }
          catch (InterruptedException e)
          {
            Thread.currentThread().interrupt();
          }
        }
        super.postEvent(event);
      }
    };
    Toolkit.getDefaultToolkit().getSystemEventQueue().push(queue);
    _waitCursor.show(10);
    posting.await();
    Thread hider = new Thread(_waitCursor::hide);
    hider.start();
    // The bounded join lets the test go on to release the timer even if hide waits for the held
    // task to finish, instead of deadlocking.
    hider.join(200);
    release.countDown();
    hider.join();
    flush(0);
    assertFalse(_glass.isVisible());
  }

  /**
   * Sleeps, then runs an empty task on the event thread and waits for it: events run in order, so
   * all those posted earlier are done.
   */
  private static void flush(long millis) throws Exception
  {
    Thread.sleep(millis);
    SwingUtilities.invokeAndWait(() -> { });
  }
}
