package oracle.ide.ceditor;

import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;

import oracle.ide.controller.Controller;
import oracle.ide.editor.Editor;
import oracle.ide.model.TextNode;
import oracle.ide.navigation.NavigationManager;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;

/**
 * The editor of text nodes: the node's text in a <code>BasicEditorPane</code>
 * that takes its font and caret settings from <code>EditorProperties</code>.
 * When it opens it installs the plugins of every registered
 * {@link EditorPluginsFactory}; it records a navigation point when it opens
 * and whenever the caret moves to another line.
 */
public class CodeEditor extends Editor
{
  private static final List<EditorPluginsFactory> factories =
    new CopyOnWriteArrayList<EditorPluginsFactory>();

  private BasicEditorPane editorPane;
  private JScrollPane gui;
  private final List plugins = new ArrayList();
  private final PropertyChangeListener caretListener = e -> applyCaretProperties();

  /**
   * The line of the last recorded navigation point.
   */
  private int recordedLine = -1;
  private boolean navigating;

  /**
   * A plugin that acts on the editor before its file is written.
   */
  public interface SaveListener
  {
    void willSave(CodeEditor editor);
  }

  /**
   * Adds a factory whose plugins every code editor opened later installs.
   */
  public static void registerFactory(EditorPluginsFactory factory)
  {
    factories.add(factory);
  }

  public void open()
  {
    TextNode node = (TextNode) getContext().getNode();
    editorPane = new BasicEditorPane();
    editorPane.setLanguageSupport(node.getShortLabel());
    try
    {
      node.open();
      editorPane.setText(node.getText());
    }
    catch (IOException e)
    {
      editorPane.setText("");
      editorPane.setEditable(false);
    }
    editorPane.setCaretPosition(0);
    gui = new JScrollPane(editorPane);
    applyCaretProperties();
    EditorProperties.getProperties().addPropertyChangeListener(caretListener);

    for (EditorPluginsFactory factory : factories)
    {
      List created = factory.createPlugins(getContext());
      if (created != null)
      {
        plugins.addAll(created);
      }
    }

    editorPane.addCaretListener(e -> {
      int line = getCaretLine();
      if (!navigating && line != recordedLine)
      {
        recordNavigationPoint(line);
      }
    });
    recordNavigationPoint(0);
  }

  public void close()
  {
    EditorProperties.getProperties().removePropertyChangeListener(caretListener);
  }

  public Component getGUI()
  {
    return gui;
  }

  public Controller getController()
  {
    return CodeEditorController.getDefaultController();
  }

  public BasicEditorPane getFocusedEditorPane()
  {
    return editorPane;
  }

  /**
   * Lets the plugins act, then writes the text to the node's file.
   */
  public void save() throws IOException
  {
    for (Object plugin : plugins)
    {
      if (plugin instanceof SaveListener)
      {
        ((SaveListener) plugin).willSave(this);
      }
    }
    ((TextNode) getContext().getNode()).setText(editorPane.getText());
    super.save();
  }

  /**
   * Answers the caret's line, counted from 0.
   */
  public int getCaretLine()
  {
    Document doc = editorPane.getDocument();
    return doc.getDefaultRootElement().getElementIndex(editorPane.getCaretPosition());
  }

  /**
   * Moves the caret to the start of <code>line</code> (from 0) without
   * recording a navigation point.
   */
  public void setCaretLine(int line)
  {
    Element root = editorPane.getDocument().getDefaultRootElement();
    int index = Math.max(0, Math.min(line, root.getElementCount() - 1));
    navigating = true;
    try
    {
      editorPane.setCaretPosition(root.getElement(index).getStartOffset());
      recordedLine = index;
    }
    finally
    {
      navigating = false;
    }
  }

  /**
   * Removes the spaces and tabs at the end of every line.
   */
  public void trimWhitespace()
  {
    Document doc = editorPane.getDocument();
    Element root = doc.getDefaultRootElement();
    try
    {
      for (int i = root.getElementCount() - 1; i >= 0; i--)
      {
        Element line = root.getElement(i);
        int start = line.getStartOffset();
        int end = Math.min(line.getEndOffset(), doc.getLength());
        String text = doc.getText(start, end - start);
        int keep = text.endsWith("\n") ? text.length() - 1 : text.length();
        int trimmed = keep;
        while (trimmed > 0 && (text.charAt(trimmed - 1) == ' ' || text.charAt(trimmed - 1) == '\t'))
        {
          trimmed--;
        }
        if (trimmed < keep)
        {
          doc.remove(start + trimmed, keep - trimmed);
        }
      }
    }
    catch (BadLocationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private void applyCaretProperties()
  {
    EditorProperties props = EditorProperties.getProperties();
    if (props.getProperty("caret-blink-rate") != null)
    {
      boolean blink = props.getBooleanProperty("caret-enable-blink");
      editorPane.getCaret().setBlinkRate(blink ? props.getIntegerProperty("caret-blink-rate") : 0);
    }
    Object color = props.getProperty("caret-color");
    if (color instanceof Color)
    {
      editorPane.setCaretColor((Color) color);
    }
  }

  private void recordNavigationPoint(int line)
  {
    recordedLine = line;
    NavigationManager mgr = NavigationManager.getNavigationManager();
    if (mgr != null)
    {
      try
      {
        mgr.addNavigationPoint(getContext());
      }
      catch (Exception e)
      {
        // the place is not recorded
      }
    }
  }
}
