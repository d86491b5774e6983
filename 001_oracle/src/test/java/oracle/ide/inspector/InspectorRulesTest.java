/*
 * Checks the Inspector's rules one at a time, and each test builds its own targets from the small
 * nested beans and nodes. Some tests work only on models: they set a value through the
 * PropertyModel of a multi-selection and then check which nodes took it. Others build a
 * PropertyInspector or CustomEditorButton and drive it with SwingUtilities.invokeAndWait. They
 * then flush the event queue with an empty invokeAndWait and read the resulting components back
 * with FormLayoutTest.find.
 */
package oracle.ide.inspector;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import oracle.bali.inspector.AbstractCustomEditorAction;
import oracle.bali.inspector.ActionGroup;
import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.layout.Spring;
import oracle.ide.model.Element;
import oracle.ide.model.TextNode;

import org.junit.Test;

/**
 * The rules the Inspector's jobs rest on.
 */
public class InspectorRulesTest
{
  /** A target no Inspectable can be made for. */
  public static class Opaque
  {
  }

  /** An Inspectable without a no-argument constructor. */
  public abstract static class NoInspectable implements Inspectable
  {
  }

  /** A node whose text cannot be set. */
  public static class LockedNode extends TextNode
  {
    public LockedNode(URL url)
    {
      super(url);
    }

    /**
     * Returns a fixed text, whatever was set before.
     */
    public String getText()
    {
      return "locked";
    }

    /**
     * Every set fails, so a selection that holds this node has a member that refuses the value.
     */
    public void setText(String text)
    {
      throw new IllegalStateException("locked");
    }
  }

  /**
   * Counts the rows by walking the Properties' iteration, because the test needs only a size.
   */
  private static int count(Properties properties)
  {
    int n = 0;
    for (PropertyInfo p : properties)
      n++;
    return n;
  }

  @Test
  public void groupsStayTheSameWhenOrganizedAgain() throws Exception
  {
    TextNode node = new TextNode(new URL("file:/tmp/x.txt"));
    Properties properties =
      new Properties(new DefaultModel(node), new RenderingOptimizer(), new EmptyPropertyDisplay());
    // The group list is kept from the first call, so the assertions below compare it with the
    // state after the second call.
    List<String> groups = properties.organizeByGroups();
    int rows = count(properties.propertiesInGroup(groups.get(0)));
    properties.organizeByGroups();
    assertEquals(Arrays.asList("Other"), groups);
    assertEquals(rows, count(properties.propertiesInGroup("Other")));
  }

  @Test
  public void aSetReachesEveryInspectableElementOfTheSelection() throws Exception
  {
    // Maps Opaque to an abstract Inspectable, so no Inspectable can be made for the Opaque element
    // placed between a and b.
    InspectorFactory.getInstance().registerInspectable(Opaque.class, NoInspectable.class);
    TextNode a = new TextNode(new URL("file:/tmp/a.txt"));
    TextNode b = new TextNode(new URL("file:/tmp/b.txt"));
    // A lambda element whose data is a new Opaque.
    Element opaque = () -> new Opaque();
    Context context = new Context();
    context.setSelection(new Element[] { a, opaque, b });
    PropertyModel model = InspectorFactory.getInstance().getMultiInspectable(context).getPropertyModel();
    int row = model.getPropertyIndex("text");
    // One set on the text row of the multi-selection must reach both text nodes and pass over the
    // element that has no Inspectable.
    model.setValueAt("x", row, model.getColumnIndex(PropertyModel.COLUMN_VALUE));
    assertEquals("x", a.getText());
    assertEquals("x", b.getText());
  }

  @Test
  public void aSetRefusedByALaterElementLeavesTheEarlierOnesAsTheyWere() throws Exception
  {
    TextNode a = new TextNode(new URL("file:/tmp/a.txt"));
    a.setText("a");
    Context context = new Context();
    // The locked node comes after a, so a would already hold the new text if the elements were set
    // one by one with no way back.
    context.setSelection(new Element[] { a, new LockedNode(new URL("file:/tmp/locked.txt")) });
    PropertyModel model = InspectorFactory.getInstance().getMultiInspectable(context).getPropertyModel();
    // The refusal may arrive here as the node's IllegalStateException; the test only looks at a
    // afterwards.
    try
    {
      model.setValueAt("x", model.getPropertyIndex("text"), model.getColumnIndex(PropertyModel.COLUMN_VALUE));
    }
    catch (IllegalStateException e)
    {
    }
    assertEquals("a", a.getText());
  }

  @Test
  public void aNullActionGroupIsSkippedBesideAPropertyEditor() throws Exception
  {
    AbstractCustomEditorAction edit = new AbstractCustomEditorAction("edit")
    {
      public void actionPerformed(ActionEvent e)
      {
      }
    };
    // A button whose only non-null group holds a single action is expected to show the ellipsis
    // text rather than a menu.
    CustomEditorButton single = new CustomEditorButton(null, null, 0, new JTextField());
    single.setActionGroups(Arrays.asList(null, new ActionGroup(edit)));
    assertEquals("...", single.getText());
    List<String> ran = new ArrayList<String>();
    // The null group must be skipped, and the two actions of the second group offered in a popup;
    // the second action records its run.
    List<ActionGroup> groups = Arrays.asList(null, new ActionGroup(edit, new AbstractCustomEditorAction("more")
    {
      public void actionPerformed(ActionEvent e)
      {
        ran.add("more");
      }
    }));
    CustomEditorButton dropDown = new CustomEditorButton(null, new oracle.bali.inspector.BeanPropertyModel(ran)
    {
      public List<ActionGroup> getActionGroups(int row)
      {
        return groups;
      }
    }, 0, new JTextField());
    dropDown.setActionGroups(groups);
    JFrame frame = new JFrame();
    try
    {
      // Showing the frame and clicking on the event thread opens the popup, which
      // MenuSelectionManager then reports as the first element of its selected path.
      javax.swing.SwingUtilities.invokeAndWait(() -> {
        frame.add(dropDown);
        frame.pack();
        frame.setVisible(true);
        dropDown.doClick();
      });
      MenuElement[] shown = MenuSelectionManager.defaultManager().getSelectedPath();
      List<JMenuItem> items = FormLayoutTest.find((JPopupMenu) shown[0], JMenuItem.class);
      assertEquals(2, items.size());
      javax.swing.SwingUtilities.invokeAndWait(() -> items.get(1).doClick());
      assertEquals("[more]", ran.toString());
    }
    finally
    {
      // The popup and the frame are closed even when an assertion fails, so neither stays open
      // into later tests.
      MenuSelectionManager.defaultManager().clearSelectedPath();
      frame.dispose();
    }
  }

  @Test
  public void aSpringKeepsItsPreferredAndMaximumLengths()
  {
    Spring spring = new Spring()
    {
      public int getMinimumLength() { return 2; }
      public int getPreferredLength() { return 8; }
      public int getMaximumLength() { return 20; }
    };
    // The filler made from the spring must take its preferred and maximum widths straight from the
    // spring: 8 and 20.
    Component filler = new DisplayGroupPanel.SpringSize(spring).spring();
    assertEquals(8, filler.getPreferredSize().width);
    assertEquals(20, filler.getMaximumSize().width);
  }

  @Test
  public void anEditorClippedAtTheBottomIsScrolledIntoViewOnFocus()
  {
    JTextField editor = new JTextField();
    EditorContainer container = new EditorContainer(editor);
    JPanel form = new JPanel(null);
    form.add(container);
    // The container spans y 90 to 110 in a 200-high form seen through a 100-high viewport, so its
    // last 10 pixels are hidden; scrolling it into view moves the view to y 10.
    container.setBounds(0, 90, 200, 20);
    form.setPreferredSize(new java.awt.Dimension(200, 200));
    form.setSize(200, 200);
    JViewport viewport = new JViewport();
    viewport.setView(form);
    viewport.setSize(200, 100);
    ScrollToVisibleFocusListeners.addScrollToVisibleFocusAdapter(new JLabel("x:"), container, editor);
    // The listeners are called directly because nothing is shown on screen here, so no real focus
    // event arrives.
    for (FocusListener l : editor.getFocusListeners())
      l.focusGained(new FocusEvent(editor, FocusEvent.FOCUS_GAINED));
    assertEquals(10, viewport.getViewPosition().y);
  }

  @Test
  public void aResizeToTallHeadersPinsTheCategoriesToTheTop() throws Exception
  {
    PropertyInspector form = new PropertyInspector(new EmptyPropertyDisplay());
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      form.setPropertyModel(new DefaultModel(new FormLayoutTest.Person()));
      form.setAdditionalTabPages(null);
      form.setSize(200, 600);
    });
    // The empty invokeAndWait lets work queued by the resize run before the layout is read.
    javax.swing.SwingUtilities.invokeAndWait(() -> { });
    VerticalCategoryCollection vertical =
      FormLayoutTest.find(form, VerticalCategoryCollection.class).get(0);
    // A Box.Filler as the last child is what keeps the categories at the top of the tall area.
    assertEquals(Box.Filler.class,
                 vertical.getComponent(vertical.getComponentCount() - 1).getClass());
  }

  @Test
  public void findNextGoesOnToTheNextCategoryAndComesRound() throws Exception
  {
    PropertyInspector form = new PropertyInspector(new EmptyPropertyDisplay());
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      form.setPropertyModel(new DefaultModel(new FormLayoutTest.Person()));
      form.setSize(200, 600);
    });
    List<String> found = new java.util.ArrayList<String>();
    for (int i = 0; i < 3; i++)
    {
      // The lambda needs an effectively final copy of the flag: the first search starts fresh, and
      // the later two go on from the last match.
      boolean next = i > 0;
      javax.swing.SwingUtilities.invokeAndWait(() -> form.findText("n", true, next));
      for (JLabel label : FormLayoutTest.find(form, JLabel.class))
        if (String.valueOf(label.getText()).contains("<span"))
          found.add(label.getText().replaceAll("<[^>]*>", ""));
    }
    // "note" is in the category General, "phone" in Other.
    assertEquals(Arrays.asList("note:", "phone:", "note:"), found);
  }
}
