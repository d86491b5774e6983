/*
 * Builds the Swing panel for one inspector category from a CategoryLayout. render clears the
 * panel, adds an optional bold hint row and a spacer, then walks the layout's children in order.
 * It adds one panel per display group or choice group, each in the next row of a GridBagLayout. A
 * RenderInfo carries the parent and the shared GridBagConstraints, and each step advances gridy so
 * the next row lands below. Search is created on the first findText, and Scrollable and painting
 * calls go to a ScrollablePanelDelegate. Title, default selection and default expansion are read
 * from the layout, with a null Boolean treated as false.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.inspector.find.ContainerSearch;
import oracle.ide.inspector.layout.CategoryLayout;
import oracle.ide.inspector.layout.ChoiceGroup;
import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;

/**
 * Renders the category based on a CategoryLayout. The grouping used by the
 * display parts of the category is based on the CategoryLayout. Ordering
 * of display groups is based on the order specified in the CategoryLayout.
 */
final class PropertyCategoryLayoutPanel extends JComponent
                                        implements PropertyCategoryPanel {
  /**
   * Foreground for the hint label that renderHint adds above the groups.
   */
  private static final Color HINT_FOREGROUND = new Color(0x66, 0x66, 0x66);

  /**
   * Source of the hint, title, flags and child elements; when null, render returns at once and
   * rendered stays false.
   */
  private CategoryLayout layout;
  /**
   * Set to true only after render has run with non-null properties and layout; nothing here sets
   * it back to false.
   */
  private boolean rendered;
  /**
   * Created on the first findText call and reused by every later call on this panel.
   */
  private ContainerSearch containerSearch;
  private ScrollablePanelDelegate scrollablePanelDelegate;

  private void initialize() {
      scrollablePanelDelegate = new ScrollablePanelDelegate(this);
  }

  PropertyCategoryLayoutPanel(final CategoryLayout layout) {
    super();
    initialize();
    // Rows are placed by incrementing gridy on shared constraints, so the panel needs a
    // GridBagLayout.
    setLayout(new GridBagLayout());
    setOpaque(true);
    this.layout = layout;
  }

  // ---- Implementation of PropertyCategoryPanel interface -----

  @Override
  public boolean findText(final String searchText,
                          final boolean searchForward,
                          final boolean searchRepeat) {
    // The search object is built on first use so that repeated searches go through the same
    // instance.
    if (containerSearch == null) {
      containerSearch = new DisplayGroupAwareContainerSearch(this);
    }
    return containerSearch.findText(searchText, searchForward, searchRepeat);
  }

  @Override
  public boolean isRendered() {
    return this.rendered;
  }

  @Override
  public void render(final Properties properties,
                     final Orientation orientation) {
    // An early return here leaves the old children in place and does not mark the panel rendered.
    if (properties == null || layout == null) {
      return;
    }

    // Clearing first keeps a second render from stacking a duplicate set of rows under the first.
    removeAll();

    GridBagConstraints c = RenderingUtils.initialConstraints();
    // One RenderInfo wraps the constraints and this panel, so every helper below writes into the
    // same constraints and advances the same gridy.
    populateRows(properties, new RenderInfo(c, this), orientation);
    // Vertical glue is added after the last row only in horizontal orientation.
    if (Orientation.HORIZONTAL.equals(orientation)) {
      RenderingUtils.addVerticalGlueTo(this, c);
    }

    this.rendered = true;
  }

  private void populateRows(final Properties properties,
                            final RenderInfo renderingInfo,
                            final Orientation orientation) {
    renderHint(renderingInfo);

    // Each child is tried as a display group first, then as a choice group; an element of any
    // other type adds nothing and leaves gridy unchanged.
    for (Element child : layout.getChildren()) {
      if (displayGroupRendered(child, properties, renderingInfo, orientation))
        ;
      else if (choiceGroupRendered(child, properties, renderingInfo,
                                   orientation))
        ;
    }
  }

  private void renderHint(final RenderInfo renderingInfo) {
    final String categoryHint = this.layout.getHint();

    // A null or empty hint adds no rows, so the first group takes the starting gridy.
    if (categoryHint == null || categoryHint.length() == 0) {
      return;
    }

    final JLabel categoryHintLabel = new JLabel(categoryHint);
    categoryHintLabel.setFont(categoryHintLabel.getFont().deriveFont(Font.BOLD));
    categoryHintLabel.setForeground(HINT_FOREGROUND);

    // The WEST anchor is set on the shared constraints and is not reset here, so later rows added
    // with them keep it.
    renderingInfo.constraints().anchor = GridBagConstraints.WEST;
    renderingInfo.parent().add(categoryHintLabel, renderingInfo.constraints());
    renderingInfo.constraints().gridy++;

    // The hint uses two rows: with a starting gridy of g, the label sits at g, a 20-pixel strut at
    // g+1, and the first group at g+2.
    renderingInfo.parent().add(Box.createVerticalStrut(20),
                               renderingInfo.constraints());
    renderingInfo.constraints().gridy++;
  }

  private boolean displayGroupRendered(final Element target,
                                       final Properties properties,
                                       final RenderInfo renderingInfo,
                                       final Orientation orientation) {
    // Returning false lets populateRows go on to the choice-group check for the same element.
    if (!(target instanceof DisplayGroup)) {
      return false;
    }

    DisplayGroup group = (DisplayGroup)target;
    renderDisplayGroup(group, properties, renderingInfo, orientation);
    return true;
  }

  private void renderDisplayGroup(final DisplayGroup group,
                                  final Properties properties,
                                  final RenderInfo renderingInfo,
                                  final Orientation orientation) {
    // A group with a null or empty child list adds no panel and does not advance gridy.
    if (group.getChildren() == null || group.getChildren().isEmpty()) {
      return;
    }

    final DisplayGroupPanel displayGroupPanel =
            DisplayGroupPanelFactory.createDisplayGroupPanel(group,
                                                             properties,
                                                             orientation);
    // The factory's panel may still be empty for these properties; in that case no row is added.
    if (!displayGroupPanel.hasContent()) {
      return;
    }

    // Copies this panel's background so the group matches; later background changes reach it
    // through the setBackground override.
    displayGroupPanel.setBackground(getBackground());
    renderingInfo.parent().add(displayGroupPanel, renderingInfo.constraints());
    renderingInfo.constraints().gridy++;
  }

  private boolean choiceGroupRendered(final Element e,
                                      final Properties properties,
                                      final RenderInfo renderingInfo,
                                      final Orientation orientation) {
    // Only ChoiceGroup elements are handled; any other element returns false and adds no row.
    if (!(e instanceof ChoiceGroup)) {
      return false;
    }

    ChoiceGroup choiceGroup = (ChoiceGroup)e;
    ChoiceGroupPanel choiceGroupPanel =
      new ChoiceGroupPanel(choiceGroup, properties, orientation);

    // Returns true without adding a row: the element was claimed as a choice group, so no further
    // type check is needed, even though it had no content.
    if (!choiceGroupPanel.hasContent()) {
      return true;
    }

    choiceGroupPanel.setBackground(getBackground());

    // The panel is added with a copy of the constraints, so gridwidth 2 and weightx 1.0 apply to
    // it alone. restore brings back the shared constraints, so the gridy++ below advances the row
    // for the elements that follow.
    renderingInfo.update(renderingInfo.copyConstraints());
    renderingInfo.constraints().gridwidth = 2;
    renderingInfo.constraints().weightx = 1.0;
    renderingInfo.parent().add(choiceGroupPanel, renderingInfo.constraints());
    renderingInfo.restore();

    renderingInfo.constraints().gridy++;

    return true;
  }

  @Override
  public JComponent categoryPanel() {
      return this;
  }

  @Override
  public String categoryTitle() {
    return layout.getTitle();
  }

  @Override
  public boolean isDefaultSelected() {
    // A null flag in the layout is reported as not selected.
    return layout.isSelected() != null ? layout.isSelected() : false;
  }

  @Override
  public boolean isDefaultExpanded() {
    // A null flag in the layout is reported as not expanded.
    return layout.isExpanded() != null ? layout.isExpanded() : false;
  }

  // ---- Implementation of Scrollable interface -----

  @Override
  public Dimension getPreferredScrollableViewportSize() {
    return scrollablePanelDelegate.preferredScrollableViewportSize();
  }

  @Override
  public int getScrollableUnitIncrement(final Rectangle visibleRect,
                                        final int orientation,
                                        final int direction) {
      return scrollablePanelDelegate.scrollableUnitIncrement(visibleRect,
                                                             orientation,
                                                             direction);
  }

  @Override
  public int getScrollableBlockIncrement(final Rectangle visibleRect,
                                         final int orientation,
                                         final int direction) {
      return scrollablePanelDelegate.scrollableBlockIncrement(visibleRect,
                                                              orientation,
                                                              direction);
  }

  @Override
  public boolean getScrollableTracksViewportWidth() {
    return scrollablePanelDelegate.scrollableTracksViewportWidth();
  }

  @Override
  public boolean getScrollableTracksViewportHeight() {
    return scrollablePanelDelegate.scrollableTracksViewportHeight();
  }

  // ---- JComponent overrides -----

  protected void paintComponent(Graphics g) {
      // All painting is handed to the delegate; super.paintComponent is not called here.
      scrollablePanelDelegate.paintComponent(g);
  }

  @Override
  public void setBackground(final Color bg) {
    super.setBackground(bg);
    // Only child group panels get the new color; the hint label and struts are left as they are.
    Component[] components = getComponents();
    for (int i = 0; i < components.length; ++i) {
      Component c = components[i];
      if (c instanceof DisplayGroupPanel || c instanceof ChoiceGroupPanel) {
        c.setBackground(bg);
      }
    }
  }

}
