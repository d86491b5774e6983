package oracle.ide.inspector;

import java.util.Map;

/**
 * The texts of the form that are looked up by name.
 */
final class InspectorBundle
{
  private static final Map<String, String> TEXTS = Map.of("OTHER_CATEGORY_NAME", "Other");

  /**
   * The text for the key, or the key itself when there is none.
   */
  static String get(String key)
  {
    String text = TEXTS.get(key);
    return (text != null) ? text : key;
  }

  private InspectorBundle()
  {
  }
}
