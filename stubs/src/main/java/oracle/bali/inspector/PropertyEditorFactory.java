/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.PropertyEditorFactory: the editor value and the advanced editor of a
   property. */
package oracle.bali.inspector;

import java.awt.Component;

public interface PropertyEditorFactory
{
  void setEditorValue(Object value);

  Object getEditorValue();

  Component getAdvancedEditor();
}
