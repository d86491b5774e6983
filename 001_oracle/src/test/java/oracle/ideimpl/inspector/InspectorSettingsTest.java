/*
 * Checks three things the Inspector takes from outside itself. The first is the tab last chosen,
 * which is carried from a closed window to the next one. The second is that layout pieces built
 * from equal settings structures are equal. The third is the pair of system properties that name
 * which views are inspected. A Lamp bean with two categorized properties is shown in horizontal
 * orientation, so its categories become tabs of a JTabbedPane. The view test reloads the manager
 * through a class loader of its own, so the properties must be set before that load, and they are
 * cleared afterwards.
 */
package oracle.ideimpl.inspector;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.inspector.FormLayoutTest;
import oracle.ide.inspector.Orientation;
import oracle.ide.model.Element;
import oracle.ide.view.View;
import oracle.ideimpl.inspector.layout.DefaultCategoryLayout;
import oracle.ideimpl.inspector.layout.DefaultChoice;
import oracle.ideimpl.inspector.layout.DefaultChoiceGroup;
import oracle.ideimpl.inspector.layout.DefaultDisplayGroup;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

/**
 * What the Inspector takes from the IDE's settings and properties.
 */
public class InspectorSettingsTest
{
  /** A bean whose two properties are in two categories. */
  public static class Lamp
  {
    private int watts = 40;
    private String colour = "red";

    public int getWatts() { return watts; }
    public void setWatts(int watts) { this.watts = watts; }
    public String getColour() { return colour; }
    public void setColour(String colour) { this.colour = colour; }
  }

  /**
   * Found through the JavaBeans naming convention for Lamp; it tags each property with a category
   * value, which gives one tab per category.
   */
  public static class LampBeanInfo extends SimpleBeanInfo
  {
    public PropertyDescriptor[] getPropertyDescriptors()
    {
      try
      {
        PropertyDescriptor watts = new PropertyDescriptor("watts", Lamp.class);
        watts.setValue("category", "Power");
        PropertyDescriptor colour = new PropertyDescriptor("colour", Lamp.class);
        colour.setValue("category", "Look");
        return new PropertyDescriptor[] { watts, colour };
      }
      catch (Exception e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  /** A view named in the IDE property of inspected views. */
  public static class Listed implements View
  {
    /**
     * No GUI is needed, because only the view's class is tested.
     */
    public Component getGUI()
    {
      return null;
    }
  }

  /** A kind of the listed view, named in the property of views not inspected. */
  public static class Refused extends Listed
  {
  }

  /** A kind of the listed view that is not named. */
  public static class Kept extends Listed
  {
  }

  /**
   * Shows the lamp as the only selection of a wide, horizontal form. The second invokeAndWait
   * flushes events queued while the selection was applied, and the first tabbed pane found is
   * returned.
   */
  private static JTabbedPane showLamp(InspectorWindowImpl window) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      window.getForm().setSize(900, 200);
      window.getForm().orientation(Orientation.HORIZONTAL);
      Context context = new Context();
      Lamp lamp = new Lamp();
      context.setSelection(new Element[] { () -> lamp });
      window.viewSelectionChanged(context);
    });
    SwingUtilities.invokeAndWait(() -> { });
    return FormLayoutTest.find(window.getForm(), JTabbedPane.class).get(0);
  }

  @Test
  public void theTabChosenBeforeTheWindowClosedIsSelectedInTheNextOne() throws Exception
  {
    InspectorWindowImpl first = new InspectorWindowImpl("first");
    JTabbedPane tabs = showLamp(first);
    // A fresh window starts on Look; Power is then chosen and the window closed, and the next
    // window must open on Power.
    assertEquals("Look", tabs.getTitleAt(tabs.getSelectedIndex()));
    SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tabs.indexOfTab("Power")));
    first.close();
    JTabbedPane next = showLamp(new InspectorWindowImpl("next"));
    assertEquals("Power", next.getTitleAt(next.getSelectedIndex()));
  }

  @Test
  public void layoutPiecesWithTheSameAttributesAreOneInASet()
  {
    Set<Object> layouts = new HashSet<Object>();
    // Each round builds a new structure with the same attributes, so equality cannot rest on
    // sharing one structure.
    for (int i = 0; i < 2; i++)
    {
      HashStructure hash = HashStructure.newInstance();
      hash.putString("id", "look");
      hash.putString("title", "Look");
      hash.putString("hint", "Colours");
      hash.putBoolean("expanded", true);
      layouts.add(new DefaultCategoryLayout(hash));
      layouts.add(new DefaultDisplayGroup(hash));
      layouts.add(new DefaultChoice(hash));
      layouts.add(new DefaultChoiceGroup(hash));
    }
    // Four classes are each added twice: the two pieces of one class must count as one element,
    // and pieces of different classes must stay apart.
    assertEquals(4, layouts.size());
  }

  @Test
  public void theViewsNamedInTheIdePropertiesAreInspectedOrNot() throws Exception
  {
    String prefix = InspectorSettingsTest.class.getName() + "$";
    // The inspected list holds an empty entry and a class that does not exist, and both must be
    // passed over.
    System.setProperty("Inspector.inspectedViews", prefix + "Listed;;" + prefix + "Missing");
    System.setProperty("Inspector.nonInspectedViews", prefix + "Refused");
    // A class loader of its own loads the manager again, so its static block reads the properties.
    URL[] urls = { InspectorManagerImpl.class.getProtectionDomain().getCodeSource().getLocation(),
                   InspectorSettingsTest.class.getProtectionDomain().getCodeSource().getLocation() };
    // The parent is the platform loader, so the IDE and test classes come only from these URLs and
    // are loaded afresh.
    try (URLClassLoader loader = new URLClassLoader(urls, ClassLoader.getPlatformClassLoader()))
    {
      Class<?> managerType = loader.loadClass(InspectorManagerImpl.class.getName());
      Constructor<?> constructor = managerType.getDeclaredConstructor();
      constructor.setAccessible(true);
      Object manager = constructor.newInstance();
      // View is loaded through the same loader so that the parameter type matches the method of
      // the reloaded manager.
      Method supports = managerType.getMethod("supportsInspection", loader.loadClass(View.class.getName()));
      List<Object> answers = new ArrayList<Object>();
      for (String view : new String[] { "Listed", "Refused", "Kept" })
        answers.add(supports.invoke(manager, loader.loadClass(prefix + view).getConstructor().newInstance()));
      assertEquals("[true, false, true]", answers.toString());
    }
    finally
    {
      // Cleared even on failure, so managers loaded later do not read these lists.
      System.clearProperty("Inspector.inspectedViews");
      System.clearProperty("Inspector.nonInspectedViews");
    }
  }
}
