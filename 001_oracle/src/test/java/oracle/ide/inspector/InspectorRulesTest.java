package oracle.ide.inspector;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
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
    List<String> groups = properties.organizeByGroups();
    int rows = count(properties.propertiesInGroup(groups.get(0)));
    properties.organizeByGroups();
    assertEquals(Arrays.asList("Other"), groups);
    assertEquals(rows, count(properties.propertiesInGroup("Other")));
  }

  @Test
  public void aSetReachesEveryInspectableElementOfTheSelection() throws Exception
  {
    InspectorFactory.getInstance().registerInspectable(Opaque.class, NoInspectable.class);
    TextNode a = new TextNode(new URL("file:/tmp/a.txt"));
    TextNode b = new TextNode(new URL("file:/tmp/b.txt"));
    Element opaque = () -> new Opaque();
    Context context = new Context();
    context.setSelection(new Element[] { a, opaque, b });
    PropertyModel model = InspectorFactory.getInstance().getMultiInspectable(context).getPropertyModel();
    int row = model.getPropertyIndex("text");
    model.setValueAt("x", row, model.getColumnIndex(PropertyModel.COLUMN_VALUE));
    assertEquals("x", a.getText());
    assertEquals("x", b.getText());
  }
}
