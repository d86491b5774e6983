/* Stand-in for the missing IDE extension API type javax.ide.extension.Extension: an extension
   read from a manifest. */
package javax.ide.extension;

public interface Extension
{
  String getID();
}
