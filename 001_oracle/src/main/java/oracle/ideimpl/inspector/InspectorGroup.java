package oracle.ideimpl.inspector;

import java.awt.Component;
import java.awt.Window;
import java.beans.VetoableChangeListener;

import javax.swing.CellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyModel;
import oracle.ide.controls.JMultiLineLabel;
import oracle.ide.resource.IdeArb;

public class InspectorGroup extends oracle.bali.inspector.InspectorGroup {
    /**
     * Shows the property's advanced editor in a dialog and, if it is confirmed, writes the
     * editor's value back to the property. The return value is whether the dialog was confirmed,
     * even if writing the value then failed.
     */
    protected boolean showAdvancedEditor (Object propertyID,
                                          PropertyEditorFactory editorFactory,
                                          oracle.bali.inspector.PropertyInspector inspector)
    {
        JEWTDialog editorDialog = new JEWTDialog (WindowUtils.parentFrame (inspector),
                                                  getAdvancedEditorTitle (propertyID, editorFactory, inspector),
                                                  JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL | JEWTDialog.BUTTON_HELP);

        PropertyModel model = inspector.getPropertyModel ();
        int col = model.getColumnIndex (PropertyModel.COLUMN_VALUE);
        Object value = model.getPropertyByID (col, propertyID);
        // Seeds the factory with the property's current value from the value column, so the editor
        // opens on that value.
        editorFactory.setEditorValue (value);

        Component advancedEditor = editorFactory.getAdvancedEditor ();

        boolean isVetoable = (advancedEditor instanceof VetoableChangeListener);

        editorDialog.setResizable (true);
        editorDialog.setContent (advancedEditor);
        editorDialog.setLocale (inspector.getLocale ());

        // Only an editor that implements VetoableChangeListener can veto the dialog's changes. It
        // is removed again once runDialog returns.
        if (isVetoable)
            editorDialog.addVetoableChangeListener ((VetoableChangeListener) advancedEditor);

        WindowUtils.centerWindow (editorDialog, inspector);

        JTable table = inspector.getPropertyTable ();
        TableCellEditor editor = table.getCellEditor ();

        // Any in-table edit still open is discarded rather than committed, so it cannot compete
        // with the value chosen in the dialog.
        if (editor != null)
            editor.cancelCellEditing ();

        // Now, show the advanced editor dialog
        boolean isOK = editorDialog.runDialog ();

        if (isVetoable)
            editorDialog.removeVetoableChangeListener ((VetoableChangeListener) advancedEditor);

        if (isOK) {
           /**
            * Set the value of the property.
            */
            Object newValue = editorFactory.getEditorValue ();

            // ThreadDeath is rethrown so that stopping the thread still works. Any other failure
            // from the model, Errors included, is shown to the user instead of propagating, and
            // the method still returns true.
            try {
                model.setPropertyByID (col, propertyID, newValue);
            }
            catch (ThreadDeath td) {
                throw td;
            }
            catch (Throwable th) {
                showErrorMessage (propertyID, editorFactory, inspector, th, newValue);
            }
        }

        // The dialog is disposed on both paths. Focus is restored later through invokeLater, after
        // the current event has finished.
        editorDialog.dispose ();
        SwingUtilities.invokeLater (new Cleanup (table));

        return isOK;
    }

    /**
     * Displays an error message to notify the user that the value of a property could
     * not be set.
     *
     * @param propertyID the unique identifier for the property that could not be set.
     * @param editorFactory  the <code>PropertyEditorFactory</code> for the property that could not be set.
     * @param inspector the property inspector reporting that the value of the property cannot be set.
     * @param throwable <code>Throwable</code> object, if any, that explains why the property couldn't be set.
     * @param value  the value that was provided for the property, if any.
     */
    protected void showErrorMessage (Object              propertyID,
                                     PropertyEditorFactory editorFactory,
                                     oracle.bali.inspector.PropertyInspector inspector,
                                     Throwable           throwable,
                                     Object              value)
    {
        JTable table = inspector.getPropertyTable ();
        PropertyModel model = inspector.getPropertyModel ();
        int index = model.getPropertyIndex (propertyID);
        String name = model.getPropertyDisplayName (index);
        String valString = (value != null) ? value.toString () : null;
        String msg = null;
        String detail = (throwable != null) ? throwable.getLocalizedMessage () : null;

        if (detail != null) {
            if (valString == null)
                msg = InspectorArb.format (InspectorArb.PROP_SET_ERROR,
                                           new String [] {name, detail});
            else
                msg = InspectorArb.format (InspectorArb.PROP_SET_ERROR_AND_ARG,
                                           new String [] {name, valString, detail});
        }
        else {
            msg = detail;
        }

        // Cancels any cell edit before the message dialog opens, so the table is not left in edit
        // state behind it.
        CellEditor editor = table.getCellEditor ();

        if (editor != null) {
            editor.cancelCellEditing ();
        }

        JMultiLineLabel label = new JMultiLineLabel (msg);

        JOptionPane.showMessageDialog (table,
                                       label,
                                       IdeArb.getString (110),
                                       JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Ensure that the inspector gets focus as another dialog comes down.
     */
    private static final class Cleanup implements Runnable {
        JTable table;

        Cleanup(JTable table) {
            this.table = table;
        }

        /**
         * Brings the window holding the table to the front when the table still has one, then
         * always asks for focus on the table.
         */
        public void run() {
           /**
            * Get focus back to the inspector or somewhere safe.
            */
            Window window = SwingUtilities.getWindowAncestor (table);

            if (window != null)
                window.toFront ();
            table.requestFocus ();
        }
    }
}
