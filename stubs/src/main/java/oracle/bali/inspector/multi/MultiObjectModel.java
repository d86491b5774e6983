/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.multi.MultiObjectModel: the properties several objects share, with
   their conflicting values, where a value set is set on all of them. */
package oracle.bali.inspector.multi;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.AbstractPropertyModel;
import oracle.bali.inspector.PropertyModel;

/**
 * One row per property of the selected PropertyModels (in the order first met) that
 * isPropertyCommon keeps: by default those every model has. Cells come from the first model
 * having the property.
 */
public class MultiObjectModel extends AbstractPropertyModel
{
  private SelectionModel selectionModel;
  private final List<Object> ids = new ArrayList<Object>();

  public MultiObjectModel()
  {
  }

  public SelectionModel getSelectionModel()
  {
    return selectionModel;
  }

  public void setSelectionModel(SelectionModel selectionModel)
  {
    this.selectionModel = selectionModel;
    ids.clear();
    List<PropertyModel> models = models();
    if (models.isEmpty())
    {
      return;
    }
    for (PropertyModel m : models)
    {
      for (int row = 0; row < m.getRowCount(); row++)
      {
        if (!ids.contains(m.getPropertyID(row)))
        {
          ids.add(m.getPropertyID(row));
        }
      }
    }
    for (int row = ids.size() - 1; row >= 0; row--)
    {
      if (!isPropertyCommon(row))
      {
        ids.remove(row);
      }
    }
  }

  /**
   * True when every selected model has the property of the row.
   */
  public boolean isPropertyCommon(int row)
  {
    return models(ids.get(row)).size() == models().size();
  }

  /**
   * The selected models having the property.
   */
  private List<PropertyModel> models(Object id)
  {
    List<PropertyModel> having = new ArrayList<PropertyModel>();
    for (PropertyModel m : models())
    {
      if (m.getPropertyIndex(id) >= 0)
      {
        having.add(m);
      }
    }
    return having;
  }

  /**
   * The selected items that are PropertyModels.
   */
  protected List<PropertyModel> models()
  {
    List<PropertyModel> models = new ArrayList<PropertyModel>();
    for (int i = 0; selectionModel != null && i < selectionModel.getSelectedItemCount(); i++)
    {
      Object item = selectionModel.getSelectedItem(i);
      if (item instanceof PropertyModel)
      {
        models.add((PropertyModel) item);
      }
    }
    return models;
  }

  /**
   * A column of the selected models beyond the common ones has its index in the first model.
   */
  public int getColumnIndex(Object columnId)
  {
    int col = super.getColumnIndex(columnId);
    List<PropertyModel> models = models();
    return (col < 0 && !models.isEmpty()) ? models.get(0).getColumnIndex(columnId) : col;
  }

  public int getRowCount()
  {
    return ids.size();
  }

  public Object getValueAt(int row, int col)
  {
    Object id = ids.get(row);
    return models(id).get(0).getPropertyByID(col, id);
  }

  /**
   * Sets the value on every selected model having the property.
   */
  public void setValueAt(Object value, int row, int col)
  {
    Object id = ids.get(row);
    for (PropertyModel m : models(id))
    {
      m.setPropertyByID(col, id, value);
    }
  }

  public boolean isMatchingPropertyID(Object id, int row)
  {
    return id != null && id.equals(ids.get(row));
  }

  /**
   * True when the selected models having the property hold different values in the cell.
   */
  public boolean isDataConflicting(int col, int row)
  {
    Object id = ids.get(row);
    List<PropertyModel> models = models(id);
    Object first = models.get(0).getPropertyByID(col, id);
    for (PropertyModel m : models.subList(1, models.size()))
    {
      if (!java.util.Objects.equals(first, m.getPropertyByID(col, id)))
      {
        return true;
      }
    }
    return false;
  }

  public String getTargetDisplayName()
  {
    List<PropertyModel> models = models();
    return models.size() == 1 ? models.get(0).getTargetDisplayName() : null;
  }

  public void dispose()
  {
    for (PropertyModel m : models())
    {
      m.dispose();
    }
  }
}
