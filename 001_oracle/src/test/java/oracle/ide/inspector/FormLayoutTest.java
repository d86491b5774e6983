/*
 * Reads a form layout from a manifest string held in the test and checks what PropertyInspector
 * renders for a PersonModel over a Person. It covers category tabs, a display group with a row and
 * a custom component, and a choice group whose switches a Selector reports and can veto. Further
 * tests cover a vertical form holding only an extra page, a property write retried after the
 * bean's limit is raised, and a category extending another declared in the same manifest. The
 * helpers find and texts walk a component tree and are shared with AddinBuildingBlocksTest. The
 * IDE is started once on the event thread before any test.
 */
package oracle.ide.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.SimpleBeanInfo;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.ide.view.GUIPanel;
import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.bali.inspector.BeanPropertyModel;
import oracle.bali.inspector.PropertyModel;
import oracle.ide.Ide;
import oracle.ide.inspector.layout.ChoiceSelector;
import oracle.ide.inspector.layout.CustomGUIComponent;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * A form layout read from a manifest of its own, rendered for the model it names.
 */
public class FormLayoutTest
{
  /** The inspected bean. */
  public static class Person
  {
    /**
     * Five string properties; email, phone and note start empty.
     */
    private String first = "Ada", last = "Lovelace", email = "", phone = "", note = "";

    public String getFirst() { return first; }
    public void setFirst(String s) { first = s; }
    public String getLast() { return last; }
    public void setLast(String s) { last = s; }
    public String getEmail() { return email; }
    public void setEmail(String s) { email = s; }
    public String getPhone() { return phone; }
    public void setPhone(String s) { phone = s; }
    public String getNote() { return note; }
    public void setNote(String s) { note = s; }
  }

  /** Puts "note" in the group "General", which the layout has as a category. */
  public static class PersonBeanInfo extends SimpleBeanInfo
  {
    /**
     * Descriptors are built in the listed order, so index 4 below is "note" and it alone gets a
     * category.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
      try
      {
        List<PropertyDescriptor> pds = new ArrayList<PropertyDescriptor>();
        for (String name : new String[] { "first", "last", "email", "phone", "note" })
          pds.add(new PropertyDescriptor(name, Person.class));
        pds.get(4).setValue("category", "General");
        return pds.toArray(new PropertyDescriptor[0]);
      }
      catch (Exception e)
      {
        // getPropertyDescriptors declares no checked exceptions, so an introspection failure is
        // rethrown unchecked.
        throw new IllegalStateException(e);
      }
    }
  }

  /** The model class the layout is registered for. */
  public static class PersonModel extends BeanPropertyModel
  {
    public PersonModel(Object target)
    {
      super(target);
    }
  }

  /** A level that may not pass its maximum. */
  public static class Meter
  {
    /**
     * Starts at level 3 under a maximum of 10.
     */
    private int level = 3, max = 10;

    public int getLevel() { return level; }
    public void setLevel(int level)
    {
      // Setting 42 while max is 10 throws "over 10"; after setMax(50) the same 42 is accepted.
      if (level > max)
        throw new IllegalArgumentException("over " + max);
      this.level = level;
    }
    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; }
  }

  /**
   * Static so the Selector, created from the manifest by class name, and the test share one log of
   * "on"/"off" entries.
   */
  static final List<String> told = new ArrayList<String>();
  /**
   * While true, onDeactivate throws and so vetoes leaving the current choice.
   */
  static boolean veto;

  /** Told of the choice switches; vetoes leaving a choice while veto is set. */
  public static class Selector extends ChoiceSelector
  {
    public void onActivate(PropertyModel model, String choiceId)
    {
      told.add("on " + choiceId);
    }

    /**
     * The veto is thrown before logging, so a vetoed switch adds nothing to told.
     */
    public void onDeactivate(PropertyModel model, String choiceId) throws PropertyVetoException
    {
      if (veto)
        throw new PropertyVetoException(choiceId, null);
      told.add("off " + choiceId);
    }
  }

  /** An add-in's own component. */
  public static class Stamp extends CustomGUIComponent
  {
    /**
     * A new "stamp" label on each call, passed as both GUIPanel arguments; the test looks for its
     * text in the General tab.
     */
    public GUIPanel getGUIPanel()
    {
      JLabel stamp = new JLabel("stamp");
      return new GUIPanel(stamp, stamp);
    }

    public void onInitialize(PropertyModel model)
    {
    }

    public void onApply(PropertyModel model)
    {
    }
  }

  /**
   * Nests a display group holding a row of first, an 8-long spring and last plus the Stamp
   * component, and a choice group of two choices with one property each; class names are spliced
   * in so the layout loads them by name.
   */
  private static final String MANIFEST =
    "<extension xmlns='http://xmlns.oracle.com/ide/extension' id='oracle.ide.inspector'><hooks>" +
    "<property-inspector-hook><property-form-layouts>" +
    "<property-form-layout property-model-class='" + PersonModel.class.getName() + "'>" +
    "<category-layout id='general' title='General'>" +
    "<display-group id='names' title='Names'><row><property id='first'/><spring preferred-length='8'/>" +
    "<property id='last'/></row><custom-component class='" + Stamp.class.getName() + "'/></display-group>" +
    "<choice-group id='reach' title='Reach' class='" + Selector.class.getName() + "'>" +
    "<choice id='mail' title='Mail'><property id='email'/></choice>" +
    "<choice id='call' title='Call'><property id='phone'/></choice></choice-group>" +
    "</category-layout></property-form-layout>" +
    "</property-form-layouts></property-inspector-hook></hooks></extension>";

  @BeforeClass
  public static void startIde() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
  }

  /**
   * Depth-first with the parent before its children, so get(0) is the outermost match and later
   * matches follow getComponents order.
   */
  public static <T extends Component> List<T> find(Component c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        found.addAll(find(child, type));
    return found;
  }

  /**
   * Label texts first, then button texts, so radio button titles such as "Mail" are found too.
   */
  static List<String> texts(Component c)
  {
    List<String> texts = new ArrayList<String>();
    for (JLabel label : find(c, JLabel.class))
      texts.add(label.getText());
    for (AbstractButton button : find(c, AbstractButton.class))
      texts.add(button.getText());
    return texts;
  }

  @Test
  public void aManifestLayoutIsRenderedForItsModel() throws Exception
  {
    // Exactly one property-form-layout is in the manifest, read under the extension id
    // "oracle.ide.inspector".
    List<PropertyFormLayout> layouts = PropertyFormLayoutFactory.getExternalPropertyFormLayouts(
      new InputSource(new StringReader(MANIFEST)), "oracle.ide.inspector", null);
    assertEquals(1, layouts.size());
    PropertyInspector form = new PropertyInspector();
    // Size, orientation and model are set together on the event thread so the model is laid out in
    // the horizontal form.
    SwingUtilities.invokeAndWait(() -> {
      form.setSize(900, 200);
      form.orientation(Orientation.HORIZONTAL);
      form.setPropertyModel(new PersonModel(new Person()));
    });
    assertTrue(texts(form).toString(), texts(form).contains("note:"));
    JTabbedPane tabs = find(form, JTabbedPane.class).get(0);
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < tabs.getTabCount(); i++)
      titles.add(tabs.getTitleAt(i));
    // "note" is in the group "General", which the layout already has: it goes to "Other".
    assertEquals("[General, Other]", titles.toString());
    List<String> general = texts(tabs.getComponentAt(0));
    for (String text : new String[] { "Names", "first:", "last:", "Mail", "Call", "email:", "stamp" })
      assertTrue(text + " in " + general, general.contains(text));
    tabs.setSelectedIndex(1);
    assertTrue(texts(tabs.getComponentAt(1)).contains("note:"));
    // Radio buttons come in manifest order, mail then call, so index 1 is call.
    JRadioButton call = find(tabs.getComponentAt(0), JRadioButton.class).get(1);
    SwingUtilities.invokeAndWait(() -> call.doClick());
    // A switch deactivates the old choice before activating the new one.
    assertEquals("[off mail, on call]", told.toString());
    assertTrue(texts(tabs.getComponentAt(0)).contains("phone:"));
    // A vetoed switch leaves the button of the card still shown selected.
    JRadioButton mail = find(tabs.getComponentAt(0), JRadioButton.class).get(0);
    // veto is set only around this click and cleared at once after it.
    veto = true;
    SwingUtilities.invokeAndWait(() -> mail.doClick());
    veto = false;
    assertTrue(call.isSelected());
  }

  @Test
  public void aLonePageWithoutCategoriesShowsInTheVerticalForm() throws Exception
  {
    // With no categories and a vertical orientation, the extra page must still end up inside the
    // form.
    PropertyInspector form = new PropertyInspector(new EmptyPropertyDisplay());
    JLabel page = new JLabel("page");
    SwingUtilities.invokeAndWait(() -> {
      form.orientation(Orientation.VERTICAL);
      form.setAdditionalTabPages(new Component[] { page });
    });
    assertTrue(SwingUtilities.isDescendingFrom(page, form));
  }

  @Test
  public void aValueTheModelRefusedIsWrittenOnceItIsAllowed()
  {
    Meter meter = new Meter();
    // Built straight over the meter without any window; propertyById finds the "level" property.
    PropertyInfo level = new Properties(new DefaultModel(meter), new RenderingOptimizer(),
                                        new EmptyPropertyDisplay()).propertyById("level");
    // 42 passes the maximum of 10, so the bean's exception reaches the caller.
    assertThrows(IllegalArgumentException.class, () -> level.updateModelValue(42));
    meter.setMax(50);
    // The same value, refused before, is now written after the maximum is raised to 50.
    level.updateModelValue(42);
    assertEquals(42, meter.getLevel());
  }

  @Test
  public void aLayoutExtendsACategoryOfAManifestReadLater() throws Exception
  {
    oracle.ideimpl.inspector.PIHook.getPIHook().getExtensibleElement("none", "category-layout");
    // A renamed model class keeps this layout apart from PersonModel's, and the general category
    // is replaced by an empty "Base" and a "later" category with no title that extends it.
    String manifest = MANIFEST.replace(PersonModel.class.getName(), "LaterModel")
      .replace("<category-layout id='general' title='General'>",
               "<category-layout id='base' title='Base'/><category-layout id='later' extends='base'>");
    List<PropertyFormLayout> layouts = PropertyFormLayoutFactory.getExternalPropertyFormLayouts(
      new InputSource(new StringReader(manifest)), "oracle.ide.inspector", null);
    // Child 1 is "later", after "base" at child 0; its title must be inherited from "base".
    oracle.ide.inspector.layout.CategoryLayout later =
      (oracle.ide.inspector.layout.CategoryLayout) layouts.get(0).getChildren().get(1);
    assertEquals("Base", later.getTitle());
  }
}
