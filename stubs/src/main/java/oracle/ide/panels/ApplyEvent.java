// Stand-in for the missing IDE platform class oracle.ide.panels.ApplyEvent: sent to the
// Preferences pages on OK or Cancel; its source is the dialog's TraversableContext.
package oracle.ide.panels;

import java.util.EventObject;

/**
 * The event a settings dialog sends to its pages when it is closed.
 */
public class ApplyEvent extends EventObject
{
  public ApplyEvent(TraversableContext source)
  {
    super(source);
  }
}
