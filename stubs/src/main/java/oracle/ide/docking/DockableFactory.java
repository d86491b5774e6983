/* Stand-in for the missing IDE platform type: creates a dockable for a view id. */
package oracle.ide.docking;

import oracle.ide.layout.ViewId;

public interface DockableFactory
{
  Dockable getDockable(ViewId viewId);
}
