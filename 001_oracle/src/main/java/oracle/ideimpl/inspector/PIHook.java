package oracle.ideimpl.inspector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ide.extension.ElementName;
import javax.ide.extension.Extension;
import javax.ide.extension.ExtensionRegistry;
import javax.ide.extension.spi.DefaultElementContext;
import javax.ide.extension.spi.DefaultExtension;
import javax.ide.extension.spi.ExtensionSource;
import javax.ide.extension.spi.SAXManifestParser;
import javax.ide.util.MetaClass;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.FormLayoutFactory;
import oracle.ide.inspector.layout.PropertyFormLayout;
import oracle.ide.inspector.layout.PropertyFormLayoutAssembly;
import oracle.ideimpl.inspector.layout.DefaultPropertyFormLayout;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.javatools.util.ModelUtil;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Property inspector hook handler that also acts as the form layout factory. Layouts, inspectable
 * factories and id-bearing extensible elements are all read from the hash structure this hook
 * fills while manifests are parsed.
 */
public final class PIHook extends HashStructureHook
  implements FormLayoutFactory
{
  public static final String PROPERTY_FORM_LAYOUTS  = "property-form-layouts";
  public static final String INSPECTABLE_FACTORIES  = "inspectable-factories";
  public static final String INSPECTABLE_FACTORY    = "inspectable-factory";
  public static final String INSPECTABLE_FACTORY_CLASS = "class";

  private static final ElementName PI_HOOK_NAME =
         new ElementName("http://xmlns.oracle.com/ide/extension",  // NOT L18N
         "property-inspector-hook");

  /**
   * Maps element name to id to element. It is built on the first lookup and dropped after each
   * manifest processed, so the ids that manifest defines are found.
   */
  private Map<String, Map<String, HashStructure>> _extensibleElementsMap;
  /**
   * Only elements with these names are indexed by id. Any other element is skipped even if it has
   * an id.
   */
  private static final List EXTENSIBLE_ELEMENTS =
    Arrays.asList(new Object[] {"category-layout",  // NOT L18N
                                "display-group",  // NOT L18N
                                "choice",  // NOT L18N
                                "choice-group"  // NOT L18N
    });


  /**
   * Casts whatever handler is registered under PI_HOOK_NAME. This fails if that name is bound to
   * another hook type.
   */
  public static PIHook getPIHook()
  {
    return (PIHook)
      ExtensionRegistry.getExtensionRegistry().getHook(PI_HOOK_NAME);
  }


  public PIHook()
  {
    super(true);
  }
  
  
  /**
   * Returns null when no layout matches, the layout itself when exactly one matches, and an
   * assembly when several match.
   */
  public
  // implements FormLayoutFactory
  PropertyFormLayout createPropertyFormLayout(PropertyModel propertyModel)
  {
    // only layouts registered for the class of the given property model apply

    List<HashStructure> layouts = getPropertyFormLayoutList();
    List<Element> layoutsToReturn = new ArrayList<Element>();

    for (HashStructure layout : layouts)
    {
      String pmClass = layout.getString("property-model-class"); // NOT L18N
      if (pmClass == null)
      {
        continue;
      }

      // The match is on the exact runtime class name, so a layout registered for a superclass of
      // the model does not apply.
      if (pmClass.equals(propertyModel.getClass().getName()))
      {
        layoutsToReturn.add(new DefaultPropertyFormLayout(layout));
      }
    }

    // multiple matching layouts are assembled into one

    if (layoutsToReturn.isEmpty())
    {
      return null;
    }
    else if (layoutsToReturn.size() == 1)
    {
      // A single match is returned unwrapped, without building an assembly.
      return (PropertyFormLayout)layoutsToReturn.get(0);
    }
    else
    {
      return new PropertyFormLayoutAssembly(layoutsToReturn);
    }
  }


  /**
   * Provides a list of MetaClasses that specify inspectables eligible for
   * inspection, as registered by extensions through the PI
   * property-inspector-hook hook.
   *
   * The list includes all inspectables with associated meta-data contributed
   * by extensions, but not those inspectables that may be supported through
   * contributed property form layouts.
   *
   * @return a list
   */
  public List<MetaClass> getInspectableFactories()
  {
    List<HashStructure> providers = getInspectableFactoriesList();
    List<MetaClass> classes = new ArrayList<MetaClass>();
    List<String> addedClasses = new ArrayList<String>();

    for (HashStructure provider : providers)
    {
      List metaClasses = provider.getAsList(INSPECTABLE_FACTORY);
      if (metaClasses == null)
      {
        continue;
      }

      for (int i = 0; i < metaClasses.size(); i++)
      {
        HashStructure hash = (HashStructure)metaClasses.get(i);
        // The "class" attribute is resolved as a MetaClass. Entries without one are skipped.
        MetaClass mclass = LazyClassAdapter.getInstance(hash).getMetaClass(INSPECTABLE_FACTORY_CLASS);

        if (mclass == null)
        {
          continue;
        }
        else
        {
          // filter to remove duplicate entries by class name

          String metaClassName = mclass.getClassName();

          // The first registration of a class name wins and later duplicates are dropped. Order
          // follows the order of the providers.
          if (!addedClasses.contains(metaClassName))
          {
            classes.add(mclass);
            addedClasses.add(metaClassName);
          }
        }
      }
    }

    return classes;
  }


  /**
   *
   * @param id - The id of the element to return.
   * @param elementName - The name of the element to return.
   * @return the element, or null if there is none.
   */
  public HashStructure getExtensibleElement(String id, String elementName)
  {
    // A null or empty id or element name yields null without building the map.
    if (!ModelUtil.hasLength(id) || !ModelUtil.hasLength(elementName))
      return null;

    Map<String, HashStructure> map = getExtensibleElementsMap().get(elementName);

    if (map != null)
      return map.get(id);
    else
      return null;
  }

  /**
   * Processes an external hook containing inspector extensions
   * @param source The InputSource object of the inspector manifest
   * @param extensionID The id of the extension associated with the manifest
   * @param rsBundleClassName The name of the resource bundle associated with the
   * extension's bundle.
   */
  public void processExternalInspectorHook(InputSource source,
                                           String extensionID,
                                           String rsBundleClassName)
  {
    processExternalInspectorHook(null, source, extensionID, rsBundleClassName);
  }
  
  
  /**
   * Processes an external hook containing inspector extensions
   * @param reader The XMLReader object to use to parse the inspector manifest.
   * @param source The InputSource object of the inspector manifest
   * @param extensionID The id of the extension associated with the manifest
   * @param rsBundleClassName The name of the resource bundle associated with the
   * extension's bundle.
   */
  public void processExternalInspectorHook(XMLReader reader,
                                           InputSource source,
                                           String extensionID,
                                           String rsBundleClassName)
  {
    DefaultElementContext context = new DefaultElementContext();
    Map map = context.getScopeData();
    // An unknown extension id makes this return silently, and nothing is parsed.
    Extension extension = oracle.ide.ExtensionRegistry.getExtensionRegistry().findExtension(extensionID);
    if (extension == null)
      return;
    map.put("extension", extension); // NOT L18N
    if (rsBundleClassName != null)
      map.put("rsbundleclass", rsBundleClassName); // NOT L18N
    // Assumes the registry returns a DefaultExtension. This cast is outside the try, so a mismatch
    // is not swallowed.
    ExtensionSource src = ((DefaultExtension)extension).getSource();
    map.put("extSource", src); // NOT L18N

    // Registers this hook as the visitor for property-inspector-hook elements, so parsed content
    // lands in this hook's structure.
    context.registerChildVisitor(PI_HOOK_NAME, this);

    SAXManifestParser parser = new SAXManifestParser(context);
    
    try
    {
      // With no reader supplied, the parser's own default reader is used.
      if (reader != null)
      {
        parser.parse(reader, source);
      }
      else
      {
        parser.parse(source);
      }
    }
    catch (Exception e)
    {
      // If it doesn't parse, it doesn't get added
    }
    _extensibleElementsMap = null;
  }


  /**
   *
   * @param source The InputSource object of the inspector manifest
   * @param extensionID The id of the extension associated with the manifest
   * @param rsBundleClassName The name of the resource bundle associated with the
   * extension's bundle.
   * @return List - A list of PropertyFormLayout objects added while processing
   * the InspectorHook.
  */
  public List<PropertyFormLayout> getExternalPropertyFormLayouts(InputSource source,
                                                                 String extensionID,
                                                                 String rsBundleClassName)
  {
    return getExternalPropertyFormLayouts(null, source, extensionID, rsBundleClassName);
  }

  /**
   *
   * @param reader The XMLReader object to use to parse the inspector manifest.
   * @param source The InputSource object of the inspector manifest
   * @param extensionID The id of the extension associated with the manifest
   * @param rsBundleClassName The name of the resource bundle associated with the
   * extension's bundle.
   * @return List - A list of PropertyFormLayout objects added while processing
   * the InspectorHook.
  */
  public List<PropertyFormLayout> getExternalPropertyFormLayouts(XMLReader reader,
                                                                 InputSource source,
                                                                 String extensionID,
                                                                 String rsBundleClassName)
  {
    // Snapshot taken before parsing. The difference with the list after parsing is taken as the
    // newly added layouts, compared by HashStructure equality.
    List<HashStructure> oldList = getPropertyFormLayoutList();

    processExternalInspectorHook(reader, source, extensionID, rsBundleClassName);

    List<HashStructure> newList = getPropertyFormLayoutList();

    // Safe to mutate because getPropertyFormLayoutList always builds a fresh list.
    newList.removeAll(oldList);

    List<PropertyFormLayout> result = new ArrayList<PropertyFormLayout>(newList.size());

    Iterator<HashStructure> i = newList.iterator();
    while (i.hasNext())
    {
      result.add(new DefaultPropertyFormLayout(i.next()));
    }

    return result;
  }
  

  /**
   * Always returns a new list, which is empty rather than null when nothing is registered.
   */
  private List<HashStructure> getInspectableFactoriesList()
  {

    List<HashStructure> factoryList = new ArrayList<HashStructure>();
    HashStructure pi = getHashStructure();
    List factories = pi.getAsList(INSPECTABLE_FACTORIES);

    if (factories != null)
    {
      for (int i = 0; i < factories.size(); i++)
      {
        factoryList.add((HashStructure)factories.get(i));
      }
      return factoryList;
    }
    return factoryList;
  }

  private List<HashStructure> getPropertyFormLayoutsList()
  {
    List<HashStructure> layoutsList = new ArrayList<HashStructure>();
    HashStructure pi = getHashStructure();
    List layouts = pi.getAsList(PROPERTY_FORM_LAYOUTS);

    if (layouts != null)
    {
      for (int i = 0; i < layouts.size(); i++)
      {
        layoutsList.add((HashStructure)layouts.get(i));
      }
      return layoutsList;
    }
    return layoutsList;
  }


  /**
   * Flattens the property-form-layout children of every property-form-layouts group into one list.
   * Groups without children contribute nothing.
   */
  private List<HashStructure> getPropertyFormLayoutList()
  {
    final String key = "property-form-layout";
    List<HashStructure> layoutList = new ArrayList<HashStructure>();
    List<HashStructure> layoutsList = getPropertyFormLayoutsList();

    Iterator<HashStructure> i = layoutsList.iterator();
    while (i.hasNext())
    {
      HashStructure hs = i.next();
      List pflList = hs.getAsList(key);
      if (pflList != null)
      {
        for (int j = 0; j < pflList.size(); j++)
        {
          layoutList.add((HashStructure)pflList.get(j));
        }
      }
    }

    return layoutList;
  }


  /**
   *
   * @return Map The Map object containing the extensible elements.
   */
  private Map<String, Map<String, HashStructure>> getExtensibleElementsMap()
  {
    // Lazy, unsynchronized initialisation. Concurrent first calls may each build and assign a map.
    if (_extensibleElementsMap == null)
    {
      _extensibleElementsMap = new HashMap<String, Map<String, HashStructure>>();

      List<HashStructure> pfls = getPropertyFormLayoutsList();

      Iterator<HashStructure> i = pfls.iterator();
      while (i.hasNext())
      {
        // A failure while walking one group abandons the rest of that group only. Entries already
        // mapped stay, and the remaining groups are still walked.
        try
        {
          mapExtensibleElements(i.next());
        }
        catch (Exception e)
        {
          // Do nothing
        }
      }
    }
    return _extensibleElementsMap;
  }


  /**
   * Recursive method that iterates through the keys of a HashStructure object,
   * and creates an entry in _extensibleElementsMap for each element that can be
   * extended via the extensions API.
   * @param hash HashStructure containing the manifest information
   */
  private void mapExtensibleElements(HashStructure hash)
  {
    // Recurses into every key, so extensible elements are found at any depth.
    Iterator iterator = hash.keySet().iterator();

    while (iterator.hasNext())
    {
      String key = iterator.next().toString();
      mapExtensibleElements(hash, key);
    }
  }


  /**
   * Map all extensible elements beneath the key 'key'
   * @param hash
   * @param key
   */
  private void mapExtensibleElements(HashStructure hash, String key)
  {
    Object value = hash.getObject(key);

    // A nested structure is indexed under its own struct name. List items are indexed under the
    // list's struct name.
    if (value instanceof HashStructure)
    {
      HashStructure hs = (HashStructure)value;
      mapExtensibleElement(hs, hs.getStructName());
      mapExtensibleElements(hs);
    }
    else if (value instanceof ListStructure)
    {
      ListStructure list = (ListStructure)value;
      Iterator iterator = list.iterator();
      String name = list.getStructName();

      while (iterator.hasNext())
      {
        // Every list item is assumed to be a HashStructure. Any other item throws, and the caller
        // swallows that.
        HashStructure hs = (HashStructure)iterator.next();
        mapExtensibleElement(hs, name);
        mapExtensibleElements(hs);
      }
    }
  }


  /**
   * 
   * @param hash - The HashStruct whose entry may be added to
   * _extensibleElementsMap.
   * @param name - The context name of the element to be added.
   */
  private void mapExtensibleElement(HashStructure hash, String name)
  {
    // A missing id becomes the empty string, and the element is then skipped.
    String id = hash.getString("id", ""); // NOT L18N
    // skip elements without an id or whose name is not in EXTENSIBLE_ELEMENTS
    if (id.length() == 0 || !EXTENSIBLE_ELEMENTS.contains(name))
    {
      return;
    }

    // Assert that name has length
    if (!ModelUtil.hasLength(name))
      return;


    // If the element type doesn't yet have an entry...
    Map<String, HashStructure> map = _extensibleElementsMap.get(name);
    if (map == null)
    {
      //...create an entry.
      map = new HashMap<String, HashStructure>();
      map.put(id, hash);
      _extensibleElementsMap.put(name, map);
    }
      // If this context doesn't already contain an entry for this ID...
    else if (!map.containsKey(id))
    {
      //...add it
      map.put(id, hash);
    }
      // Duplicate ID...
    else
    {
      // ...report it      
      reportDuplicateID(id, hash, map.get(id), name);
    }
  }


  /**
   * Called for a duplicate ID; currently does nothing.
   * @param ID The duplicated id
   * @param newHS The new element
   * @param originalHS - The HashStructure containing the originally added element
   * @param name the name of the element
   */
  private void reportDuplicateID(final String ID, final HashStructure newHS, final HashStructure originalHS, final String name)
  {
  }
  
}
