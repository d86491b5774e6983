/*
 * Attaches value-apply and cancel listeners to property editor components made by a
 * PropertyEditorFactory2. Inline text field and combo box editors get nothing here. Text
 * components get the shared focus and cancel-key listeners, and text fields also get the action
 * listener. Other combo boxes count as handled with nothing added. Any other component gets a new
 * focus listener, on itself and on its focusable direct children, that makes the factory apply the
 * editor's value when focus is lost for good.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editors.ApplyValueActionListener;
import oracle.bali.inspector.editors.ApplyValueFocusListener;
import oracle.bali.inspector.editors.CancelEditionKeyListener;
import oracle.bali.inspector.editors.ComboBoxInlineEditor;
import oracle.bali.inspector.editors.EditableTextFieldInlineEditor;

final class PropertyEditorListeners {
    static void addPropertyInspectorListeners(final Component editor,
                                              final PropertyEditorFactory2
                                                      editorFactory) {
        // Inline editors get no listeners here.
        if (editor instanceof EditableTextFieldInlineEditor) {
            return;
        }
        if (editor instanceof ComboBoxInlineEditor) {
            return;
        }
        // When the editor was handled by type, the generic focus listener is not added, so a value
        // is never applied by two focus listeners.
        if (inspectorListenersAdded(editor, editorFactory)) {
            return;
        }
        addApplyValueFocusListener(editor, editorFactory);
    }

    private static boolean
        inspectorListenersAdded(final Component editor,
                                final PropertyEditorFactory2 editorFactory) {
        if (editor instanceof JTextComponent) {
            // The ApplyValueFocusListener requires a JTextComponent
            addListeners((JTextComponent)editor, editorFactory);
            // The ApplyValueActionListener requires a JTextField
            if (editor instanceof JTextField) {
                addListeners((JTextField)editor, editorFactory);
            }
            return true;
        } else if (editor instanceof JComboBox) {
            // A plain combo box is reported as handled, so it gets no listener from this class.
            return true;
        }
        return false;
    }

    private static void
      addListeners(final JTextComponent editor,
                   final PropertyEditorFactory2 editorFactory) {
        ApplyValueFocusListener.instance()
                               .addListenerToEditor(editor, editorFactory);
        CancelEditionKeyListener.instance()
                                .addListenerToEditor(editor, editorFactory);
    }

    private static void
      addListeners(final JTextField editor,
                   final PropertyEditorFactory2 editorFactory) {
        // The action listener is added only for JTextField, on top of the focus and cancel
        // listeners already added for every text component.
        ApplyValueActionListener.instance()
                                .addListenerToEditor(editor, editorFactory);
    }

    private static void
        addApplyValueFocusListener(final Component editor,
                                   final PropertyEditorFactory2 editorFactory) {
        FocusListener l = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // A temporary focus loss, such as switching to another window, does not apply the
                // value.
                if (e.isTemporary()) {
                    return;
                }
                // Applies the value from the top-level editor, even when the listener fired on one
                // of its children.
                editorFactory.applyValueFrom(editor);
            }
        };

        addFocusListenerToEditor(editor, l);
    }

    static void addFocusListenerToEditor(final Component editor, final
                                         FocusListener l) {
        // Only direct children are checked; deeper descendants get no listener.
        if (editor instanceof Container) {
            Container p = (Container)editor;
            Component[] components = p.getComponents();
            for (int i = 0; i < components.length; ++i) {
                Component c = components[i];
                if (!c.isFocusable()) {
                    continue;
                }
                c.addFocusListener(l);
            }
        }
        // A focusable container gets the listener on itself as well as on its focusable children.
        if (editor.isFocusable()) {
            editor.addFocusListener(l);
        }
    }

    /**
     * Holds static helpers only and is never instantiated.
     */
    private PropertyEditorListeners() {
        super();
    }

}
