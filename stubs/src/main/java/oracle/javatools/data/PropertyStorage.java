/* Stand-in for the vendor library's settings holder: the root HashStructure of a set of settings. */
package oracle.javatools.data;

public interface PropertyStorage
{
  HashStructure getProperties();
}
