package oracle.ide.controls;

import javax.swing.DefaultComboBoxModel;

/**
 * A combo box model whose selection cannot be cleared: selecting
 * <code>null</code> keeps the current item.
 */
public class NonNullableComboBoxModel extends DefaultComboBoxModel
{
  public NonNullableComboBoxModel(Object[] items)
  {
    super(items);
  }

  public void setSelectedItem(Object item)
  {
    if (item != null)
    {
      super.setSelectedItem(item);
    }
  }
}
