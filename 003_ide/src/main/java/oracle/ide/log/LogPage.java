package oracle.ide.log;

import java.awt.event.MouseListener;

import oracle.ide.docking.DockableView;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

/**
 * A page of the log window. The page is itself the view that the
 * <code>LogManager</code> registers with the main window, so commands on
 * its text reach its controller.
 */
public abstract class LogPage extends DockableView
{
  protected LogPage(ViewId viewId)
  {
    super(viewId);
  }

  /**
   * Adds <code>msg</code> to the page: a <code>String</code>, or a
   * <code>StyledMessage</code> or <code>Href</code> for text with
   * attributes.
   */
  public abstract void log(Object msg);

  /**
   * Removes all text from the page.
   */
  public abstract void clearAll();

  /**
   * Answers the view that the main window registers for this page.
   */
  public View getLogPageView()
  {
    return this;
  }

  /**
   * Adds a listener to the mouse events of the page's text.
   */
  public abstract void addMouseListener(MouseListener listener);

  public abstract void removeMouseListener(MouseListener listener);
}
