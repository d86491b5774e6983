package oracle.ide.inspector;

import java.awt.Component;
import java.beans.Customizer;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

/**
 * An object the Inspector can show: a target with a PropertyModel over it.
 */
public interface Inspectable
{
  /**
   * Gives the inspectable the context holding its target.
   */
  void setContext(Context context);

  Object getTarget();

  PropertyModel getPropertyModel();

  /**
   * The target's JavaBeans customizer, or null.
   */
  Customizer getCustomizer();

  /**
   * Extra tab pages shown beside the categories, or null.
   */
  Component[] getAdditionalTabPages();
}
