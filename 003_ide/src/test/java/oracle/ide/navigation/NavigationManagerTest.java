/*
 * Exercises the navigation history in a started IDE: points recorded for opened editors, the Back
 * and Forward actions, a history that drops the points ahead and the expired ones like a
 * browser's, point classes registered per editor class, and the single listener a point takes.
 * Every test works on the manager answered by getNavigationManager. The steps that open editors
 * run on the event thread.
 */
package oracle.ide.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TooManyListenersException;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class NavigationManagerTest
{
  /** A plain editor showing its node's name. */
  public static class TestEditor extends Editor
  {
    private final JLabel _label = new JLabel();

    public java.awt.Component getGUI()
    {
      return _label;
    }

    public void open()
    {
      // Shows the short label of the context's node.
      _label.setText(getContext().getNode().getShortLabel());
    }
  }

  @BeforeClass
  public static void startIde() throws Exception
  {
    SwingUtilities.invokeAndWait(() -> Ide.startup(new String[0]));
  }

  static Editor open(Node node)
  {
    // Builds a context that holds only the node, opens a TestEditor for it in a frame, and answers
    // that editor.
    Context context = new Context();
    context.setNode(node);
    return EditorManager.getEditorManager().openEditorInFrame(TestEditor.class, context);
  }

  static Node current()
  {
    // The node of the editor that the editor manager reports as current.
    return EditorManager.getEditorManager().getCurrentEditor().getContext().getNode();
  }

  @Test
  public void backAndForwardReturnToTheRecordedEditors() throws Exception
  {
    // Two temporary files become nodes through their file URLs.
    Node a = NodeFactory.findOrCreate(Files.createTempFile("nav", "a.txt").toUri().toURL());
    Node b = NodeFactory.findOrCreate(Files.createTempFile("nav", "b.txt").toUri().toURL());
    NavigationManager mgr = NavigationManager.getNavigationManager();
    IdeAction back = IdeAction.find(NavigationManager.BACK_CMD_ID);
    IdeAction forward = IdeAction.find(NavigationManager.FORWARD_CMD_ID);
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        Editor editorA = open(a);
        mgr.addNavigationPoint(editorA.getContext());
        mgr.addNavigationPoint(open(b).getContext());
        // Right after recording, the newest point is the current one, so Forward must update to
        // disabled.
        forward.updateAction(new Context());
        assertFalse(forward.isEnabled());

        // Back must succeed and make a current again, and Forward then returns to b.
        assertTrue(back.performAction(new Context()));
        assertSame(a, current());
        forward.performAction(new Context());
        assertSame(b, current());

        // Back reopens an editor that was closed since.
        EditorManager.getEditorManager().closeEditor(editorA);
        back.performAction(new Context());
        assertSame(a, current());
        assertTrue(EditorManager.getEditorManager().getCurrentEditor() instanceof TestEditor);
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    });
    assertTrue(Ide.getMainWindow().getMenubar().getMenu("Navigate").getItemCount() >= 2);
  }

  /** A point that records its navigations. */
  static class Point extends DefaultNavigationPoint
  {
    static final List<String> visits = new ArrayList<String>();
    final String name;

    Point(String name)
    {
      this.name = name;
    }

    /**
     * Adds the point's name to the shared visits list instead of moving anywhere; the list is
     * static, so the test clears it before tracing.
     */
    protected int renavigate()
    {
      visits.add(name);
      return 0;
    }

    void expire()
    {
      // Fires the expired event through which the manager learns to drop the point.
      fireExpired(new NavigationPointEvent(this));
    }
  }

  @Test
  public void historyIsABrowsersHistory() throws Exception
  {
    NavigationManager mgr = NavigationManager.getNavigationManager();
    Point p1 = new Point("1"), p2 = new Point("2"), p3 = new Point("3"), p4 = new Point("4");
    mgr.addNavigationPoint(p1);
    mgr.addNavigationPoint(p2);
    mgr.addNavigationPoint(p3);
    assertFalse(mgr.canGoForward());
    assertFalse(mgr.goForward());
    // From 1, 2, 3 with 3 current, the steps are back to 2, back to 1 and forward to 2, so visits
    // reads 2, 1, 2.
    Point.visits.clear();
    mgr.goBack();
    mgr.goBack();
    mgr.goForward();
    assertEquals(List.of("2", "1", "2"), Point.visits);

    // A point recorded after going back drops the points ahead; an expired point leaves.
    mgr.addNavigationPoint(p4);
    assertFalse(mgr.canGoForward());
    p2.expire();
    mgr.goBack();
    mgr.goForward();
    assertEquals(List.of("2", "1", "2", "1", "4"), Point.visits);
  }

  @Test
  public void registeredPointClassesAreUsedForTheirEditors() throws Exception
  {
    NavigationManager mgr = NavigationManager.getNavigationManager();
    // Maps TestEditor to CodePoint: a context built on a TestEditor then gets a CodePoint, while a
    // context with no editor gets a plain DefaultNavigationPoint.
    mgr.registerEditorNavigationPoint(CodePoint.class, TestEditor.class);
    Context context = new Context(new TestEditor());
    assertTrue(mgr.createNavigationPoint(context) instanceof CodePoint);
    assertEquals(DefaultNavigationPoint.class, mgr.createNavigationPoint(new Context()).getClass());
  }

  public static class CodePoint extends DefaultNavigationPoint
  {
  }

  /**
   * Once the manager has taken the point, adding a second listener must throw
   * TooManyListenersException.
   */
  @Test(expected = TooManyListenersException.class)
  public void aPointTakesOneListener() throws Exception
  {
    DefaultNavigationPoint point = new DefaultNavigationPoint();
    NavigationManager.getNavigationManager().addNavigationPoint(point);
    point.addNavigationPointListener(new NavigationPointListener()
    {
      public void expired(NavigationPointEvent e)
      {
      }

      public void descriptionChanged(NavigationPointEvent e)
      {
      }
    });
  }
}
