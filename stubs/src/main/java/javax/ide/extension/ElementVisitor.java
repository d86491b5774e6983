/* Stand-in for the missing IDE extension API class javax.ide.extension.ElementVisitor: visits
   the manifest elements it is registered for. */
package javax.ide.extension;

public abstract class ElementVisitor
{
}
