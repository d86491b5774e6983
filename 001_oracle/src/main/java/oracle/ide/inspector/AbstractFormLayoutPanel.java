/*
 * Base for form-style inspector panels that place properties described by layout objects. A layout
 * Property is matched by its id to a PropertyInfo in Properties and rendered through the inherited
 * renderProperty. A custom label and editor pair uses the inherited row layout with an empty icon,
 * and JComponent editors are then registered with Properties. A column count starts at 4 and can
 * only grow.
 */
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.inspector.layout.Property;

abstract class AbstractFormLayoutPanel extends AbstractPropertyInspectorPanel {
    final static int PROPERTY_MAX_COLUMNS = 4; //Default to 4 columns wide
    private int maxColumns;

    private void initFields() {
        maxColumns = AbstractFormLayoutPanel.PROPERTY_MAX_COLUMNS; //Default to 4 columns wide
    }

    final int maxColumns() {
        return maxColumns;
    }

    final void updateMaxColumns(final int columnCount) {
        // The count only grows: with 4, passing 6 gives 6, and a later 3 leaves it at 6.
        if (maxColumns < columnCount) maxColumns = columnCount;
    }

    final boolean propertyRendered(
        final Object o, final int editorWidth, final int startCell, final Properties properties, final Orientation orientation) {
        // Returns true for any layout Property, even when its id matches nothing and nothing is
        // drawn; false means o is some other layout object.
        if (!isProperty(o)) return false;
        final PropertyInfo property = propertyFromLayout((Property)o, properties);
        if (property != null) renderProperty(property, editorWidth, startCell, orientation);
        return true;
    }

    final boolean isProperty(final Object o) {
        return (o instanceof Property);
    }

    final PropertyInfo propertyFromLayout(final Property property, final Properties properties) {
        final String idFromLayout = property.getID();
        return properties.propertyById(idFromLayout);
    }

    final boolean visibleProperty(final Property property, final Properties properties) {
        final PropertyInfo realProperty = propertyFromLayout(property, properties);
        // An id with no matching property counts as not visible.
        if (realProperty != null) return !realProperty.hidden();
        return false;
    }

    final void render(final JLabel label, final Component editor, final int editorWidth, final int startCell, final Properties properties) {
        LabelAndEditor labelAndEditor = new LabelAndEditor(new LabelContainer(label), new EditorContainer(editor));
        // Uses an empty icon container in place of a property's icon.
        labelAndEditor = render(RenderingUtils.emptyIconContainer(), labelAndEditor, editorWidth, startCell);
        // Editors that are not JComponents are laid out but not registered with the properties.
        if (!(editor instanceof JComponent)) return;
        properties.updateCustomComponent(labelAndEditor.editorContainer(), (JComponent)editor, labelAndEditor.labelContainer());
    }
    
    AbstractFormLayoutPanel() {
        initFields();
    }
}
