/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.editor.PropertyValueApplier: writes an edited value to its property. */
package oracle.bali.inspector.editor;

public interface PropertyValueApplier
{
  void apply(Object value);
}
