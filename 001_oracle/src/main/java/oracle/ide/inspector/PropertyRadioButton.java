/*
 * A radio button whose text can be searched and highlighted, by routing text and preferred size
 * through a lazily created FindTextSupport. The no-arg constructor creates no support, so the
 * button behaves as a plain JRadioButton until getSearchableText is called. The text constructor
 * creates it at once, and minimum and maximum sizes always follow the preferred size.
 */
package oracle.ide.inspector;

import java.awt.Dimension;

import javax.swing.JRadioButton;

import oracle.ide.inspector.find.FindTextSupport;
import oracle.ide.inspector.find.SearchableLabel;
import oracle.ide.inspector.find.SearchableText;

public class PropertyRadioButton extends JRadioButton
  implements SearchableLabel {

  private FindTextSupport _findTextSupport;
  
  public PropertyRadioButton() {
    super();
  }
  
  /**
   * During super(text) the support does not exist yet, so setText falls back to JRadioButton's;
   * the next line routes the text through the support.
   */
  public PropertyRadioButton(String text) {
    super(text);
    getSearchableText().setText(text);
  }

  /**
   * The callbacks call JRadioButton's own methods, so they bypass this class's overrides and
   * cannot recurse into the support.
   */
  public SearchableText getSearchableText() {
    if (_findTextSupport == null) {
      _findTextSupport = new FindTextSupport() {

          public void setDisplayedText(String text) {
            PropertyRadioButton.super.setText(text);
          }

          public Dimension getSuperPreferredSize() {
            return PropertyRadioButton.super.getPreferredSize();
          }
        };
    }

    return _findTextSupport;
  }

  public Dimension getPreferredSize() {
    if (_findTextSupport != null) {
      return _findTextSupport.getPreferredSize();
    }

    return super.getPreferredSize();
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public Dimension getMaximumSize() {
    return getPreferredSize();
  }

  public void setText(String text) {
    if (_findTextSupport != null) {
      _findTextSupport.setText(text);
    } else {
      super.setText(text);
    }
  }
  
}
