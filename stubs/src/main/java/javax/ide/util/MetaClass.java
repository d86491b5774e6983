/* Stand-in for the missing IDE extension API class javax.ide.util.MetaClass: a class named in
   a manifest, loaded on first use. */
package javax.ide.util;

public class MetaClass
{
  private final ClassLoader loader;
  private final String className;

  public MetaClass(ClassLoader loader, String className)
  {
    this.loader = loader;
    this.className = className;
  }

  public String getClassName()
  {
    return className;
  }

  public Class toClass() throws ClassNotFoundException
  {
    return Class.forName(className, true, loader != null ? loader :
                         MetaClass.class.getClassLoader());
  }

  /**
   * A new instance made by the class's no-argument constructor.
   */
  public Object newInstance() throws ClassNotFoundException, InstantiationException,
                                     IllegalAccessException
  {
    try
    {
      return toClass().getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      if (e instanceof InstantiationException)
        throw (InstantiationException) e;
      if (e instanceof IllegalAccessException)
        throw (IllegalAccessException) e;
      throw new InstantiationException(String.valueOf(e.getCause()));
    }
  }
}
