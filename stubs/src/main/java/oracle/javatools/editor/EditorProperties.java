/*
 * Stand-in for the vendor editor library's shared properties: named values
 * that the editor panes read (base font, caret and display settings), with
 * change listeners, and the registry of highlight styles.
 */
package oracle.javatools.editor;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

import oracle.javatools.editor.highlight.HighlightStyle;

public class EditorProperties
{
  public static final String PROPERTY_BASE_FONT = "base-font";

  private static final EditorProperties INSTANCE = new EditorProperties();

  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private final PropertyChangeSupport _support = new PropertyChangeSupport(this);
  private final HighlightRegistry _registry = new HighlightRegistry();

  public static EditorProperties getProperties()
  {
    return INSTANCE;
  }

  public Object getProperty(String key)
  {
    return _properties.get(key);
  }

  public void putProperty(String key, Object value)
  {
    Object old = _properties.put(key, value);
    _support.firePropertyChange(key, old, value);
  }

  public boolean getBooleanProperty(String key)
  {
    return Boolean.TRUE.equals(_properties.get(key));
  }

  public void putBooleanProperty(String key, boolean value)
  {
    putProperty(key, Boolean.valueOf(value));
  }

  public int getIntegerProperty(String key)
  {
    Object value = _properties.get(key);
    return value instanceof Integer ? ((Integer) value).intValue() : 0;
  }

  public void putIntegerProperty(String key, int value)
  {
    putProperty(key, Integer.valueOf(value));
  }

  public Font getBaseFont()
  {
    Object font = _properties.get(PROPERTY_BASE_FONT);
    return font instanceof Font ? (Font) font : new Font(Font.MONOSPACED, Font.PLAIN, 12);
  }

  public void setBaseFont(String family, int size)
  {
    putProperty(PROPERTY_BASE_FONT, new Font(family, Font.PLAIN, size));
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    _support.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    _support.removePropertyChangeListener(listener);
  }

  public HighlightRegistry getHighlightRegistry()
  {
    return _registry;
  }

  /** The named highlight styles; an unknown name gets a light yellow style. */
  public static class HighlightRegistry
  {
    private final Map<String, HighlightStyle> _styles = new HashMap<String, HighlightStyle>();

    public HighlightStyle lookupStyle(String name)
    {
      return _styles.computeIfAbsent(name, n -> new HighlightStyle(n, new Color(255, 255, 200)));
    }
  }
}
