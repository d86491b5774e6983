/* Stand-in for the missing vendor UI class oracle.javatools.ui.HeaderPanel: a header above a
   component that the header shows and hides. */
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class HeaderPanel<T extends JComponent> extends JPanel
{
  private final Header header = new Header();
  private final T hosted;

  public HeaderPanel(T hosted, boolean expandable)
  {
    super(new BorderLayout());
    this.hosted = hosted;
    header.setExpandable(expandable);
    add(header, BorderLayout.NORTH);
    add(hosted, BorderLayout.CENTER);
    header.addHeaderListener(new HeaderListener()
    {
      public void headerExpanded(HeaderEvent event)
      {
        showHosted(true);
      }

      public void headerCollapsed(HeaderEvent event)
      {
        showHosted(false);
      }
    });
  }

  private void showHosted(boolean visible)
  {
    hosted.setVisible(visible);
    revalidate();
    repaint();
  }

  public Header getHeader()
  {
    return header;
  }

  public T getHostedComponent()
  {
    return hosted;
  }

  public void setAnimationEnabled(boolean enabled)
  {
  }
}
