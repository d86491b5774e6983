package oracle.ide.inspector.layout;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ideimpl.inspector.PIHook;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Provides uniform access to the PropertyInspector's extensible framework, including factories for creating the layout of object properties in a property inspector.
 */
public final class PropertyFormLayoutFactory {
  
  /**
   * Shared by all callers. Registration order sets the order of layouts handed to the assembly,
   * and the first layout supplies the property model class.
   */
  private static final List<FormLayoutFactory> _factories = new ArrayList<>();
  
  public static void addFormLayoutFactory(FormLayoutFactory factory) {
    
    _factories.add(factory);
    
  }
  
  public static void removeFormLayoutFactory(FormLayoutFactory factory) {
    
    // Removes only the first entry equal to the factory, if one is registered twice.
    _factories.remove(factory);
    
  }
  
  /**
   * Returns a PropertyFormLayout based on any applicable FormLayoutFactory implementations.
   * 
   * @return a PropertyFormLayout, or null if no FormLayoutFactory 
   * implementation is applicable.
   */
  public static PropertyFormLayout getPropertyFormLayout(PropertyModel propertyModel) {
    
    List<Element> layouts = new java.util.ArrayList<>();
    for ( FormLayoutFactory factory : _factories ) {
      // Factories that return null are skipped.
      PropertyFormLayout pfl = factory.createPropertyFormLayout(propertyModel);
      if ( pfl != null ) {
        layouts.add(pfl);
      }
    }
    
    if ( layouts.isEmpty() ) {
      return null;
    }
    else if ( layouts.size() == 1 ) {
      // A single layout is returned as is, without an assembly wrapper.
      return (PropertyFormLayout)layouts.get(0);
    }
    else {
      // Two or more layouts are merged. This never receives an empty list, which the assembly
      // getters need.
      return new PropertyFormLayoutAssembly(layouts);
    }
  }

  /**
   * Retrieve the definitions to extend the layout for the editing form of
   * the property inspector.
   * @param V2ExtensionXML The XML stream for the extension
   * @param extensionSystemID The extension ID to use
   * @return List A List of PropertyFormLayout objects
   */
  public static List<PropertyFormLayout> getExternalPropertyFormLayouts(
    final InputSource V2ExtensionXML, final String extensionSystemID,
    final String rsBundleClassName) {

    // Delegates to the installed PIHook.
    return PIHook.getPIHook().getExternalPropertyFormLayouts(V2ExtensionXML, extensionSystemID, rsBundleClassName);
    
  }

  /**
   * @see #getExternalPropertyFormLayouts(InputSource, String, String)
   */
  public static List<PropertyFormLayout> getExternalPropertyFormLayouts(
    final XMLReader reader, final InputSource V2ExtensionXML,
    final String extensionSystemID, final String rsBundleClassName) {

    return PIHook.getPIHook().getExternalPropertyFormLayouts(reader,
      V2ExtensionXML, extensionSystemID,rsBundleClassName);
    
  }
  
  private PropertyFormLayoutFactory(){}
}
