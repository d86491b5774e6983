/*
 * A horizontal box holding exactly one label. updateWith adopts another container's label, empties
 * the box and re-adds the label, so the box shows only the new one.
 */
package oracle.ide.inspector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;

final class LabelContainer extends Box {
    private JLabel label;
    LabelContainer(final JLabel label) {
        super(BoxLayout.LINE_AXIS);
        this.label = label;
        this.addComponents();
    }
    private void addComponents() {
        this.add(this.label);
    }
    JLabel label() { return this.label; }
    void updateWith(final LabelContainer labelContainer) {
        this.label = labelContainer.label();
        this.removeAll();
        this.addComponents();
    }
}
