// Stand-in for the missing IDE platform's Preferences dialog (Tools > Preferences): the tree of
// the page trees registered with IdeSettings.registerUI, and the page of the selected node. The
// pages edit a working copy of the preferences; OK keeps it and sends apply, Cancel drops it.
package oracle.ideimpl.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.HashStructure;

/**
 * The modal Preferences dialog.
 */
public class PreferencesDialog extends JDialog
{
  private final HashStructure workingCopy;
  private final TraversableContext context;
  private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
  private final JTree tree;
  private final JPanel pageArea = new JPanel(new BorderLayout());
  private final Map<Navigable, DefaultTraversablePanel> pages =
    new LinkedHashMap<Navigable, DefaultTraversablePanel>();
  private Navigable current;
  private boolean selecting;

  public PreferencesDialog(Window owner)
  {
    super(owner, "Preferences", ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    workingCopy = Preferences.getPreferences().getProperties().copy();
    context = new TraversableContext(() -> workingCopy);

    for (Navigable navigable : IdeSettings.getNavigables())
    {
      addNode(root, navigable);
    }
    tree = new JTree(root);
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    for (int i = 0; i < tree.getRowCount(); i++)
    {
      tree.expandRow(i);
    }
    tree.addTreeSelectionListener(e -> {
      if (!selecting && e.getNewLeadSelectionPath() != null)
      {
        DefaultMutableTreeNode node =
          (DefaultMutableTreeNode) e.getNewLeadSelectionPath().getLastPathComponent();
        select((Navigable) node.getUserObject());
      }
    });

    JButton okButton = new JButton("OK");
    okButton.addActionListener(e -> ok());
    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(e -> cancel());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(okButton);
    buttons.add(cancelButton);
    getRootPane().setDefaultButton(okButton);
    addWindowListener(new java.awt.event.WindowAdapter()
    {
      public void windowClosing(java.awt.event.WindowEvent e)
      {
        cancel();
      }
    });

    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), pageArea);
    split.setDividerLocation(200);
    getContentPane().add(split, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setSize(820, 560);
    setLocationRelativeTo(owner);

    if (root.getChildCount() > 0)
    {
      select((Navigable) ((DefaultMutableTreeNode) root.getChildAt(0)).getUserObject());
    }
  }

  /**
   * Shows the dialog over <code>owner</code> until OK or Cancel.
   */
  public static void showDialog(Window owner)
  {
    new PreferencesDialog(owner).setVisible(true);
  }

  private static void addNode(DefaultMutableTreeNode parent, Navigable navigable)
  {
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(navigable);
    parent.add(node);
    for (Navigable child : navigable.getChildNavigables())
    {
      addNode(node, child);
    }
  }

  /**
   * Answers the navigable with that label, searching the whole tree.
   */
  public Navigable findNavigable(String label)
  {
    for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements(); )
    {
      Object o = ((DefaultMutableTreeNode) e.nextElement()).getUserObject();
      if (o instanceof Navigable && label.equals(((Navigable) o).getShortLabel()))
      {
        return (Navigable) o;
      }
    }
    return null;
  }

  /**
   * Answers the page shown.
   */
  public DefaultTraversablePanel getCurrentPage()
  {
    return current != null ? pages.get(current) : null;
  }

  /**
   * Leaves the page shown and shows the navigable's page, loaded from the
   * working copy. Answers false, staying on the page, when it refuses to be
   * left.
   */
  public boolean select(Navigable navigable)
  {
    if (navigable != current)
    {
      if (!exitCurrent())
      {
        showSelection(current);
        return false;
      }
      DefaultTraversablePanel page = pages.get(navigable);
      if (page == null)
      {
        page = createPage(navigable.getTraversableClass());
        pages.put(navigable, page);
      }
      current = navigable;
      page.onEntry(context);
      pageArea.removeAll();
      pageArea.add(page, BorderLayout.CENTER);
      pageArea.revalidate();
      pageArea.repaint();
    }
    showSelection(navigable);
    return true;
  }

  /**
   * Stores the page shown, keeps the working copy as the preferences and
   * sends apply to the pages. Answers false, leaving the dialog open, when
   * the page refuses to be left.
   */
  public boolean ok()
  {
    if (!exitCurrent())
    {
      return false;
    }
    Preferences.getPreferences().getProperties().replaceWith(workingCopy);
    ApplyEvent event = new ApplyEvent(context);
    for (DefaultTraversablePanel page : pages.values())
    {
      if (page instanceof ApplyListener)
      {
        ((ApplyListener) page).apply(event);
      }
    }
    dispose();
    return true;
  }

  /**
   * Drops the working copy and sends cancel to the pages.
   */
  public void cancel()
  {
    ApplyEvent event = new ApplyEvent(context);
    for (DefaultTraversablePanel page : pages.values())
    {
      if (page instanceof ApplyListener)
      {
        ((ApplyListener) page).cancel(event);
      }
    }
    dispose();
  }

  private boolean exitCurrent()
  {
    DefaultTraversablePanel page = getCurrentPage();
    if (page == null)
    {
      return true;
    }
    try
    {
      page.onExit(context);
      return true;
    }
    catch (TraversalException e)
    {
      // A null message means the page has already told the user.
      if (e.getMessage() != null)
      {
        JOptionPane.showMessageDialog(this, e.getMessage(), getTitle(), JOptionPane.WARNING_MESSAGE);
      }
      return false;
    }
  }

  private void showSelection(Navigable navigable)
  {
    for (Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements(); )
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if (node.getUserObject() == navigable)
      {
        selecting = true;
        try
        {
          tree.setSelectionPath(new TreePath(node.getPath()));
        }
        finally
        {
          selecting = false;
        }
      }
    }
  }

  private static DefaultTraversablePanel createPage(Class pageClass)
  {
    try
    {
      Constructor ctor = pageClass.getDeclaredConstructor();
      ctor.setAccessible(true);
      return (DefaultTraversablePanel) ctor.newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create page " + pageClass.getName(), e);
    }
  }
}
