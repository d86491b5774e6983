package oracle.ide.util;

/**
 * Named string settings that can be read, written and removed.
 */
public interface PropertyAccess
{
  /**
   * The value of the key, or the default when it has none.
   */
  String getProperty(String key, String defaultValue);

  void setProperty(String key, String value);

  void removeProperty(String key);
}
