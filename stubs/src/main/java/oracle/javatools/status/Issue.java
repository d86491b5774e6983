/* Stand-in for the missing vendor class oracle.javatools.status.Issue: a validation issue. */
package oracle.javatools.status;

public interface Issue
{
  Severity getSeverity();

  String getMessage();
}
