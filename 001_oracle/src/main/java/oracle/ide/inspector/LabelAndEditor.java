/*
 * Pairs a property's label container with its editor container so that a form can update or fill
 * them together. A constructor either takes both containers or builds the label from a property
 * name. In that case the visible text gains a trailing colon, while the accessible name stays the
 * plain name. updateWith pushes another pair's label and editor into this pair's existing
 * containers.
 */
package oracle.ide.inspector;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;

/**
 * This is basically a struct for a label and editor pair.
 */
final class LabelAndEditor {
    private LabelContainer labelContainer;
    private EditorContainer editorContainer;

    LabelAndEditor(final LabelContainer labelContainer,
                   final EditorContainer editorContainer) {
        super();
        this.labelContainer = labelContainer;
        this.editorContainer = editorContainer;
    }
    
    LabelAndEditor(final PropertyInfo property,
                   final EditorContainer editorContainer) {
        // Takes the property's display name as the label name.
        this(property.displayName(), editorContainer);
    }
    
    LabelAndEditor(final String propertyName,
                   final EditorContainer editorContainer) {
        super();
        final JLabel label = new PropertyLabel(textForLabel(propertyName));
        final AccessibleContext labelAccessibleContext =
            label.getAccessibleContext();
        if (labelAccessibleContext != null) {
            labelAccessibleContext.setAccessibleName(propertyName);
            // The editor is only read here, so the label-for link is set only when an accessible
            // context exists.
            label.setLabelFor(editorContainer.editor());
        }
        this.labelContainer = new LabelContainer(label);
        this.editorContainer = editorContainer;
    }

    static String textForLabel(final PropertyInfo property) {
        return textForLabel(property.displayName());
    }
    
    static String textForLabel(String propertyName) {
        return propertyName + ":";
    }
    
    /**
     * This pair keeps its own container objects and only their contents change, so containers
     * already placed in a layout stay in place.
     */
    void updateWith(final LabelAndEditor labelAndEditor) {
        this.labelContainer.updateWith(labelAndEditor.labelContainer());
        this.editorContainer.updateWith(labelAndEditor.editorContainer());
    }
    void updateWith(final EditorContainer editorContainer) {
        this.editorContainer.updateWith(editorContainer);
    }
    
    public LabelContainer labelContainer() {
        return this.labelContainer;
    }
    public EditorContainer editorContainer() {
        return this.editorContainer;
    }
    
    void addPropertyEditorToContainer() {
        this.editorContainer.addPropertyEditorToContainer();
    }
}
