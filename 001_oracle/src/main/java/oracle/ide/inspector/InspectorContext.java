package oracle.ide.inspector;

import oracle.ide.Context;

/**
 * Keeps on a Context the offsets, in its selection, of the elements that have an
 * Inspectable.
 */
final class InspectorContext
{
  private static final String OFFSETS_KEY = "oracle.ide.inspector.InspectorContext.offsets";

  /**
   * The offsets stored on the context, or null when none were.
   */
  static Integer[] getInspectableOffsets(Context context)
  {
    Object offsets = (context != null) ? context.getProperty(OFFSETS_KEY) : null;
    return (offsets instanceof Integer[]) ? (Integer[]) offsets : null;
  }

  static void setInspectableOffsets(Context context, Integer[] offsets)
  {
    context.setProperty(OFFSETS_KEY, offsets);
  }

  private InspectorContext()
  {
  }
}
