/*
 * Stand-in for the missing IDE platform class: the user's preferences,
 * held in memory as a HashStructure for the session.
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage
{
  private static final Preferences INSTANCE = new Preferences(HashStructure.newInstance());

  private final HashStructure _properties;

  protected Preferences(HashStructure properties)
  {
    _properties = properties;
  }

  public static Preferences getPreferences()
  {
    return INSTANCE;
  }

  public HashStructure getProperties()
  {
    return _properties;
  }
}
