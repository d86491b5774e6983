/* Stand-in for the vendor library's table: a JTable with a fill-the-viewport default. */
package oracle.javatools.controls.nicetable;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class NiceTable extends JTable
{
  public NiceTable()
  {
    setFillsViewportHeight(true);
  }

  public NiceTable(TableModel model)
  {
    super(model);
    setFillsViewportHeight(true);
  }
}
