/*
 * Stand-in for the missing IDE platform class: reads accelerator files
 * and binds their keystrokes to command actions in the main window.
 *
 * An accelerator file is XML: &lt;accelerators&gt; holding
 * &lt;accelerator command="command name" keystroke="ctrl alt P"/&gt;
 * elements; the keystroke is in javax.swing.KeyStroke.getKeyStroke(String) form.
 */
package oracle.ide.keyboard;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KeyStrokeContextRegistry
{
  private final List<KeyStrokeContext> _contexts = new ArrayList<KeyStrokeContext>();

  public void addContext(KeyStrokeContext context)
  {
    _contexts.add(context);
  }

  public Iterator getAllContexts()
  {
    return new ArrayList<KeyStrokeContext>(_contexts).iterator();
  }

  public void addAcceleratorDefinitionFile(ClassLoader loader, String path)
  {
    String resource = path.startsWith("/") ? path.substring(1) : path;
    try (InputStream in = loader.getResourceAsStream(resource))
    {
      if (in == null)
      {
        throw new IllegalArgumentException("No accelerator file " + path);
      }
      KeyStrokeContext context = new KeyStrokeContext(path);
      NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
        .getElementsByTagName("accelerator");
      for (int i = 0; i < list.getLength(); i++)
      {
        Element e = (Element) list.item(i);
        String command = e.getAttribute("command");
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(command), null, command);
        KeyStroke key = KeyStroke.getKeyStroke(e.getAttribute("keystroke"));
        action.putValue(javax.swing.Action.ACCELERATOR_KEY, key);
        context.addAction(action);
        if (Ide.getMainWindow() != null)
        {
          JComponent root = Ide.getMainWindow().getRootPane();
          root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, command);
          root.getActionMap().put(command, action);
        }
      }
      addContext(context);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Cannot read accelerator file " + path, e);
    }
  }
}
