/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.multi.SelectionModel: the objects a multi-object model shows. */
package oracle.bali.inspector.multi;

public interface SelectionModel
{
  int getSelectedItemCount();

  Object getSelectedItem(int index);
}
