/*
 * Stand-in for the vendor code editor pane: a plain-text pane that takes
 * its font from EditorProperties. It shows every language as plain text,
 * each line whole: lines are not wrapped.
 */
package oracle.javatools.editor;

import java.beans.PropertyChangeListener;

import javax.swing.JEditorPane;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.PlainView;
import javax.swing.text.ViewFactory;

import oracle.javatools.editor.highlight.HighlightLayer;

public class BasicEditorPane extends JEditorPane
{
  private final PropertyChangeListener _fontListener = e -> {
    if (EditorProperties.PROPERTY_BASE_FONT.equals(e.getPropertyName()))
    {
      setFont(EditorProperties.getProperties().getBaseFont());
    }
  };

  public BasicEditorPane()
  {
    setEditorKit(new DefaultEditorKit()
    {
      public ViewFactory getViewFactory()
      {
        return PlainView::new;
      }
    });
    setFont(EditorProperties.getProperties().getBaseFont());
  }

  public void addNotify()
  {
    super.addNotify();
    EditorProperties.getProperties().addPropertyChangeListener(_fontListener);
    setFont(EditorProperties.getProperties().getBaseFont());
  }

  public void removeNotify()
  {
    EditorProperties.getProperties().removePropertyChangeListener(_fontListener);
    super.removeNotify();
  }

  /** Every file is shown as plain text, whatever language its name gives. */
  public void setLanguageSupport(String fileName)
  {
  }

  public HighlightLayer createHighlightLayer()
  {
    return new HighlightLayer(this);
  }
}
