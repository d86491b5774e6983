package oracle.ide.layout;

/**
 * The IDE's properties: the system properties the IDE was started with.
 */
public class IdeProperties
{
  public String getProperty(String key)
  {
    return System.getProperty(key);
  }

  public String getProperty(String key, String defaultValue)
  {
    return System.getProperty(key, defaultValue);
  }
}
