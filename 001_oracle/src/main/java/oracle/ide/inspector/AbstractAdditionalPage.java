/*
 * Holds one property model's properties and shows them as a single group laid out in a grid bag.
 * setPropertyModel disposes the previous properties and model, builds a new Properties from the
 * model with the page's rendering optimizer and an empty property display, then renders
 * horizontally. render lays out a group panel only when the properties organize into exactly one
 * group; with none or several the page stays blank. Background changes and text searches are
 * passed on to that group panel while one exists.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.find.SearchableContainer;
import oracle.ide.model.Displayable;

public abstract class AbstractAdditionalPage extends JPanel implements Displayable, SearchableContainer {
    private PropertyModel model;
    private Properties properties;
    private PropertyDisplay propertyDisplay;
    private RenderingOptimizer renderingOptimizer;
    private PropertyGroupPanel propertyGroupPanel;

    private void initFields() {
        propertyDisplay = new EmptyPropertyDisplay();
        renderingOptimizer = new RenderingOptimizer();
    }

    public AbstractAdditionalPage() {
        initFields();
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        setBorder(BorderFactory.createEmptyBorder());
    }

    public void setPropertyModel(PropertyModel m) {
        // Clean runs before the null check, so passing null disposes the old properties and model
        // and leaves the page empty.
        clean();
        if (m == null) return;
        this.model = m;
        createProperties();
        render(Orientation.HORIZONTAL);
    }

    private void clean() {
        if (properties != null) properties.dispose();
        properties = null;
        if (model != null) model.dispose();
        model = null;
        removeAll();
        propertyGroupPanel = null;
    }

    private void createProperties() {
        properties = new Properties(model,renderingOptimizer, propertyDisplay);
    }

    void render(Orientation orientation) {
        // Clears the previous layout first, so a render that stops early leaves the page blank and
        // propertyGroupPanel null.
        removeAll();
        propertyGroupPanel = null;
        if (properties == null || properties.isEmpty()) return; //always needed - no action based on orientation if empty
        final List<String> groups = properties.organizeByGroups();
        if (groups.isEmpty()) return;     //always needed
        // Several groups are not laid out here; the page stays blank.
        if (groups.size() > 1) return;
        final String group = groups.get(0);
        renderGroup(group, properties, orientation);
    }

    private void renderGroup(final String group, final Properties properties, Orientation orientation) {
        PropertyGroupPanel panel = new PropertyGroupPanel(group);
        panel.render(properties, orientation);
        // A group panel that added no components is not kept, so search returns false and
        // backgrounds are not forwarded.
        if (panel.getComponentCount() == 0) return;
        // One cell at column 0, row 0 that stretches across the width (weightx 1) but takes no
        // extra height (weighty 0).
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        c.gridx = 0;
        c.gridy = 0;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.weightx = 1.0;
        c.weighty = 0;
        add(panel, c);
        propertyGroupPanel = panel;
    }

    public void setBackground(Color bg) {
        super.setBackground(bg);
        // Keeps the rendered group panel in step with the page background.
        if (propertyGroupPanel != null) propertyGroupPanel.setBackground(bg);
    }

  //Implementation of SearchableContainer

    public boolean findText(String searchText, boolean searchForward, boolean searchRepeat) {
        // With no rendered group there is nothing to search, so no match is reported.
        if (propertyGroupPanel == null) return false;
        return propertyGroupPanel.findText(searchText, searchForward, searchRepeat);
    }
}
