package oracle.ide.ceditor.options;

import oracle.ide.panels.DefaultTraversablePanel;

/**
 * The "Printing" page of the Code Editor preferences.  It holds no settings of
 * its own yet.
 */
public final class PrintingOptionsPanel extends DefaultTraversablePanel
{
  /**
   * Pushes the stored options into the editor properties; there are none
   * to push.
   */
  public static void applyOptions(PrintingOptions options)
  {
  }
}
