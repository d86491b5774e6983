/*
 * Pushes edits from a property editor factory back to the property's model. On each change event
 * it reads the factory's current value, passes it to updateModelValue, then repaints paintable
 * editors. The constructor registers the listener through attachTo; detach unregisters it and
 * clears the references, after which events are ignored.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.inspector.PropertyEditorFactory2;

class ValueApplierPropertyChangeListener
  implements PropertyChangeListener {
  ValueApplierPropertyChangeListener(PropertyInfo property,
                                     PropertyEditorFactory2 editorFactory,
                                     Component editor) {
    this.property = property;
    attachTo(editorFactory, editor);
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // After detach both references are null, so events delivered late do nothing.
    if (editorFactory == null || editor == null)
      return;
    if (updating)
      return;

    // The flag is reset in finally, so an exception from updateModelValue does not leave later
    // events blocked.
    updating = true;
    try {
      property.updateModelValue(editorFactory.getValue());
    }
    finally {
      updating = false;
    }

    // Repainting after the model update lets a paintable editor show the new value.
    if (editorFactory.isPaintable()) {
      editor.repaint();
    }
  }

  void attachTo(PropertyEditorFactory2 editorFactory, Component editor) {
    this.editorFactory = editorFactory;
    this.editor = editor;
    // Registration happens here, so the listener receives events as soon as the constructor
    // returns.
    this.editorFactory.addPropertyChangeListener(this);
  }

  void detach() {
    if (editorFactory != null)
      editorFactory.removePropertyChangeListener(this);
    editorFactory = null;
    editor = null;
  }

  private final PropertyInfo property;
  private PropertyEditorFactory2 editorFactory;
  private Component editor;
  // guards against re-entrant model updates
  private volatile boolean updating;
}
