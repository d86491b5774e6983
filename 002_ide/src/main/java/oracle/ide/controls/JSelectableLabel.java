package oracle.ide.controls;

import javax.swing.JLabel;

/**
 * The <code>JLabel</code> of a <code>JLabeledCheckBox</code>.
 *
 * @see JLabeledCheckBox
 */
public class JSelectableLabel extends JLabel
{
}
