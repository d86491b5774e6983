/*
 * Stand-in for the missing IDE platform class: reads every
 * META-INF/extension.xml on the class path, creates and initialises the
 * add-ins it names and binds the controllers of its commands.
 *
 * A manifest is XML (each part's src/main/resources/META-INF/extension.xml,
 * which the build copies to META-INF/extensions/PART/extension.xml):
 * <pre>
 * &lt;extension id="..." xmlns="http://xmlns.oracle.com/ide/extension"&gt;
 *   &lt;addin class="..."/&gt;                          (zero or more; the constructor may be non-public)
 *   &lt;command id="command name" controller="..."/&gt;  (zero or more)
 *   &lt;hook-handler tag-name="..." handler-class="..."/&gt;  (zero or more; the handler of a hook element)
 *   &lt;hooks&gt;&lt;tag-name&gt;...&lt;/tag-name&gt;&lt;/hooks&gt;   (hook elements, in that namespace)
 * &lt;/extension&gt;
 * </pre>
 * Once every manifest's handlers are registered, each manifest's hook elements
 * are handed to their handlers, before the add-ins initialise.
 */
package oracle.ide;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;
import javax.ide.extension.ExtensionHook;
import javax.ide.extension.spi.DefaultElementContext;
import javax.ide.extension.spi.DefaultExtension;
import javax.ide.extension.spi.ExtensionSource;
import javax.ide.extension.spi.SAXManifestParser;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class ExtensionRegistry
{
  private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

  public static ExtensionRegistry getExtensionRegistry()
  {
    return INSTANCE;
  }

  /** Reads every manifest on the loader's class path and initialises its add-ins. */
  void loadExtensions(ClassLoader loader) throws Exception
  {
    List<Addin> addins = new ArrayList<Addin>();
    List<URL> urls = manifestURLs(loader);
    List<ElementName> hooks = new ArrayList<ElementName>();
    for (URL url : urls)
    {
      Element root;
      try (InputStream in = url.openStream())
      {
        root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
      }
      String id = root.getAttribute("id");
      _extensions.put(id, new DefaultExtension(id, source(url, loader)));
      NodeList handlers = root.getElementsByTagName("hook-handler");
      for (int i = 0; i < handlers.getLength(); i++)
      {
        Element handler = (Element) handlers.item(i);
        ElementName hook = new ElementName(HOOK_NAMESPACE, handler.getAttribute("tag-name"));
        hooks.add(hook);
        javax.ide.extension.ExtensionRegistry.getExtensionRegistry().registerHook(
          hook, (ExtensionHook) create(loader, handler.getAttribute("handler-class")));
      }
      NodeList commands = root.getElementsByTagName("command");
      for (int i = 0; i < commands.getLength(); i++)
      {
        Element command = (Element) commands.item(i);
        IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(command.getAttribute("id")), null, command.getAttribute("id"));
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
    for (URL url : urls)
    {
      DefaultElementContext context = new DefaultElementContext();
      for (ElementName hook : hooks)
      {
        context.registerChildVisitor(hook, javax.ide.extension.ExtensionRegistry.getExtensionRegistry().getHook(hook));
      }
      try (InputStream in = url.openStream())
      {
        new SAXManifestParser(context).parse(new InputSource(in));
      }
    }
    for (Addin addin : addins)
    {
      addin.initialize();
    }
  }

  /**
   * Returns the manifests on the class path: each META-INF/extension.xml, and
   * the parts' manifests, which the one-jar build puts under META-INF/extensions/.
   */
  private static List<URL> manifestURLs(ClassLoader loader) throws Exception
  {
    List<URL> urls = new ArrayList<URL>(Collections.list(loader.getResources("META-INF/extension.xml")));
    for (URL dir : Collections.list(loader.getResources("META-INF/extensions")))
    {
      List<String> found = new ArrayList<String>();
      java.net.URLConnection connection = dir.openConnection();
      if (connection instanceof java.net.JarURLConnection)
      {
        java.net.JarURLConnection jar = (java.net.JarURLConnection) connection;
        for (java.util.jar.JarEntry entry : Collections.list(jar.getJarFile().entries()))
        {
          if (entry.getName().startsWith("META-INF/extensions/") && entry.getName().endsWith(".xml"))
          {
            found.add("jar:" + jar.getJarFileURL() + "!/" + entry.getName());
          }
        }
      }
      else
      {
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(java.nio.file.Paths.get(dir.toURI())))
        {
          files.filter(f -> f.toString().endsWith(".xml")).forEach(f -> found.add(f.toUri().toString()));
        }
      }
      Collections.sort(found);
      for (String url : found)
      {
        urls.add(new URL(url));
      }
    }
    return urls;
  }

  private static Object create(ClassLoader loader, String className) throws Exception
  {
    Constructor<?> ctor = Class.forName(className, true, loader).getDeclaredConstructor();
    ctor.setAccessible(true);
    return ctor.newInstance();
  }

  /** The namespace of the hook elements the hook handlers are registered for. */
  private static final String HOOK_NAMESPACE = "http://xmlns.oracle.com/ide/extension";

  private final Map<String, Extension> _extensions = new HashMap<String, Extension>();

  /** Returns the extension of that id read from a manifest, or null. */
  public Extension findExtension(String id)
  {
    return _extensions.get(id);
  }

  private static ExtensionSource source(URL manifest, ClassLoader loader)
  {
    return new ExtensionSource()
    {
      public URL getManifestURL()
      {
        return manifest;
      }

      public ClassLoader getClassLoader()
      {
        return loader;
      }
    };
  }
}
