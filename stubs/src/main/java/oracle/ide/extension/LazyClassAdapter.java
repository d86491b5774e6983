/* Stand-in for the missing IDE platform class oracle.ide.extension.LazyClassAdapter: reads a
   class-name attribute of a manifest element as a MetaClass. */
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

public final class LazyClassAdapter
{
  private final HashStructure hash;

  private LazyClassAdapter(HashStructure hash)
  {
    this.hash = hash;
  }

  public static LazyClassAdapter getInstance(HashStructure hash)
  {
    return new LazyClassAdapter(hash);
  }

  /**
   * The class the attribute names, or null when it names none.
   */
  public MetaClass getMetaClass(String attribute)
  {
    String className = (hash != null) ? hash.getString(attribute) : null;
    if (className == null || className.trim().length() == 0)
    {
      return null;
    }
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    return new MetaClass(loader != null ? loader : LazyClassAdapter.class.getClassLoader(),
                         className.trim());
  }
}
