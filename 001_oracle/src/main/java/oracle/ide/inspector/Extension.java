/*
 * Declares a value editor that holds a value, shows it as a string or through a custom editor
 * component, and accepts PropertyChangeListeners.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * A value editor an add-in plugs into the Inspector.
 */
public interface Extension
{
  boolean isInline();

  String getInitializer();

  String getDisplayString();

  boolean supportsCustomEditor();

  Component getCustomEditor();

  Object getValue();

  void setValue(Object value);

  void addPropertyChangeListener(PropertyChangeListener listener);

  void removePropertyChangeListener(PropertyChangeListener listener);
}
