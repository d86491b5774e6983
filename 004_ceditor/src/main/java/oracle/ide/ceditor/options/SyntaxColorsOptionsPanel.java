package oracle.ide.ceditor.options;

import oracle.ide.panels.DefaultTraversablePanel;

/**
 * The "Syntax Colors" page of the Code Editor preferences.  It holds no settings of
 * its own yet.
 */
public final class SyntaxColorsOptionsPanel extends DefaultTraversablePanel
{
  /**
   * Pushes the stored options into the editor properties; there are none
   * to push.
   */
  public static void applyOptions(SyntaxColorsOptions options)
  {
  }
}
