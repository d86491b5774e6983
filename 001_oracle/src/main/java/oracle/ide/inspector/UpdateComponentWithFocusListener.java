/*
 * Keeps a property informed of which component holds focus. On gain it passes the editor and its
 * factory; on a permanent loss it passes the component receiving focus and no factory. The static
 * installer adds a listener only when the editor has none of this type, and otherwise repoints the
 * existing one at the new property and editor.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class UpdateComponentWithFocusListener
  extends FocusAdapter {
  static void addUpdateComponentWithFocusListener(PropertyInfo property,
                                                  Component editor) {
    UpdateComponentWithFocusListener found = null;

    // Reuse a listener already installed on the editor, if any.
    FocusListener[] focusListeners = editor.getFocusListeners();
    for (int i = 0; i < focusListeners.length; i++) {
      FocusListener l = focusListeners[i];
      if (l instanceof UpdateComponentWithFocusListener) {
        found = (UpdateComponentWithFocusListener)l;
        break;
      }
    }
    if (found == null) {
      found = new UpdateComponentWithFocusListener(property, editor);
      editor.addFocusListener(found);
      return;
    }

    // The property and editor fields are replaced while the listener is detached, then it is added
    // back.
    editor.removeFocusListener(found);
    found.property = property;
    found.editor = editor;
    editor.addFocusListener(found);
  }

  @Override
  public void focusGained(FocusEvent e) {
    property.updateComponentWithFocus(editor, property.editorFactory());
  }

  @Override
  public void focusLost(FocusEvent e) {
    // Temporary losses, such as the window losing activation, are ignored so the editor stays
    // recorded as the focus holder.
    if (e.isTemporary())
      return;

    // The opposite component can be null when focus goes to no component in this application.
    property.updateComponentWithFocus(e.getOppositeComponent(), null);
  }

  private UpdateComponentWithFocusListener(PropertyInfo property,
                                           Component editor) {
    this.property = property;
    this.editor = editor;
  }

  private PropertyInfo property;
  private Component editor;
}
