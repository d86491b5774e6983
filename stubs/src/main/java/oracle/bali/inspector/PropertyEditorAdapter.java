/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.PropertyEditorAdapter: an editor factory built on a JavaBeans editor. */
package oracle.bali.inspector;

import java.beans.PropertyEditor;

public interface PropertyEditorAdapter
{
  PropertyEditor getPropertyEditor();
}
