/* Stand-in for the missing IDE platform type: told of a subject's changes. */
package oracle.ide.model;

public interface Observer
{
  void update(Object observed, UpdateMessage change);
}
