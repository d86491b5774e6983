package oracle.ide.log;

import javax.swing.Icon;

import oracle.ide.layout.ViewId;

/**
 * The base of log pages: its title and icon, and logging through
 * <code>logMsg</code>.
 */
public abstract class AbstractLogPage extends LogPage
{
  private final Icon _icon;

  /**
   * Creates the page and, when <code>addPage</code> is true, adds it to
   * the <code>LogManager</code>. Adding builds the page's GUI before the
   * subclass's fields are initialised, so nothing here logs.
   */
  protected AbstractLogPage(ViewId viewId, Icon icon, boolean addPage)
  {
    super(viewId);
    _icon = icon;
    if (addPage)
    {
      LogManager.getLogManager().addPage(this);
    }
  }

  public Icon getIcon()
  {
    return _icon;
  }

  public String getToolTip()
  {
    return getTitleName();
  }

  public void log(Object msg)
  {
    logMsg(msg);
  }

  protected abstract void logMsg(Object msg);
}
