/* Stand-in for the missing IDE platform type: told when the active view or its selection changes. */
package oracle.ide.view;

import oracle.ide.Context;

public interface ViewSelectionListener
{
  void viewSelectionChanged(Context context);
}
