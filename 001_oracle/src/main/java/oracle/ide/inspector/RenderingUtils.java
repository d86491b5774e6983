package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;

/**
 * Grid set-up and small containers shared by the panels of the form.
 */
final class RenderingUtils
{
  /**
   * Width and height of the icon cell in front of each row.
   */
  static final int ICON_SIZE = 16;

  /**
   * Constraints at the grid origin, anchored top left, filling horizontally, with no insets.
   */
  static GridBagConstraints initialConstraints()
  {
    return new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                  GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0);
  }

  /**
   * Adds, on the row below the constraints' row, a glue taking the remaining height, so the
   * rows stay at the top.
   */
  static void addVerticalGlueTo(JComponent target, GridBagConstraints c)
  {
    GridBagConstraints glue = (GridBagConstraints) c.clone();
    glue.gridx = 0;
    glue.gridy = c.gridy + 1;
    glue.gridwidth = GridBagConstraints.REMAINDER;
    glue.gridheight = 1;
    glue.weightx = 1.0;
    glue.weighty = 1.0;
    glue.fill = GridBagConstraints.BOTH;
    glue.insets = new Insets(0, 0, 0, 0);
    target.add(Box.createVerticalGlue(), glue);
  }

  /**
   * An icon cell holding no icon.
   */
  static Container emptyIconContainer()
  {
    Container container = emptyContainer();
    addEmptyIconContainerTo(container);
    return container;
  }

  /**
   * A transparent container laying out its children on a line.
   */
  static Container emptyContainer()
  {
    Box box = new Box(BoxLayout.LINE_AXIS);
    box.setOpaque(false);
    return box;
  }

  static void addEmptyIconContainerTo(Container container)
  {
    container.add(Box.createRigidArea(new Dimension(ICON_SIZE, ICON_SIZE)));
  }

  static Container containerWith(JComponent component)
  {
    Container container = emptyContainer();
    container.add(component);
    return container;
  }

  /**
   * Moves the children of one container into another, emptying the target first.
   */
  static void replaceContent(Container target, Container source)
  {
    if (target == null || source == null || target == source)
    {
      return;
    }
    target.removeAll();
    for (Component c : source.getComponents())
    {
      target.add(c);
    }
    target.revalidate();
    target.repaint();
  }

  private RenderingUtils()
  {
  }
}
