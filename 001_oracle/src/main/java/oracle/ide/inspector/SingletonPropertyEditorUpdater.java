/*
 * Refreshes an existing label-and-editor row for a property. It either updates the editor
 * component already in place or swaps in a newly built one. update asks findEditor, which goes
 * through the shared EditorComponentFactoryRegistry by one of three paths: paintable, writable
 * inline, or read-only. A null result sends update down the replace path: a new container comes
 * from SingletonPropertyEditorFinder, and focus is carried over from the old controls. Otherwise
 * the reused component gets its label text, display value, conflicting value, validation
 * decoration, focus listener and custom editor button refreshed. One instance is shared, created
 * lazily through a holder class.
 */
package oracle.ide.inspector;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.editor.EditorComponentFactoryRegistry;
import oracle.bali.inspector.editor.EditorComponentSetupRegistry;
import oracle.bali.inspector.editor.PropertyValueApplier;
import oracle.javatools.util.ModelUtil;

public class SingletonPropertyEditorUpdater
  implements PropertyEditorUpdater {
  /**
   * Registry whose update methods try to adapt currentEditor to the property's factory; a null
   * from any of them makes update replace the editor instead of reusing it.
   */
  private EditorComponentFactoryRegistry factoryRegistry =
    EditorComponentFactoryRegistry.instance();

  /**
   * Returns null only when the property has no editor factory; in both other paths it mutates
   * current and returns that same object.
   */
  public LabelAndEditor update(LabelAndEditor current, PropertyInfo property,
                               Orientation orientation) {
    EditorContainer editorContainer = current.editorContainer();
    Component currentEditor = editorContainer.editor();

    // Checked before findEditor, which calls methods on the factory without testing it for null.
    if (property.editorFactory() == null)
      return null;
    
    Component realEditor = findEditor(currentEditor, property);
    if (realEditor == null) {
      // Read before updateWith so the old button's focus state can still be checked once the new
      // container is in place.
      CustomEditorButton currentCustomEditorButton =
        editorContainer.customEditorButton();
      EditorContainer newEditor =
        SingletonPropertyEditorFinder.instance().editor(property, orientation);
      current.updateWith(newEditor);

      // Focus moves only if the old component held it, so replacing an unfocused row does not pull
      // focus into it.
      if (currentEditor.hasFocus())
        newEditor.editor().requestFocusInWindow();

      // The new container may have no custom editor button; then the focus carried by the old
      // button is not transferred.
      if (currentCustomEditorButton != null &&
          currentCustomEditorButton.hasFocus()) {
        CustomEditorButton newCustomEditorButton =
          newEditor.customEditorButton();
        if (newCustomEditorButton != null)
          newCustomEditorButton.requestFocusInWindow();
      }

      // Only the replace path installs the scroll-to-visible focus adapter here.
      ScrollToVisibleFocusListeners.addScrollToVisibleFocusAdapter(current);
      return current;
    }
    
    // Reuse path: label first, then the shown and conflicting values, then borders, listeners and
    // the custom editor button in setupEditor.
    updateLabelText(current, property);
    DisplayValues.showDisplayValueInInlineEditor(realEditor, property);
    ConflictingValues.showConflictingValue(realEditor, property);
    setupEditor(editorContainer, realEditor, property, orientation);
    return current;
  }

  private void updateLabelText(LabelAndEditor current, PropertyInfo property) {
    LabelContainer labelContainer = current.labelContainer();
    if (labelContainer == null)
      return;

    JLabel label = labelContainer.label();
    if (label == null)
      return;

    String displayName = LabelAndEditor.textForLabel(property);
    if (ModelUtil.areEqual(displayName, label.getText()))
      return;

    label.setText(displayName);
  }

  private Component findEditor(Component currentEditor,
                               PropertyInfo property) {
    PropertyEditorFactory2 inspectorPropertyEditor = property.editorFactory();

    // Paintable factories take priority over inline editing; writability is passed to the registry
    // rather than choosing the branch.
    if (inspectorPropertyEditor.isPaintable()) {
      return factoryRegistry.updatePaintableEditor(currentEditor,
                                                   inspectorPropertyEditor,
                                                   property.writable());
    }

    // A read-only property whose factory has an inline editor falls through to the read-only
    // branch.
    if (inspectorPropertyEditor.hasInlineEditor() && property.writable()) {
      // The property is installed as the factory's value applier before the registry updates the
      // editor.
      inspectorPropertyEditor.setPropertyValueApplier(property);

      Component editor =
        factoryRegistry.updateInlineEditor(currentEditor,
                                           inspectorPropertyEditor);
      // Configuration runs only on a component that could be reused; null is passed back to update
      // unchanged.
      if (editor != null)
        configure(editor, property, inspectorPropertyEditor);
      return editor;
    }

    return factoryRegistry.updateReadOnlyEditor(currentEditor,
                                                inspectorPropertyEditor);
  }

  private void configure(Component editor, PropertyValueApplier property,
                         PropertyEditorFactory2 inspectorPropertyEditor) {
    EditorComponentSetupRegistry.instance().configure(editor, property,
                                                      inspectorPropertyEditor);
  }

  /**
   * Steps run in this order: validation borders and tooltip, the focus listener that reports focus
   * changes to the property, then the custom editor button.
   */
  private void setupEditor(EditorContainer editorContainer,
                           Component editor, PropertyInfo property,
                           Orientation orientation) {
    ValidationIssues.addValidationIssues(editor, property, orientation);
    UpdateComponentWithFocusListener.addUpdateComponentWithFocusListener(property, editor);
    editorWithCustomEditor(property, editorContainer, editor);
  }

  private void editorWithCustomEditor(PropertyInfo property,
                                      EditorContainer editorContainer,
                                      Component editor) {
    // Read-only properties leave the custom editor button untouched, as does a container without
    // one.
    if (!property.writable())
      return;
    CustomEditorButton button = editorContainer.customEditorButton();
    if (button == null)
      return;
    CustomEditors.updateCustomEditor(button, property, editor);
  }

  // Lazy singleton via the "Initialization on Demand Holder" idiom.
  static SingletonPropertyEditorUpdater instance() {
    return SingletonHolder.instance;
  }

  private SingletonPropertyEditorUpdater() {
  }

  private static class SingletonHolder {
    static SingletonPropertyEditorUpdater instance =
      new SingletonPropertyEditorUpdater();
  }
}
