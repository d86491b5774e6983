/* Stand-in for the missing IDE platform type: an add-in created and initialised at start. */
package oracle.ide;

public interface Addin
{
  void initialize();
}
