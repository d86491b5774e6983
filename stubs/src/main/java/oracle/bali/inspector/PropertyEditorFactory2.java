/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.PropertyEditorFactory2: holds a property's value while it is edited
   and makes the components that edit it. */
package oracle.bali.inspector;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;

import oracle.bali.inspector.editor.PropertyValueApplier;

public interface PropertyEditorFactory2
{
  Object getValue();

  void setValue(Object value);

  String getAsText();

  boolean isPaintable();

  void paintValue(Graphics g, Rectangle box);

  boolean hasInlineEditor();

  Component getInlineEditor();

  /**
   * Takes the value shown by an editor component and tells the listeners it changed.
   */
  void applyValueFrom(Component editor);

  void addPropertyChangeListener(PropertyChangeListener l);

  void removePropertyChangeListener(PropertyChangeListener l);

  void setPropertyValueApplier(PropertyValueApplier applier);

  PropertyValueApplier getPropertyValueApplier();
}
