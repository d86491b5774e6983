/* Stand-in for the missing vendor inspector library: its property model over the JavaBeans
   properties of an object, read and written through the bean's getters and setters. */
package oracle.bali.inspector;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * One row per JavaBeans property of the target (a write-only one has no value); the group of a row is the
 * descriptor's "category" attribute, if any.
 */
public class BeanPropertyModel extends AbstractPropertyModel
{
  private final Object target;
  private final List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
  private final List<PropertyEditorFactory2> factories = new ArrayList<PropertyEditorFactory2>();

  public BeanPropertyModel(Object target)
  {
    this.target = target;
    if (target == null)
    {
      return;
    }
    try
    {
      BeanInfo info = Introspector.getBeanInfo(target.getClass());
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
      {
        if ((pd.getReadMethod() != null || pd.getWriteMethod() != null) &&
            !"class".equals(pd.getName()) &&
            pd.getPropertyType() != null)
        {
          descriptors.add(pd);
          factories.add(null);
        }
      }
    }
    catch (IntrospectionException e)
    {
      descriptors.clear();
    }
  }

  public Object getTarget()
  {
    return target;
  }

  public int getRowCount()
  {
    return descriptors.size();
  }

  public Object getValueAt(int row, int col)
  {
    PropertyDescriptor pd = descriptors.get(row);
    Object column = column(col);
    if (column == COLUMN_ID || column == COLUMN_NAME)
      return pd.getName();
    if (column == COLUMN_DISPLAY_NAME)
      return pd.getDisplayName();
    if (column == COLUMN_VALUE)
      return read(pd);
    if (column == COLUMN_IS_HIDDEN)
      return pd.isHidden();
    if (column == COLUMN_IS_EXPERT)
      return pd.isExpert();
    if (column == COLUMN_IS_WRITABLE)
      return pd.getWriteMethod() != null;
    if (column == COLUMN_IS_READABLE)
      return pd.getReadMethod() != null;
    if (column == COLUMN_DESCRIPTION)
      return pd.getShortDescription();
    if (column == COLUMN_GROUP)
      return (pd.getValue("category") instanceof String) ?
        new PropertyGroup((String) pd.getValue("category")) : null;
    if (column == COLUMN_EDITOR_FACTORY)
      return factory(row);
    return null;
  }

  /**
   * Sets the value column through the property's setter; what the setter throws reaches the
   * caller.
   */
  public void setValueAt(Object value, int row, int col)
  {
    if (column(col) != COLUMN_VALUE)
    {
      return;
    }
    PropertyDescriptor pd = descriptors.get(row);
    if (pd.getWriteMethod() == null)
    {
      throw new IllegalArgumentException(pd.getDisplayName() + " is read-only");
    }
    try
    {
      pd.getWriteMethod().invoke(target, value);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException)
        throw (RuntimeException) cause;
      if (cause instanceof Error)
        throw (Error) cause;
      throw new IllegalArgumentException(cause.getLocalizedMessage(), cause);
    }
    catch (IllegalAccessException e)
    {
      throw new IllegalArgumentException(e.getLocalizedMessage(), e);
    }
  }

  public String getTargetDisplayName()
  {
    return String.valueOf(target);
  }

  private Object read(PropertyDescriptor pd)
  {
    if (pd.getReadMethod() == null)
    {
      return null;
    }
    try
    {
      return pd.getReadMethod().invoke(target);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * The editor factory of a row, made once: the property's JavaBeans editor, or a text-only one
   * for types without an editor.
   */
  private PropertyEditorFactory2 factory(int row)
  {
    PropertyEditorFactory2 factory = factories.get(row);
    if (factory == null)
    {
      PropertyDescriptor pd = descriptors.get(row);
      PropertyEditor editor = pd.createPropertyEditor(target);
      if (editor == null)
      {
        editor = PropertyEditorManager.findEditor(pd.getPropertyType());
      }
      if (editor == null)
      {
        editor = new TextOnlyPropertyEditor();
      }
      factory = new JavaBeansPropertyEditorAdapter(editor);
      factories.set(row, factory);
    }
    return factory;
  }

  public void dispose()
  {
    for (int i = 0; i < factories.size(); i++)
    {
      factories.set(i, null);
    }
  }
}
