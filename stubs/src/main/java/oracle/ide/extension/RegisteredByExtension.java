/* Stand-in for the missing IDE platform annotation oracle.ide.extension.RegisteredByExtension: it
   names the extension whose manifest registers the annotated class. */
package oracle.ide.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as registered by the manifest of the extension with the given id.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RegisteredByExtension
{
  String value();
}
