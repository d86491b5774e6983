// Stand-in for the missing IDE platform annotation oracle.ide.extension.RegisteredByExtension:
// names the extension that registers the annotated class.
package oracle.ide.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as registered by the extension whose id is the value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegisteredByExtension
{
  String value();
}
