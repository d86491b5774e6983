package oracle.ide.inspector.layout;

import java.beans.PropertyVetoException;

import oracle.bali.inspector.PropertyModel;

/**
 * Told when the user switches the choice of a choice group; throwing
 * PropertyVetoException from onDeactivate keeps the old choice.
 */
public abstract class ChoiceSelector
{
  public ChoiceSelector()
  {
  }

  public abstract void onActivate(PropertyModel model, String choiceId)
    throws PropertyVetoException;

  public abstract void onDeactivate(PropertyModel model, String choiceId)
    throws PropertyVetoException;
}
