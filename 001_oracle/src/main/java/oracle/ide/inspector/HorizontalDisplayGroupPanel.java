/*
 * Horizontal display group whose title shows in an expandable Header followed by a separator, with
 * an optional grey hint label below. Expanding or collapsing the header shows or hides the target
 * panel and the hint label together. Untitled groups have no header and always report themselves
 * expanded.
 */
package oracle.ide.inspector;

import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;
import oracle.javatools.ui.Header;
import oracle.javatools.ui.HeaderEvent;
import oracle.javatools.ui.HeaderListener;

class HorizontalDisplayGroupPanel extends DisplayGroupPanel {

  /**
   * Both fields are assigned during the superclass constructor through setUpHeader and
   * addHintWhenHavingTitle, so they carry no initializers; adding one would reset them after the
   * super call.
   */
  private JLabel hintLabel;
  private Header header;

  HorizontalDisplayGroupPanel(DisplayGroup group, Properties properties,
                              Orientation orientation) {
    super(group, properties, orientation);
  }

  HorizontalDisplayGroupPanel(List<Element> group, Properties properties,
                              Orientation orientation) {
    super(group, properties, orientation);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  void expanded(boolean isExpanded) {
    if (header == null) {
      return;
    }
    if (isExpanded) {
      showTargetPanel();
    } else {
      hideTargetPanel();
    }
    // hintLabel is still null when setUpHeader calls this, because the hint is added after the
    // header.
    if (hintLabel == null) {
      return;
    }
    hintLabel.setVisible(isExpanded);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  boolean isExpanded() {
    if (header == null) {
      return true;
    }
    return header.isExpanded();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  void setUpHeader(boolean expanded) {
    header = new Header();
    header.setText(title);
    header.setExpandable(true);
    header.setExpanded(expanded);
    header.addHeaderListener(new HeaderListener() {

        public void headerCollapsed(HeaderEvent event) {
          HorizontalDisplayGroupPanel.this.expanded(false);
        }

        public void headerExpanded(HeaderEvent event) {
          HorizontalDisplayGroupPanel.this.expanded(true);
        }
      });
    header.setBorder(BorderFactory.createEmptyBorder());
    add(header, constraints());
    expanded(expanded);
    
    ScrollToVisibleFocusListeners.addScrollToVisibleFocusListener(header);

    addSeparator();
  }

  private void addSeparator() {
    constraints().gridy++;
    add(new JSeparator(), constraints());
  }

  @Override
  void addHintWhenHavingTitle() {
    if (!hasHint()) {
      return;
    }
    // A one-pixel strut separates the separator from the hint, which takes its own row before the
    // target panel.
    addVerticalSpace(1);
    constraints().gridy++;
    hintLabel = new JLabel(hint);
    hintLabel.setForeground(HINT_FOREGROUND);
    add(hintLabel, constraints());
    constraints().gridy++;
  }
}
