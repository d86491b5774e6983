/* Stand-in for the missing vendor UI class oracle.javatools.ui.Header: a title that, when
   expandable, expands and collapses on a click and tells its listeners. */
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;

public class Header extends JComponent
{
  public enum Level
  {
    TOP,
    SUB
  }

  private final JLabel label = new JLabel();
  private boolean expandable;
  private boolean expanded = true;
  private Level level = Level.TOP;

  public Header()
  {
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
    label.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (expandable)
          setExpanded(!expanded);
      }
    });
    updateIcon();
  }

  public void setText(String text)
  {
    label.setText(text);
  }

  public String getText()
  {
    return label.getText();
  }

  public void setExpandable(boolean expandable)
  {
    this.expandable = expandable;
    updateIcon();
  }

  public boolean isExpandable()
  {
    return expandable;
  }

  public boolean isExpanded()
  {
    return expanded;
  }

  /**
   * Changes the state and tells the listeners when it changed.
   */
  public void setExpanded(boolean expanded)
  {
    if (this.expanded == expanded)
      return;
    this.expanded = expanded;
    updateIcon();
    HeaderEvent event = new HeaderEvent(this);
    for (HeaderListener l : listenerList.getListeners(HeaderListener.class))
    {
      if (expanded)
        l.headerExpanded(event);
      else
        l.headerCollapsed(event);
    }
  }

  public void setLevel(Level level)
  {
    this.level = level;
  }

  public Level getLevel()
  {
    return level;
  }

  public void addHeaderListener(HeaderListener l)
  {
    listenerList.add(HeaderListener.class, l);
  }

  private void updateIcon()
  {
    label.setIcon(!expandable ? null :
                  UIManager.getIcon(expanded ? "Tree.expandedIcon" : "Tree.collapsedIcon"));
  }
}
