/* Stand-in for the missing vendor inspector library class oracle.bali.inspector.PropertyModel:
   the rows (one per property) and columns of what an inspector shows. */
package oracle.bali.inspector;

import java.util.List;

import javax.swing.Icon;

/**
 * The properties of one or several objects, one row each, with their data in columns.
 */
public interface PropertyModel
{
  Object COLUMN_ID = "Id";
  Object COLUMN_NAME = "Name";
  Object COLUMN_DISPLAY_NAME = "DisplayName";
  Object COLUMN_VALUE = "Value";
  Object COLUMN_IS_HIDDEN = "IsHidden";
  Object COLUMN_IS_EXPERT = "IsExpert";
  Object COLUMN_IS_WRITABLE = "IsWritable";
  Object COLUMN_VALIDATION_ISSUES = "ValidationIssues";
  Object COLUMN_ICON = "Icon";
  Object COLUMN_DESCRIPTION = "Description";
  Object COLUMN_GROUP = "Group";
  Object COLUMN_EDITOR_FACTORY = "EditorFactory";
  /** False for a write-only property. */
  Object COLUMN_IS_READABLE = "IsReadable";

  int getRowCount();

  /**
   * The index of a column, or -1 when the model has no such column.
   */
  int getColumnIndex(Object columnId);

  Object getValueAt(int row, int col);

  void setValueAt(Object value, int row, int col);

  Object getData(Object columnId, int row);

  boolean getBooleanData(Object columnId, int row);

  Object getPropertyID(int row);

  boolean isMatchingPropertyID(Object id, int row);

  /**
   * The id of the property a layout names, or null when the model has none.
   */
  Object getMatchingId(String layoutId);

  /**
   * The row of a property, or -1.
   */
  int getPropertyIndex(Object id);

  String getPropertyName(int row);

  String getPropertyDisplayName(int row);

  Object getPropertyDisplayValue(int row);

  Object getPropertyValue(int row);

  void setPropertyValue(int row, Object value);

  Object getPropertyByID(int col, Object id);

  void setPropertyByID(int col, Object id, Object value);

  boolean isPropertyWritable(int row);

  boolean isDataConflicting(int col, int row);

  boolean isPropertyCommon(int row);

  boolean useUnion();

  String getPropertyDescription(int row);

  String getIconToolTip(int row);

  Icon getIcon(int row);

  List<ActionGroup> getActionGroups(int row);

  PropertyEditorFactory2 getPropertyEditorFactory2(int row);

  Object getPropertyEditorFactory(int row);

  PropertyGroup getPropertyGroup(int row);

  String getTargetDisplayName();

  void dispose();
}
