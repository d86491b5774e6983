/* Stand-in for the missing IDE platform type: a window part (navigator, editor, dockable window). */
package oracle.ide.view;

import java.awt.Component;

import oracle.ide.Context;
import oracle.ide.controller.Controller;

public interface View
{
  Component getGUI();

  default Controller getController()
  {
    return null;
  }

  /** Returns the context of this view: the view and its selection. */
  default Context getContext()
  {
    return new Context(this);
  }

  default String getId()
  {
    return getClass().getName();
  }

  default String getTitleName()
  {
    return getId();
  }
}
