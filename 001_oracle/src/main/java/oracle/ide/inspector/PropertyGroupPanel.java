/*
 * Shows the properties of one named group as rows in a GridBagLayout. Each row is built by the
 * inherited renderProperty and placed at the next gridy of the inherited constraints. render
 * narrows the Properties to the group and passes them to renderAll. renderAll clears the panel,
 * sorts the properties, adds the rows, then a 7-pixel strut and vertical glue. The panel is its
 * own target panel, set in the constructor. It never asks to be selected or expanded by default,
 * creates its search on first use, and hands scrolling and painting to a ScrollablePanelDelegate.
 */
package oracle.ide.inspector;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.JComponent;

import oracle.ide.inspector.find.ContainerSearch;

/**
 * Implements a property category panel, which is the part of the
 * Property Inspector which displays the properties in a specific group.
 *
 */
final class PropertyGroupPanel extends AbstractPropertyInspectorPanel
                               implements PropertyCategoryPanel {

    /**
     * Name used both to pick properties out of the full set and as the category title.
     */
    private final String group;
    private ContainerSearch containerSearch;
    private ScrollablePanelDelegate scrollablePanelDelegate;
    private boolean rendered;

    private void initialize() {
        scrollablePanelDelegate = new ScrollablePanelDelegate(this);
    }

    PropertyGroupPanel(final String group) {
        initialize();
        this.group = group;
        // Makes this panel the target, so components added through the inherited helpers land
        // here.
        updateTargetPanel(this);
    }


    public boolean isRendered() {
        return rendered;
    }

    public void render(final Properties properties,
                       final Orientation orientation) {
        // Only the properties belonging to this group are rendered.
        renderAll(properties.propertiesInGroup(group),
                  orientation);
    }

    public void renderAll(final Properties properties,
                          final Orientation orientation) {
        removeAll();

        // The panel is marked rendered before the empty check, so a null or empty set still counts
        // as rendered and leaves an empty panel.
        this.rendered = true;

        if (properties == null || properties.isEmpty()) {
            return;
        }
        populateRows(properties, orientation);
        // The strut and the glue go after the last property row, below the final gridy.
        addToTargetPanel(Box.createVerticalStrut(7));
        RenderingUtils.addVerticalGlueTo(this, constraints());
    }

    private void
        populateRows(final Properties properties,
                     final Orientation orientation) {
        // The layout is set only when there are properties to show; an empty render leaves
        // whatever layout the panel had.
        setLayout(new GridBagLayout());
        // Sorting comes before the rows are added, so row order follows the sort and not the input
        // order.
        properties.sort();

        for (PropertyInfo property : properties) {
            renderProperty(property, orientation);
            // Each property takes one row; gridy is advanced after renderProperty returns.
            constraints().gridy++;
        }
    }

    public JComponent categoryPanel() {
        return this;
    }

    public String categoryTitle() {
        return group;
    }

    public boolean isDefaultSelected() {
        // Group panels are never chosen as the default category.
        return false;
    }

    public boolean isDefaultExpanded() {
        // Group panels never start out expanded.
        return false;
    }

      // ---- Implementation of Scrollable interface -----

    public Dimension getPreferredScrollableViewportSize() {
        return scrollablePanelDelegate.preferredScrollableViewportSize();
    }

    public int getScrollableUnitIncrement(final Rectangle visibleRect,
                                          final int orientation,
                                          final int direction) {
        return scrollablePanelDelegate.scrollableUnitIncrement(visibleRect,
                                                               orientation,
                                                               direction);
    }

    public int getScrollableBlockIncrement(final Rectangle visibleRect,
                                           final int orientation,
                                           final int direction) {
        return scrollablePanelDelegate.scrollableBlockIncrement(visibleRect,
                                                                orientation,
                                                                direction);
    }

    public boolean getScrollableTracksViewportWidth() {
        return scrollablePanelDelegate.scrollableTracksViewportWidth();
    }

    public boolean getScrollableTracksViewportHeight() {
        return scrollablePanelDelegate.scrollableTracksViewportHeight();
    }

      // ---- JComponent overrides -----

    protected void paintComponent(Graphics g) {
        // All painting is handed to the delegate; super.paintComponent is not called here.
        scrollablePanelDelegate.paintComponent(g);
    }

    @Override
    public boolean findText(final String searchText,
                            final boolean searchForward,
                            final boolean searchRepeat) {
        if (containerSearch == null) {
            // Uses a plain ContainerSearch, while the layout-based category panel uses the
            // display-group-aware variant; it is created once and reused for every later search.
            containerSearch = new ContainerSearch(this);
       }
       return containerSearch.findText(searchText, searchForward, searchRepeat);
    }

}
