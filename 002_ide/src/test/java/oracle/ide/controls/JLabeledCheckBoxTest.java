/*
 * Lays out a JLabeledCheckBox at fixed sizes and checks where the check box and label land, the
 * text and accessibility it reports, the recorded box width, and the centred, label-free layout
 * and its click handling.
 */
package oracle.ide.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class JLabeledCheckBoxTest
{
  @Test
  public void labelSitsRightOfCheckBox()
  {
    JLabeledCheckBox cbx = new JLabeledCheckBox();
    cbx.label.setText("Wrap lines");
    cbx.checkBox.setSelected(true);
    cbx.setSize(300, 30);
    // Called directly because the component is never shown, so the positions checked below come
    // from this call.
    cbx.doLayout();

    assertEquals("Wrap lines", cbx.getText());
    assertEquals(0, cbx.checkBox.getX());
    assertEquals(cbx.checkBox.getWidth(), cbx.label.getX());
    // The label fills the rest of the row: at 300 wide with a 20-wide box it would be 280.
    assertEquals(300 - cbx.checkBox.getWidth(), cbx.label.getWidth());
    AccessibleContext ac = cbx.getAccessibleContext();
    assertEquals(AccessibleRole.CHECK_BOX, ac.getAccessibleRole());
    assertTrue(ac.getAccessibleStateSet().contains(AccessibleState.CHECKED));
  }

  @Test
  public void checkBoxWidthIsTheLaidOutWidth()
  {
    JLabeledCheckBox cbx = new JLabeledCheckBox();
    cbx.setSize(300, 30);
    cbx.doLayout();

    assertTrue(cbx.checkBox.getWidth() > 0);
    assertEquals(cbx.checkBox.getWidth(), cbx.checkBoxWidth);
  }

  @Test
  public void centredNoLabelPutsCheckBoxInTheMiddle()
  {
    JLabeledCheckBox cbx = new JLabeledCheckBox();
    cbx.configureCenteredNoLabel();
    cbx.setSize(200, 60);
    cbx.doLayout();

    int width = cbx.checkBox.getPreferredSize().width;
    int height = cbx.checkBox.getPreferredSize().height;
    assertEquals(width, cbx.checkBox.getWidth());
    // Halving an odd leftover must round, hence the one-pixel tolerance: a 21-wide box leaves 179
    // spare pixels, so x may be 89 or 90.
    assertEquals((200 - width) / 2.0, cbx.checkBox.getX(), 1.0);
    assertEquals((60 - height) / 2.0, cbx.checkBox.getY(), 1.0);

    // A click at its centre reaches the check box.
    Point centre = new Point(cbx.checkBox.getX() + width / 2, cbx.checkBox.getY() + height / 2);
    // The deepest component at the centre receives the press and release, so the check passes only
    // if the click there reaches the check box.
    Component hit = SwingUtilities.getDeepestComponentAt(cbx, centre.x, centre.y);
    Point at = SwingUtilities.convertPoint(cbx, centre, hit);
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
      hit.dispatchEvent(new MouseEvent(hit, id, 0, InputEvent.BUTTON1_DOWN_MASK, at.x, at.y, 1, false,
                                       MouseEvent.BUTTON1));
    assertTrue(cbx.checkBox.isSelected());
  }
}
