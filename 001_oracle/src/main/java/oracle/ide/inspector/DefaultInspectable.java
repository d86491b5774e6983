package oracle.ide.inspector;

import java.awt.Component;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.model.Element;

/**
 * Provides a default implementation of the <code>Inspectable</code> interface. For the
 * target, it uses the <code>getData()</code> method of
 * {@link oracle.ide.Context#getElement()} when there is a selection, otherwise that of
 * {@link oracle.ide.Context#getNode()}. If this value is <code>null</code>, the element
 * (or the node, when there is no selection) itself is the target. The target's
 * {@link java.beans.BeanDescriptor} is used to obtain the target's customizer.
 */
@Deprecated
public class DefaultInspectable implements Inspectable
{
  /**
   * Creates an inspectable object that is not yet associated with a target.
   */
  public DefaultInspectable()
  {
    super();
    this.target = null;
    this.propertyModel = null;
  }

  /**
   * Sets the inspectable's target.
   */
  public void setContext(Context context)
  {
    if (context != null)
    {
      Element[] elements = context.getSelection();
      if (elements != null && elements.length >= 1)
      {
        // A non-empty selection makes the data of context.getElement() the target; otherwise the
        // node's data is used.
        this.target = context.getElement().getData();
      }
      else
      {
        this.target = context.getNode().getData();
      }

      // When the chosen object has no data, the element or node itself becomes the target, so a
      // non-null context always yields a target if that object is non-null.
      if (this.target == null)
      {
        this.target = ((elements != null && elements.length >= 1)
                           ? context.getElement()
                           : context.getNode());
      }
    }
    // The cached model is dropped even for a null context, which keeps the old target; the next
    // getPropertyModel() builds a model for whatever target is current.
    this.propertyModel = null;
  }

  /**
   * Returns the inspectable's target.
   */
  public Object getTarget()
  {
    return target;
  }

  /**
   * Returns a PropertyModel that is used to retrieve and set the various property values of
   * the object.
   */
  public synchronized PropertyModel getPropertyModel()
  {
    // Built lazily, so repeated calls after one setContext return the same model instance.
    if (this.propertyModel == null)
    {
      this.propertyModel = new DefaultModel(this.target);
    }
    return this.propertyModel;
  }

  /**
   * Returns the inspectable's customizer, created from the customizer class of the
   * target's bean descriptor, or <code>null</code> if there is none.
   */
  public synchronized Customizer getCustomizer()
  {
    Object obj = getTarget();
    Customizer customizer = null;
    if (obj != null)
    {
      /* Get the customizer */
      BeanInfo beanInfo = null;

      try
      {
        // Any failure to get bean info leaves beanInfo null, and the method then returns null.
        beanInfo = InspectorFactory.getBeanInfo(obj.getClass());
      }
      catch (Exception e)
      {
      }

      BeanDescriptor bd = ((beanInfo != null) ? beanInfo.getBeanDescriptor() : null);

      Class customizerClass = ((bd != null) ? bd.getCustomizerClass() : null);

      if (customizerClass != null)
      {
        try
        {
          // The customizer class needs an accessible no-arg constructor. An exception from
          // newInstance or setObject leaves customizer null.
          customizer = (Customizer)customizerClass.newInstance();
          customizer.setObject(getTarget());
        }
        catch (Exception e)
        {
          customizer = null;
        }
      }
    }
    return customizer;
  }

  /**
   * Always null: this inspectable contributes no extra tab pages.
   */
  public java.awt.Component[] getAdditionalTabPages() {
    return null;
  }

  protected java.lang.Object target  = null;
  protected PropertyModel propertyModel = null;
}
