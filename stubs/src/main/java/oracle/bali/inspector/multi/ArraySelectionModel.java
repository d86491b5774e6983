/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.multi.ArraySelectionModel: a selection held in a list. */
package oracle.bali.inspector.multi;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The selected items in the order of their indexes; an index past the end appends.
 */
public class ArraySelectionModel implements SelectionModel
{
  private final List<Object> items = new ArrayList<Object>();

  public ArraySelectionModel()
  {
  }

  public ArraySelectionModel(Vector items)
  {
    this.items.addAll(items);
  }

  public void addItem(int index, Object item)
  {
    items.add(Math.min(Math.max(index, 0), items.size()), item);
  }

  public int getSelectedItemCount()
  {
    return items.size();
  }

  public Object getSelectedItem(int index)
  {
    return items.get(index);
  }
}
