package oracle.ide.inspector;

import java.awt.Component;

import oracle.ide.model.Displayable;

/**
 * A page of the Inspector window.
 */
public interface InspectorPage extends Displayable
{
  /**
   * Tells the page the window's state changed; 2 means the page drops its model.
   */
  void stateChanged(int state);

  void toolbarStateChanged(int state);

  void setOwner(InspectorWindow owner);

  Component getDefaultFocusComponent();
}
