/*
 * Draws a display group's title as a colored separator line, with an optional hint label under it,
 * in place of a collapsible header. setUpHeader adds a spacer, the separator and then shows the
 * group's contents, and addHintWhenHavingTitle adds the hint on the next grid row. expanded()
 * shows or hides the contents and hint, but isExpanded() always reports true.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;

/**
 * DisplayGroupPanel subclass that draws a Separator header
 * with a horiztonal line under it
 */
class VerticalDisplayGroupPanel extends DisplayGroupPanel {
  /**
   * Text color for the separator's title.
   */
  private static final Color DISPLAY_GROUP_FOREGROUND =
    new Color(49, 106, 196);

  private JLabel hintLabel;
  private TitledSeparator header;

  VerticalDisplayGroupPanel(final DisplayGroup displayGroup,
                            final Properties properties,
                            final Orientation orientation) {
    super(displayGroup, properties, orientation);
  }

  VerticalDisplayGroupPanel(List<Element> displayGroupElements,
                            final Properties properties,
                            final Orientation orientation) {
    super(displayGroupElements, properties, orientation);
  }

  @Override
  void expanded(boolean isExpanded) {
    // Until setUpHeader has created the separator, nothing is shown or hidden.
    if (header == null) {
        return;
    }
    if (isExpanded) {
        showTargetPanel();
    } else {
        hideTargetPanel();
    }
    if (hintLabel == null) {
        return;
    }
    hintLabel.setVisible(isExpanded);
  }

  @Override
  boolean isExpanded() {
    // Reports expanded whatever expanded() last applied.
    return true;
  }

  @Override
  void setUpHeader(boolean expanded) {
    addVerticalSpace(7 /*pixels*/);
    constraints().gridy++;
    header = new TitledSeparator();
    header.setText(title);
    header.setForeground(DISPLAY_GROUP_FOREGROUND);
    header.setBackground(Backgrounds.backgroundFor(this.orientation));
    header.setBorder(BorderFactory.createEmptyBorder());
    add(header, constraints());
    // The separator is assigned by now, so the null guard passes and the target panel is shown.
    expanded(true /*initially expanded*/);
    ScrollToVisibleFocusListeners.addScrollToVisibleFocusListener(header);
  }

  @Override
  void addHintWhenHavingTitle() {
    // Without a hint nothing is added and gridy stays unchanged.
    if (!hasHint()) return;
    addVerticalSpace(1 /*pixels*/);
    constraints().gridy++;
    hintLabel = new JLabel(hint);
    hintLabel.setForeground(HINT_FOREGROUND);
    add(hintLabel, constraints());
    // Moves gridy past the hint so the next component lands below it.
    constraints().gridy++;
  }
}
