/*
 * Holds the subjects being inspected and sends property edits through the command processor.
 * setContext stores the context and builds the subject array from the selection's inspectable
 * offsets, falling back to the context's node. setValueAt asks createCommand for a command and
 * invokes it with that same stored context, so setContext must run before any edit.
 */
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.Context;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Subject;

/**
 * An oracle.bali.inspector.multi.MultiObjectModel that contains properties
 * common to multiple selected nodes.
 */
public class IdeMultiObjectModel extends IdePropertyModel {
    /**
     * Set by setContext and attached to every command that setValueAt invokes; it is null until
     * setContext is called.
     */
    private Context context;

    protected Context getContext() {
        return context;
    }

    /**
     * Collects the inspectable Subjects of the context's selection, or the
     * context's Node when the selection has none.
     */
    public void setContext(Context context) {
        this.context = context;
        Element[] selection = context.getSelection();
        List elements = new ArrayList();
        Integer[] offsets = InspectorContext.getInspectableOffsets(context);
        if (offsets != null) {
            for (int i = 0; i < offsets.length; i++) {
                // Offsets index into the selection array and non-Subject elements are skipped; for
                // example, offsets {0, 2} on a three-element selection pick elements 0 and 2.
                Element e = selection[offsets[i].intValue()];
                if (e instanceof Subject) {
                    elements.add(e);
                }
            }
        }
        // When there is no Subject and no node, subjects becomes an empty array rather than null.
        if (elements.size() == 0) {
            // Could be context supplied a single non-Element Node
            Node node = context.getNode();
            if (node != null) {
                elements.add(node);
            }
        }
        subjects = new Subject[elements.size()];
        elements.toArray(subjects);
    }

    /**
     * Null until setContext runs, so getSubjects returns null before that.
     */
    private Subject[] subjects;

    public Subject[] getSubjects() {
        return subjects;
    }

    /**
     * Sets the value by running a PropertySetCommand through the
     * CommandProcessor.
     */
    public void setValueAt(Object value, int row, int col) {
        Command command = createCommand(value, row, col);
        if (command != null) {
            try {
                CommandProcessor cp = CommandProcessor.getInstance();
                command.setContext(context);
                cp.invoke(command);
            } catch (Exception e) {
                // Runtime exceptions pass through unchanged, while checked ones are replaced by an
                // IllegalArgumentException that carries no message or cause.
                if (e instanceof RuntimeException) {
                    throw (RuntimeException)e;
                } else {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    protected Command createCommand(Object value, int row, int col) {
        // The cookie is the row's value in the ID column; a null cookie gives no command, and
        // setValueAt then does nothing.
        Object cookie =
            this.getValueAt(row, this.getColumnIndex(PropertyModel.COLUMN_ID));
        SelectionModel selModel = this.getSelectionModel();
        return (cookie != null) ? new PropertySetCommand(selModel, cookie, col, value) : null;
    }
}
