/*
 * Groups the inspector's custom-component handling and property-editor handling behind one object,
 * and remembers which editor component has focus along with the factory that made it. Category
 * changes, rendering checks, updates and clear are passed on to both handlers, with editors
 * handled before custom components. The focused component is handed to the editor handler when
 * updating through an editor finder, and its value can later be pushed back through its factory.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.ide.inspector.layout.CustomGUIComponent;

final class RenderingOptimizer {

  /**
   * Set by updateComponentWithFocus and reset to null by clear.
   */
  private Component withFocus;

  private PropertyEditorFactory2 factoryWithFocus;

  private CustomComponentHandler customComponentHandler;

  private PropertyEditorHandler propertyEditorHandler;

  
  /**
   * Initializes my instance variables.
   */
  private void init() {

    customComponentHandler = new CustomComponentHandler();
    
    propertyEditorHandler = new PropertyEditorHandler();
  }


  void ensureCorrectRendering() {

    customComponentHandler.ensureCustomComponentIsShown();

    propertyEditorHandler.ensureEditorComponentIsShown();
  }


  void updateCurrentCategory(String currentCategory) {

    customComponentHandler.currentCategory(currentCategory);
    
    propertyEditorHandler.currentCategory(currentCategory);
  }


  void addCustomComponent(Container customComponentContainer,
                          Component customComponent,
                          Container labelContainer) {

    customComponentHandler.addCustomComponent(customComponentContainer,
                                              customComponent, labelContainer);
  }


  void addPropertyEditorInfo(PropertyEditorInfo info) {

    propertyEditorHandler.addPropertyEditorInfo(info);
  }


  void addCustomGuiComponent(CustomGUIComponent c) {

    customComponentHandler.addCustomGuiComponent(c);
  }


  boolean hasPropertyEditors() {

    return propertyEditorHandler.hasEditors();
  }


  void update(Properties properties,
              PropertyEditorUpdater editorUpdater,
              Orientation orientation) {

    propertyEditorHandler.updatePropertyEditorsWithPropertyValues(properties,
                                                                  editorUpdater,
                                                                  orientation);

    customComponentHandler.triggerUpdateOnCustomComponents(properties
      .model());
  }


  /**
   * Unlike the updater variant, this one also passes the recorded focused component to the editor
   * handler while it refreshes the editors.
   */
  void update(Properties properties,
              PropertyEditorFinder editorFinder,
              Orientation orientation) {

    propertyEditorHandler.updatePropertyEditorsWithPropertyValues(properties,
                                                                  editorFinder,
                                                                  withFocus,
                                                                  orientation);

    customComponentHandler.triggerUpdateOnCustomComponents(properties
      .model());
  }


  void updateIssues(Properties properties, Orientation orientation) {

    if (propertyEditorHandler == null)
      return;

    propertyEditorHandler.updateIssues(properties, orientation);
  }


  /**
   * The focus record is dropped along with both handlers' contents, so
   * applyValueFromFocusedComponent does nothing until a new component is recorded.
   */
  void clear() {

    withFocus = null;

    factoryWithFocus = null;

    customComponentHandler.clear();

    propertyEditorHandler.clear();
  }


  void updateComponentWithFocus(Component c, PropertyEditorFactory2 f) {

    withFocus = c;
    factoryWithFocus = f;
  }


  /**
   * Does nothing unless both a component and its factory have been recorded; otherwise the factory
   * reads the value from that component.
   */
  void applyValueFromFocusedComponent() {

    if (withFocus == null || factoryWithFocus == null)
      return;

    factoryWithFocus.applyValueFrom(withFocus);
  }


  Component componentWithFocus() {

    return withFocus;
  }
  
  
  RenderingOptimizer() {
    
    init();
  }
  
}
