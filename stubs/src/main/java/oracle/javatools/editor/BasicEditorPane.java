/*
 * Stand-in for the vendor code editor pane: a plain-text pane that takes
 * its font from EditorProperties and knows its language by file name.
 */
package oracle.javatools.editor;

import java.beans.PropertyChangeListener;

import javax.swing.JEditorPane;

import oracle.javatools.editor.highlight.HighlightLayer;

public class BasicEditorPane extends JEditorPane
{
  private String _language;
  private final PropertyChangeListener _fontListener = e -> {
    if (EditorProperties.PROPERTY_BASE_FONT.equals(e.getPropertyName()))
    {
      setFont(EditorProperties.getProperties().getBaseFont());
    }
  };

  public BasicEditorPane()
  {
    setContentType("text/plain");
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

  /** Picks the language from the file name's extension ("java", "xml", ... or "text"). */
  public void setLanguageSupport(String fileName)
  {
    int dot = fileName != null ? fileName.lastIndexOf('.') : -1;
    _language = dot >= 0 ? fileName.substring(dot + 1).toLowerCase() : "text";
  }

  public String getLanguage()
  {
    return _language;
  }

  public HighlightLayer createHighlightLayer()
  {
    return new HighlightLayer(this);
  }
}
