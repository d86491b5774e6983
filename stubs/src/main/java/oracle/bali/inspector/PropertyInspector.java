/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.PropertyInspector: a table of the properties of a PropertyModel with
   their values, grouped under their categories, filtered by column and by read-only and
   write-only rows, with a "..." button for advanced editors, over a status line. */
package oracle.bali.inspector;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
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
  private boolean alphabetize;
  private TableCellRenderer nameRenderer;
  private final ShownModel shownModel = new ShownModel();
  private final ValueRenderer valueRenderer = new ValueRenderer();
  private static final String OTHER = "Other";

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

      public void mouseClicked(MouseEvent e)
      {
        int row = table.rowAtPoint(e.getPoint());
        java.awt.Rectangle cell = table.getCellRect(row, 1, false);
        if (row >= 0 && advanced(rows.row(row)) != null &&
            e.getX() >= cell.x + cell.width - valueRenderer.button.getPreferredSize().width)
          editAdvanced(rows.row(row));
      }
    });
  }

  /**
   * The editor factory of a writable row whose editor has an advanced editor, or null.
   */
  private PropertyEditorFactory advanced(int row)
  {
    if (row < 0 || !underlying.isPropertyWritable(row))
      return null;
    Object factory = underlying.getPropertyEditorFactory2(row);
    if (factory instanceof PropertyEditorAdapter &&
        !((PropertyEditorAdapter) factory).getPropertyEditor().supportsCustomEditor())
      return null;
    return (factory instanceof PropertyEditorFactory) ? (PropertyEditorFactory) factory : null;
  }

  /**
   * The "..." button of a row: the group shows the advanced editor and sets the value on OK.
   */
  private void editAdvanced(int row)
  {
    group.showAdvancedEditor(underlying.getPropertyID(row), advanced(row), this);
    rows.fireTableRowsUpdated(0, rows.getRowCount() - 1);
  }

  /**
   * The value as text, with a "..." button when the row has an advanced editor.
   */
  private final class ValueRenderer extends JPanel implements TableCellRenderer
  {
    final DefaultTableCellRenderer text = new DefaultTableCellRenderer();
    final JButton button = new JButton("...");

    ValueRenderer()
    {
      super(new BorderLayout());
      button.setMargin(new java.awt.Insets(0, 2, 0, 2));
      add(text, BorderLayout.CENTER);
    }

    public java.awt.Component getTableCellRendererComponent(JTable table, Object value,
                                                            boolean selected, boolean focused,
                                                            int row, int col)
    {
      text.getTableCellRendererComponent(table, value, selected, focused, row, col);
      remove(button);
      if (advanced(rows.row(row)) != null)
        add(button, BorderLayout.EAST);
      setBackground(text.getBackground());
      return this;
    }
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
    rows.refresh();
  }

  /** The rows are always those the selected objects share. */
  public void setIntersection(boolean intersection)
  {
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
    rows.refresh();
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
   * The model of the rows shown, row for row as in the table.
   */
  public PropertyModel getPropertyModel()
  {
    return (underlying != null) ? shownModel : null;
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
   * The rows shown: a header row per group when categorized, then the properties the filters
   * keep, with their name and value.
   */
  private final class Rows extends AbstractTableModel
  {
    /** Integer: a row of the underlying model; String: the header of a group. */
    private final List<Object> shown = new ArrayList<Object>();

    void refresh()
    {
      shown.clear();
      Map<String, List<Integer>> groups = new TreeMap<String, List<Integer>>();
      boolean grouped = false;
      for (int row = 0; underlying != null && row < underlying.getRowCount(); row++)
      {
        if (filterColumn != null &&
            Objects.equals(filterHideValue, underlying.getData(filterColumn, row)))
          continue;
        if (!readOnlyIncluded && !underlying.isPropertyWritable(row))
          continue;
        if (!writeOnlyIncluded &&
            Boolean.FALSE.equals(underlying.getData(PropertyModel.COLUMN_IS_READABLE, row)))
          continue;
        PropertyGroup group = categorized ? underlying.getPropertyGroup(row) : null;
        grouped |= group != null;
        groups.computeIfAbsent(group != null ? group.getDisplayName() : OTHER,
                               g -> new ArrayList<Integer>()).add(row);
      }
      for (Map.Entry<String, List<Integer>> group : groups.entrySet())
      {
        if (alphabetize)
          group.getValue().sort(Comparator.comparing(r -> String.valueOf(
            underlying.getPropertyDisplayName(r)).toLowerCase()));
        if (grouped)
          shown.add(group.getKey());
        shown.addAll(group.getValue());
      }
      fireTableStructureChanged();
      if (nameRenderer != null)
        table.getColumnModel().getColumn(0).setCellRenderer(nameRenderer);
      table.getColumnModel().getColumn(1).setCellRenderer(valueRenderer);
    }

    /** The underlying row of a table row, or -1 for a header. */
    int row(int row)
    {
      return (row >= 0 && row < shown.size() && shown.get(row) instanceof Integer) ?
        (Integer) shown.get(row) : -1;
    }

    public int getRowCount()
    {
      return shown.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int col)
    {
      return (col == 0) ? "Name" : "Value";
    }

    public Object getValueAt(int row, int col)
    {
      int r = row(row);
      if (r < 0)
        return (col == 0) ? shown.get(row) : "";
      if (col == 0)
        return underlying.getPropertyDisplayName(r);
      if (underlying.isDataConflicting(underlying.getColumnIndex(PropertyModel.COLUMN_VALUE), r))
        return "";
      Object value = underlying.getPropertyValue(r);
      PropertyEditorFactory2 factory = underlying.getPropertyEditorFactory2(r);
      if (factory == null)
        return value;
      // Reading leaves the row's editor, which the advanced editor may be showing, as it is: the
      // text comes from a new editor of the value's type, else from the value itself.
      PropertyEditor editor =
        (value != null) ? PropertyEditorManager.findEditor(value.getClass()) : null;
      if (editor == null)
        return (value != null) ? value.toString() : "";
      editor.setValue(value);
      return editor.getAsText();
    }

    public boolean isCellEditable(int row, int col)
    {
      return col == 1 && row(row) >= 0 && underlying.isPropertyWritable(row(row));
    }

    public void setValueAt(Object value, int row, int col)
    {
      int r = row(row);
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
      fireTableRowsUpdated(0, shown.size() - 1);
    }
  }

  /**
   * The rows of the table as a PropertyModel: a header row has only its name.
   */
  private final class ShownModel extends AbstractPropertyModel
  {
    public int getRowCount()
    {
      return rows.getRowCount();
    }

    public int getColumnIndex(Object columnId)
    {
      return (underlying != null) ? underlying.getColumnIndex(columnId) : -1;
    }

    public Object getValueAt(int row, int col)
    {
      int r = rows.row(row);
      if (r >= 0)
        return underlying.getValueAt(r, col);
      return (col == getColumnIndex(COLUMN_DISPLAY_NAME)) ? rows.getValueAt(row, 0) : null;
    }

    public void setValueAt(Object value, int row, int col)
    {
      underlying.setValueAt(value, rows.row(row), col);
    }

    public boolean isDataConflicting(int col, int row)
    {
      return rows.row(row) >= 0 && underlying.isDataConflicting(col, rows.row(row));
    }

    public boolean useUnion()
    {
      return underlying != null && underlying.useUnion();
    }

    public String getTargetDisplayName()
    {
      return (underlying != null) ? underlying.getTargetDisplayName() : null;
    }
  }
}
