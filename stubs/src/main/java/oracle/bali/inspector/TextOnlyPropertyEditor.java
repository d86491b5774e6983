/* Stand-in for the missing vendor inspector library: the editor of values whose type has no
   JavaBeans editor, showing them as text. */
package oracle.bali.inspector;

import java.beans.PropertyEditorSupport;

/**
 * Shows a value as its text; the text cannot be turned back into a value.
 */
final class TextOnlyPropertyEditor extends PropertyEditorSupport
{
  public String getAsText()
  {
    Object value = getValue();
    return (value != null) ? value.toString() : "";
  }

  public void setAsText(String text)
  {
    throw new IllegalArgumentException(text);
  }
}
