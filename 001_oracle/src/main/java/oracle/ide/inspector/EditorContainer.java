package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * An editor container to hold an editor and, optionally, a CustomEditorButton.
 */
final class EditorContainer extends Box {
  
  private static final int MIN_WIDTH = 100;
  
  private Component editor;
  private CustomEditorButton customEditorButton;
  
  /**
   * Use this constructor when creating a new EditorContainer.
   */
  EditorContainer(Component editor) {
    this(editor, null);
  }
  
  /**
   * Use this constructor when creating a new EditorContainer.
   */
  EditorContainer(Component editor, CustomEditorButton customEditorButton) {
    // The editor is laid out horizontally, followed by a 3-pixel strut and the button when
    // present.
    super(BoxLayout.LINE_AXIS);
    update(editor);
    this.customEditorButton = customEditorButton;
    addComponents();
  }
  
  private void addComponents() {
    add(editor);
    if (customEditorButton != null) {
      add(createHorizontalStrut(3));
      add(customEditorButton);
    }    
  }
  
  Component editor() {
    return editor;
  }
  
  CustomEditorButton customEditorButton() {
    return customEditorButton;
  }
  
  void updateWith(EditorContainer editorContainer) {
    updateWith(editorContainer.editor(), editorContainer.customEditorButton());
  }

  /**
   * Adds the contained property editor to the editor container
   */
  void addPropertyEditorToContainer() {
    updateWith(editor(), customEditorButton());
  }
  
  void updateWith(Component editor, CustomEditorButton customEditorButton) {
    update(editor);
    // The old button's action context is released only when a different button replaces it;
    // passing the same button keeps it alive.
    if (this.customEditorButton != null && this.customEditorButton != customEditorButton) {
      this.customEditorButton.releaseActionContext();
    }
    this.customEditorButton = customEditorButton;
    // Children are rebuilt because both the editor and the button may have changed.
    removeAll();
    addComponents();
  }
  
  void clear() {
    if (customEditorButton != null) {
      customEditorButton.releaseActionContext();
    }
    customEditorButton = null;
    // The box's child components stay in place until the next updateWith.
    update((Component)null);
  }
  
  void update(Component editor) {
    this.editor = editor;
    if (this.editor == null) {
      return;
    }
    // Setting the preferred width to a really "low" number
    // ensures that all our child components will be horizontally
    // greedy.
    Dimension preferred = this.editor.getPreferredSize();
    // Only the width is forced; the editor's preferred height is kept.
    this.editor.setPreferredSize(new Dimension(5, preferred.height));
  } 
    
  /**
   * Updates the preferred size to our minimum width.
   */
  @Override
  public Dimension getPreferredSize() {
    Dimension fromSuper = super.getPreferredSize();
    // The editor's preferred width is forced to 5, so text fields and combo boxes are raised here
    // to at least 100.
    if ((editor instanceof JTextField || editor instanceof JComboBox) && 
        fromSuper.width < MIN_WIDTH) {      
      fromSuper.width = MIN_WIDTH;
    }
    return fromSuper;
  }
  
}
