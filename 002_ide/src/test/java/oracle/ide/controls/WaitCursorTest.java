package oracle.ide.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Cursor;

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

  private static void flush(long millis) throws Exception
  {
    Thread.sleep(millis);
    SwingUtilities.invokeAndWait(() -> { });
  }
}
