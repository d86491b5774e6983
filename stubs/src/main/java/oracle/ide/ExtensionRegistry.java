/*
 * Stand-in for the missing IDE platform class: reads every
 * META-INF/extension.xml on the class path, creates and initialises the
 * add-ins it names and binds the controllers of its commands.
 *
 * A manifest is XML:
 * <pre>
 * &lt;extension id="..."&gt;
 *   &lt;addin class="..."/&gt;                          (zero or more; the constructor may be non-public)
 *   &lt;command id="command name" controller="..."/&gt;  (zero or more)
 * &lt;/extension&gt;
 * </pre>
 */
package oracle.ide;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ExtensionRegistry
{
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  private final List<URL> _manifests = new ArrayList<URL>();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return INSTANCE;
  }

  /** Returns the manifests read so far. */
  public List<URL> getManifests()
  {
    return Collections.unmodifiableList(_manifests);
  }

  /** Reads every manifest on the loader's class path and initialises its add-ins. */
  void loadExtensions(ClassLoader loader) throws Exception
  {
    List<Addin> addins = new ArrayList<Addin>();
    for (URL url : Collections.list(loader.getResources("META-INF/extension.xml")))
    {
      _manifests.add(url);
      Element root;
      try (InputStream in = url.openStream())
      {
        root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      }
      String id = root.getAttribute("id");
      NodeList commands = root.getElementsByTagName("command");
      for (int i = 0; i < commands.getLength(); i++)
      {
        Element command = (Element) commands.item(i);
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(command.getAttribute("id")));
        if (command.hasAttribute("controller"))
        {
          action.addController((Controller) create(loader, command.getAttribute("controller")));
        }
      }
      NodeList list = root.getElementsByTagName("addin");
      for (int i = 0; i < list.getLength(); i++)
      {
        Addin addin = (Addin) create(loader, ((Element) list.item(i)).getAttribute("class"));
        AddinManager.getAddinManager().register(addin, id);
        addins.add(addin);
      }
    }
    for (Addin addin : addins)
    {
      addin.initialize();
    }
  }

  private static Object create(ClassLoader loader, String className) throws Exception
  {
    Constructor<?> ctor = Class.forName(className, true, loader).getDeclaredConstructor();
    ctor.setAccessible(true);
    return ctor.newInstance();
  }
}
