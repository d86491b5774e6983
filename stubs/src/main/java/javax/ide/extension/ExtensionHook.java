/* Stand-in for the missing IDE extension API class javax.ide.extension.ExtensionHook: the
   handler of a manifest hook element. */
package javax.ide.extension;

public abstract class ExtensionHook extends ElementVisitor
{
}
