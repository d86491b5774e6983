package oracle.ide.controls;

import java.awt.Component;

import javax.swing.BoundedRangeModel;
import javax.swing.JScrollPane;

/**
 * A <code>JScrollPane</code> for views that grow at the bottom, such as a
 * log. While the view is scrolled to the bottom it follows new text; once the
 * user scrolls up, auto-scrolling is disabled until the user scrolls back
 * to the bottom.
 */
public class JAutoScrollPane extends JScrollPane {

  private boolean atBottom = true;
  private int lastValue;

  public JAutoScrollPane(Component view) {
    super(view);
    final BoundedRangeModel model = getVerticalScrollBar().getModel();
    lastValue = model.getValue();
    // Only a move of the scroll position counts. A growing view changes the
    // maximum alone and keeps the last state.
    model.addChangeListener(e -> {
      if (model.getValue() != lastValue) {
        lastValue = model.getValue();
        atBottom = lastValue + model.getExtent() >= model.getMaximum();
      }
    });
  }

  /**
   * Answers whether the user has scrolled away from the bottom, so the view
   * should not follow new text.
   */
  public boolean isAutoScrollDisabled() {
    return !atBottom;
  }
}
