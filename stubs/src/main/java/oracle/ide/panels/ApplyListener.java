// Stand-in for the missing IDE platform interface oracle.ide.panels.ApplyListener.
package oracle.ide.panels;

import java.util.EventListener;

/**
 * A settings page that acts when its dialog is closed with OK (apply) or
 * Cancel (cancel).
 */
public interface ApplyListener extends EventListener
{
  void apply(ApplyEvent e);

  void cancel(ApplyEvent e);
}
