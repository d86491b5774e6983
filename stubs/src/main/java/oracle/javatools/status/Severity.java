/* Stand-in for the missing vendor class oracle.javatools.status.Severity: how bad an issue is. */
package oracle.javatools.status;

public enum Severity
{
  ERROR,
  WARNING,
  INFO
}
