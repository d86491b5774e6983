/* Stand-in for the missing vendor inspector library: the shared part of its property models,
   answering every call from the columns of getValueAt. */
package oracle.bali.inspector;

import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;

/**
 * A PropertyModel over the fixed columns of COLUMNS; subclasses give the row count and the cell
 * values.
 */
public abstract class AbstractPropertyModel implements PropertyModel
{
  /**
   * The columns of every model, so a column index means the same in all of them.
   */
  public static final List<Object> COLUMNS =
    Arrays.asList(COLUMN_ID, COLUMN_NAME, COLUMN_DISPLAY_NAME, COLUMN_VALUE, COLUMN_IS_HIDDEN,
                  COLUMN_IS_EXPERT, COLUMN_IS_WRITABLE, COLUMN_VALIDATION_ISSUES, COLUMN_ICON,
                  COLUMN_DESCRIPTION, COLUMN_GROUP, COLUMN_EDITOR_FACTORY, COLUMN_IS_READABLE);

  public int getColumnIndex(Object columnId)
  {
    for (int i = 0; i < COLUMNS.size(); i++)
    {
      if (COLUMNS.get(i) == columnId)
      {
        return i;
      }
    }
    return -1;
  }

  protected final Object column(int col)
  {
    return (col >= 0 && col < COLUMNS.size()) ? COLUMNS.get(col) : null;
  }

  public Object getData(Object columnId, int row)
  {
    int col = getColumnIndex(columnId);
    return (col < 0 || row < 0 || row >= getRowCount()) ? null : getValueAt(row, col);
  }

  public boolean getBooleanData(Object columnId, int row)
  {
    return Boolean.TRUE.equals(getData(columnId, row));
  }

  public Object getPropertyID(int row)
  {
    return getData(COLUMN_ID, row);
  }

  public boolean isMatchingPropertyID(Object id, int row)
  {
    return id != null && id.equals(getPropertyID(row));
  }

  public Object getMatchingId(String layoutId)
  {
    return getPropertyIndex(layoutId) >= 0 ? layoutId : null;
  }

  public int getPropertyIndex(Object id)
  {
    for (int row = 0; row < getRowCount(); row++)
    {
      if (isMatchingPropertyID(id, row))
      {
        return row;
      }
    }
    return -1;
  }

  public String getPropertyName(int row)
  {
    return (String) getData(COLUMN_NAME, row);
  }

  public String getPropertyDisplayName(int row)
  {
    return (String) getData(COLUMN_DISPLAY_NAME, row);
  }

  public Object getPropertyDisplayValue(int row)
  {
    return null;
  }

  public Object getPropertyValue(int row)
  {
    return getData(COLUMN_VALUE, row);
  }

  public void setPropertyValue(int row, Object value)
  {
    setValueAt(value, row, getColumnIndex(COLUMN_VALUE));
  }

  public Object getPropertyByID(int col, Object id)
  {
    int row = getPropertyIndex(id);
    return (row < 0) ? null : getValueAt(row, col);
  }

  public void setPropertyByID(int col, Object id, Object value)
  {
    int row = getPropertyIndex(id);
    if (row < 0)
    {
      throw new IllegalArgumentException("No property " + id);
    }
    setValueAt(value, row, col);
  }

  public boolean isPropertyWritable(int row)
  {
    return getBooleanData(COLUMN_IS_WRITABLE, row);
  }

  public boolean isDataConflicting(int col, int row)
  {
    return false;
  }

  public boolean isPropertyCommon(int row)
  {
    return true;
  }

  public boolean useUnion()
  {
    return false;
  }

  public String getPropertyDescription(int row)
  {
    return (String) getData(COLUMN_DESCRIPTION, row);
  }

  public String getIconToolTip(int row)
  {
    return null;
  }

  public Icon getIcon(int row)
  {
    Object icon = getData(COLUMN_ICON, row);
    return (icon instanceof Icon) ? (Icon) icon : null;
  }

  public List<ActionGroup> getActionGroups(int row)
  {
    return null;
  }

  public PropertyEditorFactory2 getPropertyEditorFactory2(int row)
  {
    Object factory = getData(COLUMN_EDITOR_FACTORY, row);
    return (factory instanceof PropertyEditorFactory2) ? (PropertyEditorFactory2) factory : null;
  }

  public Object getPropertyEditorFactory(int row)
  {
    return getData(COLUMN_EDITOR_FACTORY, row);
  }

  public PropertyGroup getPropertyGroup(int row)
  {
    return (PropertyGroup) getData(COLUMN_GROUP, row);
  }

  public String getTargetDisplayName()
  {
    return null;
  }

  public void dispose()
  {
  }
}
