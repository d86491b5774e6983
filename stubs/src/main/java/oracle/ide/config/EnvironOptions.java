/*
 * Stand-in for the missing IDE platform class oracle.ide.config.EnvironOptions:
 * the environment options, kept in the preferences under
 * "environment-options".
 */
package oracle.ide.config;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;

public final class EnvironOptions extends HashStructureAdapter
{
  public static final String DATA_KEY = "environment-options";
  public static final int DEFAULT_MAX_LOG_LINES = 10000;

  private static final String ENCODING = "encoding";
  private static final String WRAP_LOG_LINES = "wrapLogLines";
  private static final String MAX_LOG_LINES = "maxLogLines";

  private EnvironOptions(HashStructure hash)
  {
    super(hash);
  }

  public static EnvironOptions getInstance(Preferences prefs)
  {
    return new EnvironOptions(prefs.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * The encoding of files the IDE writes; null means the platform's.
   */
  public String getEncoding()
  {
    return _hash.getString(ENCODING);
  }

  public boolean isWrapLogLines()
  {
    return _hash.getBoolean(WRAP_LOG_LINES, false);
  }

  public void setWrapLogLines(boolean wrap)
  {
    _hash.putBoolean(WRAP_LOG_LINES, wrap);
  }

  /**
   * The number of lines a log page keeps.
   */
  public int getMaxLogLines()
  {
    return _hash.getInt(MAX_LOG_LINES, DEFAULT_MAX_LOG_LINES);
  }
}
