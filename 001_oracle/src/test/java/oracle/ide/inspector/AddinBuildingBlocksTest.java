/*
 * Exercises the Inspector's extension points the way an add-in would. Each test registers
 * inspectables, property models, inspectable factories or form layout factories with shared
 * registries, then checks what the factory returns or what an inspector window renders. The nested
 * classes are the add-in's beans (Dial, Knob) and its plug-ins. select wraps targets into a
 * Context selection, and show drives an InspectorWindowImpl on the event thread and returns its
 * PropertyInspector. Because the registries are shared, each test that registers something undoes
 * it in a finally block.
 */
package oracle.ide.inspector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import oracle.bali.inspector.BeanPropertyModel;
import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.inspector.layout.CategoryLayout;
import oracle.ide.inspector.layout.FormLayoutFactory;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;
import oracle.ide.model.Element;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.ArrayResourceBundle;
import oracle.ideimpl.inspector.AbstractInlineExtension;
import oracle.ideimpl.inspector.InspectorArb;
import oracle.ideimpl.inspector.InspectorWindowImpl;
import oracle.ideimpl.inspector.layout.DefaultPropertyFormLayout;
import oracle.javatools.data.HashStructure;
import oracle.javatools.util.BundleLoader;

import org.junit.Test;

/**
 * The Inspector's building blocks, used as an add-in uses them.
 */
public class AddinBuildingBlocksTest
{
  /** An add-in's object. */
  public static class Dial
  {
    /**
     * level and label are the JavaBeans properties a form shows as "level:" and "label:"; label is
     * the one Knob also has.
     */
    private int level = 3;
    private String label = "dial";

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
  }

  /** Another object of the add-in, sharing one property with the dial. */
  public static class Knob
  {
    /**
     * label overlaps Dial's property, while shape exists only here, so in a combined form "shape:"
     * can only come from a knob.
     */
    private String label = "knob";
    private String shape = "round";

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public String getShape() { return shape; }
    public void setShape(String shape) { this.shape = shape; }
  }

  /** What the add-in shows for a dial: its JavaBeans properties. */
  public static class DialInspectable implements Inspectable
  {
    /**
     * Package-visible so the anonymous subclass in KnobFactory can build its KnobModel over the
     * same target.
     */
    Object target;

    public DialInspectable()
    {
    }

    /**
     * For inspectables whose target is fixed up front rather than read from a context; a null
     * target is kept as given.
     */
    DialInspectable(Object target)
    {
      this.target = target;
    }

    /**
     * Takes the data of the context's element, which for a selection built by select is the
     * wrapped target object.
     */
    public void setContext(Context context)
    {
      target = context.getElement().getData();
    }

    public Object getTarget()
    {
      return target;
    }

    /**
     * Builds a new BeanPropertyModel over the current target on every call.
     */
    public PropertyModel getPropertyModel()
    {
      return new BeanPropertyModel(target);
    }

    public Customizer getCustomizer()
    {
      return null;
    }

    /**
     * No extra tabs here; the page tests override this in anonymous subclasses.
     */
    public Component[] getAdditionalTabPages()
    {
      return null;
    }
  }

  /** The model the add-in registers for several dials. */
  public static class DialsModel extends IdeMultiObjectModel
  {
  }

  /** A dial's inspectable giving the form layout registered for its model. */
  public static class DialLayoutInspectable extends LayoutInspectable
  {
    /**
     * One model per inspectable, so getPropertyModel always returns the same DialsModel, the type
     * the layout factory in aLayoutInspectableGivesTheLayoutRegisteredForItsModel matches on.
     */
    private final DialsModel model = new DialsModel();

    /**
     * Left empty because this inspectable is used without any selection.
     */
    public void setContext(Context context)
    {
    }

    public Object getTarget()
    {
      return null;
    }

    public PropertyModel getPropertyModel()
    {
      return model;
    }

    public Customizer getCustomizer()
    {
      return null;
    }

    public Component[] getAdditionalTabPages()
    {
      return null;
    }
  }

  /** An extra tab page showing a knob beside the categories of the inspected object. */
  public static class KnobPage extends AbstractAdditionalPage
  {
    public String getShortLabel()
    {
      return "Knob";
    }
  }

  /** The model that the add-in's manifest among the test resources lays out. */
  public static class KnobModel extends BeanPropertyModel
  {
    public KnobModel(Object target)
    {
      super(target);
    }
  }

  /** The inspectable factory that manifest declares: a knob, shown by its model. */
  public static class KnobFactory implements InspectableFactory
  {
    /**
     * Answers null when the element is missing or its data is not a Knob; otherwise reuses
     * DialInspectable but swaps in KnobModel, the model class the manifest's layout is keyed on.
     */
    public Inspectable getInspectable(Context context)
    {
      Element e = context.getElement();
      return (e == null || !(e.getData() instanceof Knob)) ? null : new DialInspectable(e.getData())
      {
        public PropertyModel getPropertyModel()
        {
          return new KnobModel(target);
        }
      };
    }
  }

  /** An inline editor taking whole numbers only. */
  public static class LevelExtension extends AbstractInlineExtension
  {
    /**
     * Only Integer values pass, so setValue with a String is expected to throw
     * IllegalArgumentException in anInlineExtensionTakesValidValuesAndTellsItsListeners.
     */
    protected boolean isValid(Object o)
    {
      return o instanceof Integer;
    }
  }

  /** A node whose changes the Inspector is not to follow. */
  public static class QuietNode extends TextNode
  {
    public QuietNode(URL url)
    {
      super(url);
    }
  }

  /**
   * Keeps an Element target as is and wraps anything else in a lambda Element returning that
   * target; the selection keeps the targets' order, which the test building ab and ba relies on.
   */
  private static Context select(Object... targets)
  {
    List<Element> elements = new ArrayList<Element>();
    for (Object target : targets)
      elements.add(target instanceof Element ? (Element) target : () -> target);
    Context context = new Context();
    context.setSelection(elements.toArray(new Element[0]));
    return context;
  }

  /** The window, wide enough for tabs, showing the targets. */
  private static PropertyInspector show(InspectorWindowImpl window, Object... targets) throws Exception
  {
    // The first PropertyInspector found in the window's GUI is the form that gets sized and
    // returned.
    PropertyInspector form = FormLayoutTest.find(window.getGUI(), PropertyInspector.class).get(0);
    // Size and orientation are set before the selection changes, all in one task on the event
    // thread, so the new selection is laid out in the horizontal form.
    SwingUtilities.invokeAndWait(() -> {
      form.setSize(900, 200);
      form.orientation(Orientation.HORIZONTAL);
      window.viewSelectionChanged(select(targets));
    });
    // An empty task queued behind the first one returns only after any events the selection change
    // posted ahead of it have run, so the form is settled when returned.
    SwingUtilities.invokeAndWait(() -> { });
    return form;
  }

  @Test
  public void theRegisteredInspectableAndModelServeTheAddinsObjects() throws Exception
  {
    // The factory is the shared singleton, so both mappings are reset to null in finally whether
    // or not an assertion fails.
    InspectorFactory factory = InspectorFactory.getInstance();
    factory.registerInspectable(Dial.class, DialInspectable.class);
    factory.registerPropertyModel(Dial.class, DialsModel.class);
    try
    {
      // One dial must yield the registered DialInspectable; two dials must yield the registered
      // DialsModel as the combined model.
      MultiInspectable one = factory.getMultiInspectable(select(new Dial()));
      assertTrue(one.getInspectable(0) instanceof DialInspectable);
      MultiInspectable two = factory.getMultiInspectable(select(new Dial(), new Dial()));
      assertEquals(DialsModel.class, two.getPropertyModel().getClass());
      assertTrue(FormLayoutTest.texts(show(new InspectorWindowImpl("dials"), new Dial(), new Dial()))
                 .contains("level:"));
    }
    finally
    {
      factory.registerInspectable(Dial.class, null);
      factory.registerPropertyModel(Dial.class, null);
    }
  }

  @Test
  public void aFactorysCompositeShowsTheMembersPropertiesAsOne() throws Exception
  {
    Dial dial = new Dial();
    Knob knob = new Knob();
    // Answers only for this exact dial instance (compared with ==), giving one
    // CompositeInspectable over a dial inspectable and a knob inspectable; every other context
    // gets null.
    InspectableFactory composite = context ->
      context.getElement() != null && context.getElement().getData() == dial ?
      new CompositeInspectable(Arrays.<Inspectable>asList(new DialInspectable(dial), new DialInspectable(knob))) :
      null;
    InspectorFactory.getInstance().addInspectableFactory(composite);
    try
    {
      PropertyInspector form = show(new InspectorWindowImpl("composite"), dial);
      List<String> texts = FormLayoutTest.texts(form);
      // level comes from the dial, shape only from the knob, and label from both, so all three
      // prove the members are merged.
      for (String label : new String[] { "level:", "label:", "shape:" })
        assertTrue(label + " in " + texts, texts.contains(label));
      PropertyModel model = form.getPropertyModel();
      // A write of "shape" through the form's combined model must land on the knob object itself.
      model.setValueAt("square", model.getPropertyIndex("shape"), model.getColumnIndex(PropertyModel.COLUMN_VALUE));
      assertEquals("square", knob.getShape());
    }
    finally
    {
      InspectorFactory.getInstance().removeInspectableFactory(composite);
    }
  }

  @Test
  public void aLayoutInspectableGivesTheLayoutRegisteredForItsModel()
  {
    // An empty layout; only its identity matters for the assertSame below.
    PropertyFormLayout layout = new DefaultPropertyFormLayout(HashStructure.newInstance());
    // Gives the layout for DialsModel models and null for any other.
    FormLayoutFactory layouts = model -> model instanceof DialsModel ? layout : null;
    PropertyFormLayoutFactory.addFormLayoutFactory(layouts);
    try
    {
      assertSame(layout, new DialLayoutInspectable().getPropertyFormLayout());
    }
    finally
    {
      PropertyFormLayoutFactory.removeFormLayoutFactory(layouts);
    }
  }

  @Test
  public void anAddinsManifestLaysOutItsModelAndGivesItsInspectables() throws Exception
  {
    // Starting the IDE loads the add-in manifest among the test resources, which declares
    // KnobFactory and a layout for KnobModel.
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
    // A new InspectorFactory rather than the singleton; the first inspectable found for a Knob
    // selection is expected to be KnobFactory's.
    List<Inspectable> found = new InspectorFactory().getInspectables(select(new Knob()));
    PropertyFormLayout layout = PropertyFormLayoutFactory.getPropertyFormLayout(found.get(0).getPropertyModel());
    assertEquals("Knob", ((CategoryLayout) layout.getChildren().get(0)).getTitle());
  }

  /**
   * Tab titles in tab order, joined in List form, e.g. "[General, Other, Knob]".
   */
  private static String titles(JTabbedPane tabs)
  {
    List<String> titles = new ArrayList<String>();
    for (int i = 0; i < tabs.getTabCount(); i++)
      titles.add(tabs.getTitleAt(i));
    return titles.toString();
  }

  @Test
  public void anAdditionalPageIsATabBesideTheCategories() throws Exception
  {
    KnobPage page = new KnobPage();
    page.setPropertyModel(new BeanPropertyModel(new Knob()));
    // A Person yields the "General" and "Other" categories; setContext is emptied so the fixed
    // target is not replaced by the selection.
    DialInspectable withPage = new DialInspectable(new FormLayoutTest.Person())
    {
      public void setContext(Context context)
      {
      }

      public Component[] getAdditionalTabPages()
      {
        return new Component[] { page };
      }
    };
    PropertyInspector form = show(new InspectorWindowImpl("page"), withPage);
    JTabbedPane tabs = FormLayoutTest.find(form, JTabbedPane.class).get(0);
    // The page's tab follows the category tabs and takes its title from getShortLabel.
    assertEquals("[General, Other, Knob]", titles(tabs));
    assertTrue(FormLayoutTest.texts(tabs.getComponentAt(tabs.getTabCount() - 1)).contains("shape:"));
    assertTrue(page.findText("shape", true, false));
  }

  @Test
  public void anAdditionalPageIsATabBesideALoneCategory() throws Exception
  {
    KnobPage page = new KnobPage();
    page.setPropertyModel(new BeanPropertyModel(new Knob()));
    // A Dial has only the "Other" category, so this covers a single category plus one page.
    DialInspectable withPage = new DialInspectable(new Dial())
    {
      public void setContext(Context context)
      {
      }

      public Component[] getAdditionalTabPages()
      {
        return new Component[] { page };
      }
    };
    PropertyInspector form = show(new InspectorWindowImpl("lonePage"), withPage);
    JTabbedPane tabs = FormLayoutTest.find(form, JTabbedPane.class).get(0);
    // The lone category still sits in a visible tab pane because the page adds a second tab.
    assertTrue(tabs.isVisible());
    assertEquals("[Other, Knob]", titles(tabs));
    assertTrue(FormLayoutTest.texts(tabs.getComponentAt(0)).contains("level:"));
  }

  @Test
  public void anAdditionalPageWithoutAModelIsAnEmptyTab() throws Exception
  {
    KnobPage page = new KnobPage();
    page.setPropertyModel(new BeanPropertyModel(new Knob()));
    // Clearing the model after setting one must leave the page with no components; the second
    // KnobPage never gets a model.
    page.setPropertyModel(null);
    DialInspectable withPage = new DialInspectable(new Dial())
    {
      public void setContext(Context context)
      {
      }

      public Component[] getAdditionalTabPages()
      {
        return new Component[] { page, new KnobPage() };
      }
    };
    PropertyInspector form = show(new InspectorWindowImpl("emptyPage"), withPage);
    // Both pages still become tabs, each titled "Knob", beside the single category.
    assertEquals("[Other, Knob, Knob]", titles(FormLayoutTest.find(form, JTabbedPane.class).get(0)));
    assertEquals(0, page.getComponentCount());
  }

  @Test
  public void theSameInspectablesInAnotherOrderAreEqualAndHashAlike()
  {
    // a and b differ only in their models, so equality of ab and ba must come from the same
    // inspectables regardless of order.
    PropertyModel one = new BeanPropertyModel(new Dial());
    PropertyModel two = new BeanPropertyModel(new Knob());
    Inspectable a = new DialInspectable(null)
    {
      public PropertyModel getPropertyModel()
      {
        return one;
      }
    };
    Inspectable b = new DialInspectable(null)
    {
      public PropertyModel getPropertyModel()
      {
        return two;
      }
    };
    MultiInspectable ab = InspectorFactory.getInstance().getMultiInspectable(select(a, b));
    MultiInspectable ba = InspectorFactory.getInstance().getMultiInspectable(select(b, a));
    assertEquals(ab, ba);
    assertEquals(ab.hashCode(), ba.hashCode());
  }

  @Test
  public void anInlineExtensionTakesValidValuesAndTellsItsListeners()
  {
    LevelExtension extension = new LevelExtension();
    List<Object> told = new ArrayList<Object>();
    // Each change is recorded as "old>new"; the first setValue has no old value, hence "null>4".
    extension.addPropertyChangeListener(e -> told.add(e.getOldValue() + ">" + e.getNewValue()));
    extension.setValue(4);
    try
    {
      // Refused by isValid, so it throws without telling listeners and the value stays 4.
      extension.setValue("high");
    }
    catch (IllegalArgumentException e)
    {
      told.add("refused");
    }
    assertEquals("[null>4, refused]", told.toString());
    assertEquals(4, extension.getValue());
  }

  @Test
  public void theInspectorDoesNotFollowASubjectRegisteredAsNotObservable() throws Exception
  {
    QuietNode node = new QuietNode(new URL("file:/tmp/quiet.txt"));
    InspectorWindowImpl window = new InspectorWindowImpl("quiet");
    // Registered by class, so every QuietNode is covered while the registration lasts.
    NotObservableSubjectRegistry.instance().registerNotObservableSubject(QuietNode.class);
    PropertyInspector form;
    try
    {
      // Shown while registered, so the OBJECT_CLOSED message that follows must leave the form's
      // model in place.
      form = show(window, node);
      SwingUtilities.invokeAndWait(() -> node.notifyObservers(node, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, node)));
      assertNotNull(form.getPropertyModel());
    }
    finally
    {
      // Unregistered before the second show, so this time the window follows the node.
      NotObservableSubjectRegistry.instance().unregisterNotObservableSubject(QuietNode.class);
    }
    // Same window, form and node as before; now OBJECT_CLOSED must clear the form's model to null.
    show(window, node);
    SwingUtilities.invokeAndWait(() -> node.notifyObservers(node, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, node)));
    assertEquals(null, form.getPropertyModel());
  }

  @Test
  public void theInspectorStringsComeInTenLocales()
  {
    // The default locale is global state, so it is restored in finally for later tests.
    Locale saved = Locale.getDefault();
    List<String> found = new ArrayList<String>();
    try
    {
      for (Locale locale : new Locale[] { Locale.ENGLISH, Locale.GERMAN, new Locale("es"), Locale.FRENCH,
                                          Locale.ITALIAN, Locale.JAPANESE, Locale.KOREAN, new Locale("pt", "BR"),
                                          Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE })
      {
        Locale.setDefault(locale);
        // Loaded again under each default locale; the class name found records which localized
        // bundle was chosen.
        ArrayResourceBundle bundle = (ArrayResourceBundle) BundleLoader.getBundle(
          InspectorArb.class.getName(), InspectorArb.class.getClassLoader());
        found.add(bundle.getClass().getSimpleName());
        // The icon strings must be identical in every locale to those of the default instance.
        for (int icon : new int[] { InspectorArb.CATEGORIES_ICON, InspectorArb.CUSTOMIZER_ICON,
                                    InspectorArb.EVENTS_ICON, InspectorArb.PROPERTIES_ICON, InspectorArb.UNION_ICON })
          assertEquals(locale + " " + icon, InspectorArb.getInstance().getStringImpl(icon), bundle.getStringImpl(icon));
        // Each argument must survive formatting in every language, so no placeholder is dropped by
        // a translation.
        String error = bundle.formatImpl(InspectorArb.PROP_SET_ERROR_AND_ARG, "P1", "V2", "D3");
        assertTrue(error, error.contains("P1") && error.contains("V2") && error.contains("D3"));
        assertTrue(bundle.formatImpl(InspectorArb.PROP_SET_ERROR, "P1", "D3").contains("D3"));
        // The context menu of the property table holds the items of these four mnemonics.
        HashSet<Character> menu = new HashSet<Character>();
        for (int key : new int[] { InspectorArb.READ_ONLY_MNEMONIC, InspectorArb.WRITE_ONLY_MNEMONIC,
                                   InspectorArb.STATUS_MNEMONIC, InspectorArb.HELP_MNEMONIC })
          menu.add(bundle.getMnemonicImpl(key));
        // Four distinct characters mean no two of these menu items share a mnemonic in any locale.
        assertEquals(locale + " " + menu, 4, menu.size());
      }
    }
    finally
    {
      Locale.setDefault(saved);
    }
    // One bundle class per locale in the loop's order; English resolves to the base bundle with no
    // suffix.
    assertEquals("[InspectorArb, InspectorArb_de, InspectorArb_es, InspectorArb_fr, InspectorArb_it, " +
                 "InspectorArb_ja, InspectorArb_ko, InspectorArb_pt_BR, InspectorArb_zh_CN, InspectorArb_zh_TW]",
                 found.toString());
  }
}
