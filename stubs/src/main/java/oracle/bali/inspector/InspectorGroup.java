/* Stand-in for the missing vendor inspector library class oracle.bali.inspector.InspectorGroup:
   the advanced editor and error reporting shared by table inspectors. */
package oracle.bali.inspector;

public class InspectorGroup
{
  public InspectorGroup()
  {
  }

  /**
   * Shows the advanced editor of a property.
   *
   * @return whether the user confirmed it.
   */
  protected boolean showAdvancedEditor(Object propertyID, PropertyEditorFactory editorFactory,
                                       PropertyInspector inspector)
  {
    return false;
  }

  /**
   * Tells the user that a property refused a value.
   */
  protected void showErrorMessage(Object propertyID, PropertyEditorFactory editorFactory,
                                  PropertyInspector inspector, Throwable throwable, Object value)
  {
  }

  /**
   * The title of the advanced editor: the property's display name.
   */
  public String getAdvancedEditorTitle(Object propertyID, PropertyEditorFactory editorFactory,
                                       PropertyInspector inspector)
  {
    PropertyModel model = inspector.getPropertyModel();
    int row = (model != null) ? model.getPropertyIndex(propertyID) : -1;
    return (row >= 0) ? model.getPropertyDisplayName(row) : String.valueOf(propertyID);
  }

  /**
   * Sets a value typed in the inspector's table, reporting a refused one.
   */
  void setValue(PropertyInspector inspector, Object propertyID, Object value)
  {
    PropertyModel model = inspector.getPropertyModel();
    try
    {
      model.setPropertyByID(model.getColumnIndex(PropertyModel.COLUMN_VALUE), propertyID, value);
    }
    catch (RuntimeException e)
    {
      showErrorMessage(propertyID, null, inspector, e, value);
    }
  }
}
