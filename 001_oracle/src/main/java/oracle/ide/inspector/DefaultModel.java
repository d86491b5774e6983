package oracle.ide.inspector;

import java.util.Vector;

import oracle.bali.inspector.BeanPropertyModel;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * The model of DefaultInspectable: the JavaBeans properties of its target, set through a
 * PropertySetCommand like those of several targets, so an edit can be undone.
 */
class DefaultModel extends IdeMultiObjectModel
{
  private final BeanPropertyModel beanModel;

  DefaultModel(Object target)
  {
    beanModel = new BeanPropertyModel(target);
    Vector<PropertyModel> models = new Vector<PropertyModel>();
    models.add(beanModel);
    setSelectionModel(new ArraySelectionModel(models));
  }

  /**
   * Without a context, as one of several selected targets, the value is set directly: the
   * command of the model over all of them is the one undone.
   */
  @Override
  public void setValueAt(Object value, int row, int col)
  {
    if (getContext() != null)
    {
      super.setValueAt(value, row, col);
      return;
    }
    beanModel.setPropertyByID(col, getPropertyID(row), value);
  }

  /**
   * Takes the context of the inspected selection; when no offsets were stored on it, every
   * selected element counts as inspected.
   */
  @Override
  public void setContext(Context context)
  {
    Context copy = new Context(context);
    if (InspectorContext.getInspectableOffsets(copy) == null)
    {
      Element[] selection = copy.getSelection();
      Integer[] offsets = new Integer[selection != null ? selection.length : 0];
      for (int i = 0; i < offsets.length; i++)
      {
        offsets[i] = i;
      }
      InspectorContext.setInspectableOffsets(copy, offsets);
    }
    super.setContext(copy);
  }
}
