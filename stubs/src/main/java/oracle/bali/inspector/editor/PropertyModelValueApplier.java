/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.PropertyModelValueApplier: an applier writing to a row of a
   PropertyModel. */
package oracle.bali.inspector.editor;

public abstract class PropertyModelValueApplier implements PropertyValueApplier
{
  protected PropertyModelValueApplier()
  {
  }

  /**
   * The value of the row in the model.
   */
  protected abstract Object value();

  /**
   * The text shown for the value instead of the editor's, or null.
   */
  public abstract Object displayValue();
}
