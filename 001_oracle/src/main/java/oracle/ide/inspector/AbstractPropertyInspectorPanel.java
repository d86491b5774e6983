/*
 * Lays out property rows in a GridBagLayout on a target panel that subclasses set through
 * updateTargetPanel before any row is added. One GridBagConstraints object is shared and changed
 * in place between adds. Each row places an icon at the start cell, then a fixed-width left
 * margin, the label, and the editor spanning editorWidth columns. renderProperty gets the label
 * and editor from the singleton editor finder, registers the resulting containers and icon with
 * the property, then marks it rendered. A flag records whether anything other than a spacer was
 * added.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

abstract class AbstractPropertyInspectorPanel extends JPanel {
    final static int PROPERTY_LEFT_PADDING = 2;     //Space on the very left of panel for customizers
    final static int PROPERTY_FORM_Y_GAP = 4; //Vertical space between items
    final static int SPACE_BETWEEN_LABEL_AND_EDITOR = 6;
    private boolean hasContent;
    private JPanel targetPanel;
    /**
     * Shared by every add; GridBagLayout copies the constraints when a component is added, so
     * later changes do not move components already placed.
     */
    private final GridBagConstraints constraints;

    AbstractPropertyInspectorPanel() {
        super();
        setLayout(new GridBagLayout());
        constraints = RenderingUtils.initialConstraints();
        setUpLAF(this);
    }

    static void setUpLAF(JComponent target) {
        target.setBorder(BorderFactory.createEmptyBorder());
        target.setOpaque(true);
    }

    final void renderProperty(final PropertyInfo property, Orientation orientation) {
        // Default row: editor one column wide, starting at column 0.
        renderProperty(property, 1, 0, orientation);
    }

    final void renderProperty(
        final PropertyInfo property, final int editorWidth, final int startCell, Orientation orientation) {
        final LabelAndEditor labelAndEditor =
            SingletonPropertyEditorFinder.instance().editorFor(property,orientation);
        render(labelAndEditor, editorWidth, startCell, property);
        // Marked rendered only after its editor containers and icon were registered on the
        // property.
        property.rendered();
    }

    private void render(final LabelAndEditor labelAndEditor, final int editorWidth, final int startCell, final PropertyInfo property) {
        final Container iconContainer = property.iconContainer();
        final LabelAndEditor containers = render(iconContainer, labelAndEditor, editorWidth, startCell);
        property.addPropertyEditorInfo(containers, iconContainer);
    }

    final LabelAndEditor render(final Container icon, final LabelAndEditor labelAndEditor, final int editorWidth, final int startCell) {
        // Set before the reset because resetConstraints leaves the top inset alone, giving each
        // row a 4-pixel gap above it.
        constraints().insets.top = PROPERTY_FORM_Y_GAP;
        // Columns advance from startCell: with startCell 4 and editorWidth 2, icon at 4, margin at
        // 5, label at 6, editor across 7 and 8.
        resetConstraints(startCell);
        addToTargetPanel(icon);
        addLeftMargin();
        addLabel(labelAndEditor.labelContainer());
        final EditorContainer editorContainer = labelAndEditor.editorContainer();
        addEditor(editorContainer, editorWidth);
        return labelAndEditor;
    }

    final void resetConstraints(final int startCell) {
        // Only column, left inset, weight and spans are reset; gridy is left as it is.
        constraints().gridx = startCell;
        constraints().insets.left = 0;
        constraints().weightx = 0;
        constraints().gridwidth = 1;
        constraints().gridheight = 1;
    }

    private void addLeftMargin() {
        addLeftMargin(null);
    }

    private void addLeftMargin(final List<PropertyInfo> subProperties) {
        constraints().gridx++;
        // A null or empty list gives a 2-pixel strut; otherwise a Turner with a 2-pixel right
        // inset that is reset to 0 afterwards.
        if (subProperties == null || subProperties.isEmpty()) addLeftMarginSpace();
        else addTurner();
    }

    private void addTurner() {
        constraints().insets.right = PROPERTY_LEFT_PADDING;
        addToTargetPanel(new Turner());
        constraints().insets.right = 0;
    }

    private void addLeftMarginSpace() {
        constraints().insets.right = 0;
        addToTargetPanel(Box.createHorizontalStrut(PROPERTY_LEFT_PADDING));
    }

    private void addLabel(Component label) {
        constraints().gridx++;
        constraints().gridwidth = 1;
        constraints().insets.right = 0;
        constraints().fill = GridBagConstraints.BOTH;
        addToTargetPanel(label);
    }

    private void addEditor(Component editor, final int gridWidth) {
        constraints().gridx++;
        constraints().gridwidth = gridWidth;
        constraints().insets.left = SPACE_BETWEEN_LABEL_AND_EDITOR;
        // Only the editor takes extra width, so labels keep their preferred size.
        constraints().weightx = 1.0;
        constraints().fill = GridBagConstraints.BOTH;
        addToTargetPanel(editor);
        // Restores a single-column span so the next add does not inherit the editor's width.
        constraints().gridwidth = 1;
    }

    final GridBagConstraints constraints() {
        return constraints;
    }

    final void updateTargetPanel(final JPanel newValue) {
        targetPanel = newValue;
    }

    final boolean hasContent() {
        return hasContent;
    }

    final void showTargetPanel() {
        showOrHideTargetPanel(true);
    }

    final void hideTargetPanel() {
        showOrHideTargetPanel(false);
    }

    private void showOrHideTargetPanel(final boolean visible) {
        if (targetPanel != null) targetPanel.setVisible(visible);
    }

    final void addToTargetPanel(final Component c) {
        // Spacer struts are Box.Filler instances and do not count as content; icons, labels and
        // editors do.
        if (!(c instanceof Box.Filler)) hasContent = true;
        // The target panel must already be set before this is reached.
        targetPanel.add(c, constraints());
    }

    final JPanel targetPanel() {
        return targetPanel;
    }

    final void clearTargetPanel() {
        if (targetPanel == null) return;
        targetPanel.removeAll();
    }
}
