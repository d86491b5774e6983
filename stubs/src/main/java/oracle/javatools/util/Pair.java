/* Stand-in for the missing vendor utility class oracle.javatools.util.Pair: an immutable pair of
   values. */
package oracle.javatools.util;

/**
 * Two values held together.
 */
public record Pair<A, B>(A first, B second)
{
}
