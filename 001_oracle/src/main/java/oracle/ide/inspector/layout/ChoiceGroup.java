package oracle.ide.inspector.layout;

import javax.ide.util.MetaClass;

/**
 * A group of choices shown as radio buttons switching cards.
 */
public abstract class ChoiceGroup extends ExtensibleGroup
{
  private ChoiceSelector choiceSelector;
  private boolean choiceSelectorCreated;

  public ChoiceGroup()
  {
  }

  /**
   * The class of the selector told of the switches, or null.
   */
  public abstract MetaClass getChoiceSelectorClass();

  /**
   * The selector, created once from getChoiceSelectorClass(); null when there is none or it
   * cannot be created.
   */
  public ChoiceSelector getChoiceSelector()
  {
    if (!choiceSelectorCreated)
    {
      choiceSelectorCreated = true;
      choiceSelector = (ChoiceSelector) LayoutClasses.newInstance(getChoiceSelectorClass());
    }
    return choiceSelector;
  }
}
