/*
 * Stand-in for the vendor library's base of settings classes: a typed
 * view over a HashStructure.
 */
package oracle.javatools.data;

import java.lang.reflect.Constructor;

public abstract class HashStructureAdapter
{
  protected final HashStructure _hash;

  protected HashStructureAdapter(HashStructure hash)
  {
    _hash = hash;
  }

  public HashStructure getHashStructure()
  {
    return _hash;
  }

  /**
   * Copies this adapter's data into the target's structure and returns the
   * target; with a null target, returns a new adapter of the same class
   * over a deep copy of the data.
   */
  public Object copyTo(Object target)
  {
    if (target == null)
    {
      try
      {
        Constructor<? extends HashStructureAdapter> ctor =
          getClass().getDeclaredConstructor(HashStructure.class);
        ctor.setAccessible(true);
        return ctor.newInstance(_hash.copy());
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    ((HashStructureAdapter) target)._hash.replaceWith(_hash);
    return target;
  }
}
