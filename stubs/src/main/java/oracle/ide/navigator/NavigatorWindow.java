/*
 * Stand-in for the missing IDE platform's navigator: a table of the
 * opened files' nodes. Its selection (one or several rows) is the
 * context's selection; a double-click or Enter opens the node in its editor.
 * The peek key over a row shows that row's file.
 */
package oracle.ide.navigator;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.peek.Peek;
import oracle.ide.peek.PeekHelper;
import oracle.ide.peek.PeekableNiceTable;
import oracle.ide.view.View;
import oracle.javatools.controls.nicetable.NiceTable;

/**
 * Rows come from _nodes, and NodeModel reads that list directly. open() gets nodes through
 * NodeFactory, which keeps one node per URL, so opening a file again selects its existing row
 * instead of adding one. Each settled selection change makes this view the main window's active
 * view. getContext and createPeek convert view rows to model rows before indexing _nodes, so they
 * still work when the table's row order differs from the list's.
 */
public class NavigatorWindow implements View
{
  private final List<Node> _nodes = new ArrayList<Node>();
  private final NodeModel _model = new NodeModel();
  private final NiceTable _table = new PeekableNiceTable(_model)
  {
    /** Peeks the row's file. */
    public Peek createPeek(int row, int col)
    {
      Node node = _nodes.get(convertRowIndexToModel(row));
      return PeekHelper.createPeek(node.getURL(), this, getCellRect(row, col, false));
    }
  };
  private final JScrollPane _scroll = new JScrollPane(_table);

  public NavigatorWindow()
  {
    _table.setName("navigator");
    _table.getSelectionModel().addListSelectionListener(e -> {
      if (!e.getValueIsAdjusting() && Ide.getMainWindow() != null)
      {
        Ide.getMainWindow().setActiveView(this);
      }
    });
    _table.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && _table.rowAtPoint(e.getPoint()) >= 0)
        {
          openSelection();
        }
      }
    });
    _table.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "open");
    _table.getActionMap().put("open", new AbstractAction()
    {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        openSelection();
      }
    });
  }

  public Component getGUI()
  {
    return _scroll;
  }

  public String getTitleName()
  {
    return "Navigator";
  }

  public NiceTable getTable()
  {
    return _table;
  }

  /** Adds the file's node, unless it is listed already, and selects it. */
  public Node open(File file)
  {
    Node node;
    try
    {
      node = NodeFactory.findOrCreate(file.getAbsoluteFile().toURI().toURL());
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("Cannot open " + file, e);
    }
    LogManager.getLogManager().getMsgPage().log("Opened " + file.getAbsolutePath() + "\n");
    int row = _nodes.indexOf(node);
    if (row < 0)
    {
      _nodes.add(node);
      row = _nodes.size() - 1;
      _model.fireTableRowsInserted(row, row);
    }
    _table.getSelectionModel().setSelectionInterval(row, row);
    return node;
  }

  public List<Node> getNodes()
  {
    return new ArrayList<Node>(_nodes);
  }

  /** The context: this view, the selected nodes and the first of them. */
  public Context getContext()
  {
    Context context = new Context(this);
    int[] rows = _table.getSelectedRows();
    Element[] selection = new Element[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      selection[i] = _nodes.get(_table.convertRowIndexToModel(rows[i]));
    }
    context.setSelection(selection);
    context.setNode(selection.length > 0 ? (Node) selection[0] : null);
    return context;
  }

  private void openSelection()
  {
    Context context = getContext();
    if (context.getNode() != null)
    {
      EditorManager.getEditorManager().openDefaultEditorInFrame(context);
    }
  }

  private class NodeModel extends AbstractTableModel
  {
    public int getRowCount()
    {
      return _nodes.size();
    }

    public int getColumnCount()
    {
      return 2;
    }

    public String getColumnName(int column)
    {
      return column == 0 ? "Name" : "Location";
    }

    public Object getValueAt(int row, int column)
    {
      Node node = _nodes.get(row);
      return column == 0 ? node.getShortLabel() : node.getLongLabel();
    }
  }
}
