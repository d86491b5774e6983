/*
 * Builds the editor component for an inspector property and wraps it, with its label, for display.
 * editor picks a paintable, writable inline or read-only editor from the property's factory, then
 * shows display and conflicting values in it. setupEditor then adds combo-box table-cell behaviour
 * and focus, validation and focused-component listeners, and wraps the result in an
 * EditorContainer, with a custom-editor button where one applies. A single shared instance is
 * created lazily through a holder class.
 */
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.JComboBox;

import oracle.bali.inspector.InspectorPropertyEditor;
import oracle.bali.inspector.JavaBeansPropertyEditorAdapter;
import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editor.ComboBoxEditor;
import oracle.bali.inspector.editor.EditorComponentFactoryRegistry;
import oracle.bali.inspector.editor.EditorComponentSetupRegistry;

/**
 * Finds editors for a property.
 */
final class SingletonPropertyEditorFinder implements PropertyEditorFinder {

  /**
   * Returns the label and editor for a property, or null if the property
   * has no editor.
   */
  public LabelAndEditor editorFor(PropertyInfo property, 
                                  Orientation orientation) {
    
    EditorContainer editor;
    editor = editor(property, orientation);
    if( editor == null ) return null;
    
    return new LabelAndEditor(property, editor);
  }
  
  
  public EditorContainer editor(PropertyInfo property, 
                                Orientation orientation) {
         
    // A property without an editor factory has no editor, and editorFor then returns null as well.
    if (property.editorFactory() == null)
      return null;

    Component inlineEditor = findEditor(property);
    
    DisplayValues.showDisplayValueInInlineEditor(inlineEditor, property);

    ConflictingValues.showConflictingValue(inlineEditor, property);

    return setupEditor(inlineEditor, property, orientation);
  }
  
  
  private Component findEditor(PropertyInfo property) {
    
    Component inlineEditor;
    PropertyEditorFactory2 propertyEditor = property.editorFactory();

    // Paintable factories are chosen even for writable properties; the writable flag only decides
    // whether the paintable editor can edit.
    if (propertyEditor.isPaintable()) {

      inlineEditor = paintableEditor(propertyEditor, property);
    }
    else if (propertyEditor.hasInlineEditor() && property.writable()) {

      inlineEditor = writableInlineEditor(propertyEditor);
      // The setup registry is tried first. Only when it reports that it did not configure the
      // editor are the inspector listeners added and the property attached to the editor directly.
      boolean configured = EditorComponentSetupRegistry.instance().configure(inlineEditor, 
                                                                             property, 
                                                                             propertyEditor);
      // Fall back for editors the setup registry could not configure.
      if( !configured ) {
        
        configureInDeprecatedWay(property, inlineEditor);
      }
    }
    else {
      
      // Reached for read-only properties that are not paintable, and for writable ones whose
      // factory has no inline editor.
      inlineEditor = EditorComponentFactoryRegistry.instance().createReadOnlyEditor(propertyEditor);
    }
    
    return inlineEditor;
  }
  
  
  private void configureInDeprecatedWay(PropertyInfo property, 
                                        Component inlineEditor) {
    
    PropertyEditorFactory2 propertyEditor = property.editorFactory();
    
    PropertyEditorListeners.addPropertyInspectorListeners(inlineEditor,
                                                          propertyEditor);

    property.attachToPropertyEditor(propertyEditor, inlineEditor);
  }
  
  
  /**
   * Returns the inline editor of the property editor. When a JavaBeans
   * adapter supplies one, the adapter is detached from its property editor.
   */
  private Component writableInlineEditor(PropertyEditorFactory2 propertyEditor) {
    
    if( propertyEditor instanceof InspectorPropertyEditor ) {

      Component inlineEditor = propertyEditor.getInlineEditor();
      if( inlineEditor != null ) {
        
        if (propertyEditor instanceof JavaBeansPropertyEditorAdapter) {
          
          ((JavaBeansPropertyEditorAdapter)propertyEditor).detachFromProperyEditor();
        }
        
        return inlineEditor;
      }
    }
    
    // Other factories, and an inspector editor that returned null, are asked again through a plain
    // getInlineEditor call, and that result is returned as is.
    return propertyEditor.getInlineEditor();
  }

  
  private Component paintableEditor(PropertyEditorFactory2 propertyEditor,
                                    PropertyInfo property) {
    
    return EditorComponentFactoryRegistry.instance().createPaintableEditor(propertyEditor,
                                                                          property.writable());
  }
  
  
  private EditorContainer setupEditor(Component inlineEditor, 
                                      PropertyInfo property,
                                      Orientation orientation) {
    
    makeComboBoxTableCellEditor(inlineEditor);
    PropertyEditorListeners.addFocusListenerToEditor(inlineEditor, 
                                                     property.updatePropertyDescriptionFocusListener());

    ValidationIssues.addValidationIssues(inlineEditor, property, orientation);

    UpdateComponentWithFocusListener.addUpdateComponentWithFocusListener(property, inlineEditor);

    return addCustomEditor(property, inlineEditor);
  }
    

  private void makeComboBoxTableCellEditor(Component inlineEditor) {
    
    // Only plain combo boxes are converted; a ComboBoxEditor is left as it is.
    if (!(inlineEditor instanceof JComboBox)) return ;
    if( inlineEditor instanceof ComboBoxEditor ) return ;
    
    ComboBoxEditor.makeTableCellEditor((JComboBox)inlineEditor);
  }
  
  
  /**
   * Wraps the inline editor in an {@code EditorContainer}. A
   * {@code CustomEditorButton} is added when the property is writable
   * and has a custom editor.
   * 
   * @param property the property being edited.
   * @param inlineEditor the inline editor component.
   * @return the editor container.
   */
  private EditorContainer addCustomEditor(PropertyInfo property,
                                          Component inlineEditor) {
    
    // Read-only properties never get a custom-editor button, even when one exists.
    if( !property.writable() ) return new EditorContainer(inlineEditor);
    
    CustomEditorButton customEditor;
    customEditor = CustomEditors.customEditor(property, inlineEditor);
    if( customEditor == null ) return new EditorContainer(inlineEditor);
    
    return new EditorContainer(inlineEditor, customEditor);
  }
  
  
  static SingletonPropertyEditorFinder instance() {
    
    return SingletonPropertyEditorFinderHolder.instance;
  }
  
  
  private SingletonPropertyEditorFinder() { /* singleton pattern */ }
  

  final private static class SingletonPropertyEditorFinderHolder {
    
    /**
     * Created when the holder class is initialized, which the JVM does once, on the first call to
     * instance().
     */
    static SingletonPropertyEditorFinder instance = new SingletonPropertyEditorFinder();
  }
}
