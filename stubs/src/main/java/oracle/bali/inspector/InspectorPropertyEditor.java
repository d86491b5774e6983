/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.InspectorPropertyEditor: marks the editor factories of the library. */
package oracle.bali.inspector;

public interface InspectorPropertyEditor
{
}
