/* Stand-in for the missing IDE platform type: handles and updates commands. */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller
{
  /** Runs the action's command; returns true when this controller handled it. */
  boolean handleEvent(IdeAction action, Context context);

  /** Sets the action's state; returns true when this controller decided it. */
  boolean update(IdeAction action, Context context);
}
