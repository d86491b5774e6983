package oracle.ide.controls;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * A <code>JCheckBox</code> with a <code>JLabel</code>.  The preferred method to use this control
 * is to access the <code>JLabel</code> and <code>JCheckBox</code> objects
 * directly.<p>
 *
 * <b>Example</b> as a <code>JLabel</code> and <code>JCheckBox</code> pair:<br>
 * <pre>
 *   JLabeledCheckBox cbx = new JLabeledCheckBox();
 *   cbx.label.setText("CheckBoxes Label");
 *   cbx.checkBox.setToolTipText("CheckBox ToolTip");
 *   cbx.checkBox.setEnabled(false);
 *   add(cbx);
 * </pre>
 *
 * @see oracle.ide.controls
 */
public class JLabeledCheckBox extends JPanel
  implements Accessible {

  /**
   * The JCheckBox without an associated text <code>JLabel</code>.
   */
  public JCheckBox         checkBox = new JCheckBox();

  /**
   * The JLabel with text that can be used with or instead of the
   * <code>checkBox.setText(String)</code>.
   */
  public JSelectableLabel label = new JSelectableLabel();

  /**
   * The width of the checkBox
   */
  public final int checkBoxWidth;

  /**
   * Create a new JLabeledCheckBox with default border layout using a
   * <code>JCheckBox</code> on the left and a <code>JLabel</code> in the
   * center.
   */
  public JLabeledCheckBox() {
    // BorderLayout puts the check box at its preferred width on the left and lets the label take
    // all remaining space.
    setLayout(new BorderLayout());
    add(checkBox, BorderLayout.WEST);
    add(label, BorderLayout.CENTER);
    // A null background makes each component inherit the background of its parent, so the check
    // box and label blend into whatever container holds this panel.
    setBackground(null);
    checkBox.setBackground(null);
    label.setBackground(null);
    checkBoxWidth = checkBox.getPreferredSize().width;
  }

  /**
   * Returns the text of the associated JLabel.  To change the text, either
   * invoke <code>label.setText(String)</code>, or access <code>label</code>
   * and call <code>setText(String)</code>
   */
  public String getText() {
    return label.getText();
  }


  /**
   * Configures this <code>JLabeledCheckBox</code> to display its the associated
   * <code>JCheckBox</code> in the center of the panel with no corresponding
   * <code>Label</code>.  Note that by invoking this method, behavior the
   * <code>getText</code> method in this class is unspecified.
   */
  public void configureCenteredNoLabel() {
    // The label is removed, and the check box is removed first so it can be added again under the
    // new layout with GridBag constraints.
    remove(label);
    remove(checkBox);
    setLayout(new GridBagLayout());
    // Weight 1,1 with fill NONE and anchor CENTER gives all spare space to the cell but keeps the
    // check box at its preferred size, centred in it.
    add(checkBox, new GridBagConstraints(0,0, 1,1, 1,1,
      GridBagConstraints.CENTER, GridBagConstraints.NONE,
      new Insets(0,0,0,0),0,0
    ));
  }


  public AccessibleContext getAccessibleContext() {
    // Created on first request and reused afterwards.
    if (aCheckBox == null) {
      aCheckBox = new AccessibleJLabeledCheckBox();
    }
    return aCheckBox;
  }

  private AccessibleJLabeledCheckBox aCheckBox;

  /**
   * Presents the whole panel to assistive technology as a single check box rather than as a
   * generic panel.
   */
  protected class AccessibleJLabeledCheckBox extends JPanel.AccessibleJPanel {

    public AccessibleRole getAccessibleRole() {
      return AccessibleRole.CHECK_BOX;
    }

    /**
     * Overridden - check if the checkbox is selected and reflect in state
     */
    public AccessibleStateSet getAccessibleStateSet() {
      // The CHECKED state is recomputed on every call from the check box's current selection, so
      // it never goes stale.
      AccessibleStateSet aStateSet = super.getAccessibleStateSet();
      if (checkBox.isSelected()) {
        if (!aStateSet.contains(AccessibleState.CHECKED)) {
          aStateSet.add(AccessibleState.CHECKED);
        }
      } else {
        if (aStateSet.contains(AccessibleState.CHECKED)) {
          aStateSet.remove(AccessibleState.CHECKED);
        }
      }
      return aStateSet;
    }
  }  // end AccessibleJLabeledCheckBox
}
