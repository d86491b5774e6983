/* Stand-in for the missing IDE platform type: something with a label and an icon. */
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  default String getLongLabel()
  {
    return getShortLabel();
  }

  default Icon getIcon()
  {
    return null;
  }

  default String getToolTipText()
  {
    return getLongLabel();
  }
}
