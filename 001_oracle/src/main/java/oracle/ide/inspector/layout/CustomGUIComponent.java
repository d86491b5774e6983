package oracle.ide.inspector.layout;

import javax.ide.view.GUIPanel;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bali.inspector.PropertyModel;

/*
 * This is a way to hook existing custom guis in to PropertyFormLayouts. 
 */
public abstract class CustomGUIComponent
{
  /*
   * Get the GUI that should be added to the page.
   */
  abstract public GUIPanel getGUIPanel();


  /**
   * This label will get used as the left hand label if it's there.
   */
  public JLabel getLabel()
  {
    // Null means no custom label is supplied.
    return null;
  }
  
  public boolean shouldApplyOnLostFocus()
  {
    return true;
  }

  /**
   * This method is called when the property view is being initialized. 
   */
  public abstract void onInitialize(PropertyModel model);


  /**
   * This method is called when a reload on the PropertyModel is performed.
   * The updates to the guiPanel if any should be done in this method.
   */
  public void onUpdate(PropertyModel model)
  {
    //no-op, not required
  }


  /*
   * This method will get called when changes need to be applied. 
   */
  public abstract void onApply(PropertyModel model);

  
  /*
   * The key used to store the custom gui as a client property on a component. 
   */
  private static final String CLIENT_PROPERTY_KEY 
  = "oracle.ide.inspector.layout.CustomGUIComponent";

  /**
   * Passing null removes the association, as putClientProperty does for a null value.
   */
  public static void setCustomGUIComponent(JComponent component, 
                                           CustomGUIComponent guiComponent)
  {
    component.putClientProperty(CLIENT_PROPERTY_KEY, guiComponent);
  }


  /**
   * Null when nothing, or an object of another type, is stored under the key. The find classes
   * treat such a component as one unit and do not search inside it.
   */
  public static CustomGUIComponent getCustomGUIComponent(JComponent component)
  {
    Object value = component.getClientProperty(CLIENT_PROPERTY_KEY);
    if(value instanceof CustomGUIComponent)
    {
      return (CustomGUIComponent)value; 
    }
    return null;
  }
}
