/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.PropertyInspector: a table of the properties of a PropertyModel with
   their values, filtered by column and by read-only and write-only rows, over a status line. */
package oracle.bali.inspector;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class PropertyInspector extends JComponent
{
  private final InspectorGroup group;
  private final JTable table = new JTable();
  private final JLabel status = new JLabel(" ");
  private final Rows rows = new Rows();
  private PropertyModel underlying;
  private Object filterColumn;
  private Object filterHideValue;
  private boolean readOnlyIncluded = true;
  private boolean writeOnlyIncluded = true;
  private boolean statusVisible = true;
  private boolean findVisible;
  private boolean categorized;
  private boolean intersection = true;
  private boolean alphabetize;
  private TableCellRenderer nameRenderer;

  public PropertyInspector(InspectorGroup group)
  {
    this.group = group;
    setLayout(new BorderLayout());
    table.setModel(rows);
    add(new JScrollPane(table), BorderLayout.CENTER);
    add(status, BorderLayout.SOUTH);
    table.getSelectionModel().addListSelectionListener(e -> updateRowActions(
      table.getSelectedRow(), getPropertyModel()));
    table.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        popup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        popup(e);
      }
    });
  }

  private void popup(MouseEvent e)
  {
    if (!e.isPopupTrigger())
      return;
    int row = table.rowAtPoint(e.getPoint());
    JPopupMenu menu = getMenuForRow(row, getPropertyModel(), null);
    if (menu != null)
      menu.show(table, e.getX(), e.getY());
  }

  public void setColumnFilter(Object column, Object hideValue, Object showValue)
  {
    filterColumn = column;
    filterHideValue = hideValue;
    rows.refresh();
  }

  public void setActionComponent(java.awt.Component component)
  {
  }

  public void setStatusVisible(boolean visible)
  {
    boolean old = statusVisible;
    statusVisible = visible;
    status.setVisible(visible);
    firePropertyChange("statusVisible", old, visible);
  }

  public boolean isStatusVisible()
  {
    return statusVisible;
  }

  public void setStatusText(String text)
  {
    status.setText(text);
  }

  public void setFindVisible(boolean visible)
  {
    findVisible = visible;
  }

  public void setCategorized(boolean categorized)
  {
    this.categorized = categorized;
  }

  public void setIntersection(boolean intersection)
  {
    this.intersection = intersection;
  }

  public void setReadOnlyIncluded(boolean included)
  {
    boolean old = readOnlyIncluded;
    readOnlyIncluded = included;
    rows.refresh();
    firePropertyChange("readOnlyIncluded", old, included);
  }

  public boolean isReadOnlyIncluded()
  {
    return readOnlyIncluded;
  }

  public void setWriteOnlyIncluded(boolean included)
  {
    boolean old = writeOnlyIncluded;
    writeOnlyIncluded = included;
    rows.refresh();
    firePropertyChange("writeOnlyIncluded", old, included);
  }

  public boolean isWriteOnlyIncluded()
  {
    return writeOnlyIncluded;
  }

  public void setAlphabetizeGroupProperties(boolean alphabetize)
  {
    this.alphabetize = alphabetize;
  }

  public void setColumnRenderer(Object column, TableCellRenderer renderer)
  {
    if (column == PropertyModel.COLUMN_DISPLAY_NAME)
    {
      nameRenderer = renderer;
      if (table.getColumnCount() > 0)
        table.getColumnModel().getColumn(0).setCellRenderer(renderer);
    }
  }

  public PropertyModel getUnderlyingPropertyModel()
  {
    return underlying;
  }

  public void setUnderlyingPropertyModel(PropertyModel model)
  {
    underlying = model;
    rows.refresh();
  }

  /**
   * The model of the rows shown.
   */
  public PropertyModel getPropertyModel()
  {
    return underlying;
  }

  public JTable getPropertyTable()
  {
    return table;
  }

  protected JPopupMenu getMenuForRow(int row, PropertyModel model, Object col)
  {
    return null;
  }

  protected Icon getIcon(String imageName)
  {
    return null;
  }

  protected void updateRowActions(int row, PropertyModel model)
  {
  }

  /**
   * The rows of the underlying model that the filters keep: name and value columns.
   */
  private final class Rows extends AbstractTableModel
  {
    private final List<Integer> shown = new ArrayList<Integer>();

    void refresh()
    {
      shown.clear();
      for (int row = 0; underlying != null && row < underlying.getRowCount(); row++)
      {
        if (filterColumn != null &&
            Objects.equals(filterHideValue, underlying.getData(filterColumn, row)))
          continue;
        if (!readOnlyIncluded && !underlying.isPropertyWritable(row))
          continue;
        shown.add(row);
      }
      fireTableStructureChanged();
      if (nameRenderer != null)
        table.getColumnModel().getColumn(0).setCellRenderer(nameRenderer);
    }

    public int getRowCount()
    {
      return shown.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public Object getValueAt(int row, int col)
    {
      int r = shown.get(row);
      return (col == 0) ? underlying.getPropertyDisplayName(r) :
        underlying.getPropertyEditorFactory2(r) != null ?
        underlying.getPropertyEditorFactory2(r).getAsText() : underlying.getPropertyValue(r);
    }

    public boolean isCellEditable(int row, int col)
    {
      return col == 1 && underlying.isPropertyWritable(shown.get(row));
    }

    public void setValueAt(Object value, int row, int col)
    {
      int r = shown.get(row);
      PropertyEditorFactory2 factory = underlying.getPropertyEditorFactory2(r);
      Object newValue = value;
      if (factory instanceof PropertyEditorAdapter)
      {
        try
        {
          ((PropertyEditorAdapter) factory).getPropertyEditor().setAsText(String.valueOf(value));
          newValue = factory.getValue();
        }
        catch (IllegalArgumentException e)
        {
          group.showErrorMessage(underlying.getPropertyID(r), null, PropertyInspector.this, e,
                                 value);
          return;
        }
      }
      group.setValue(PropertyInspector.this, underlying.getPropertyID(r), newValue);
    }
  }
}
