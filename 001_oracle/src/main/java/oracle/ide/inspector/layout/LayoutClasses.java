package oracle.ide.inspector.layout;

import javax.ide.util.MetaClass;

/**
 * Creates the objects that layouts name by class.
 */
final class LayoutClasses
{
  /**
   * A new instance of the class, or null when there is none or it cannot be created.
   */
  static Object newInstance(MetaClass metaClass)
  {
    if (metaClass == null)
    {
      return null;
    }
    try
    {
      return metaClass.newInstance();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private LayoutClasses()
  {
  }
}
