/*
 * Installs focus listeners on inspector editors that scroll the surrounding panel so a newly
 * focused editor comes into view. A per-component client property lets code suppress one scroll:
 * disableAutoScroll sets it to false, and the next focusGained sees this, turns it back on and
 * skips scrolling. JComponent editors paired with a label get an adapter that scrolls to the label
 * or the editor container. Other editors get a listener that scrolls to the component's own
 * bounds, narrowed to the viewport width.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

final class ScrollToVisibleFocusListeners {
  
  /**
   * Client property key; an absent value or Boolean.TRUE means auto scroll is enabled.
   */
  public static final String AUTO_SCROLL_ENABLED = "ScrollToVisible.AutoScrollEnabled";
  
  
  static void addScrollToVisibleFocusListener(Component c) {
    
    addScrollToVisibleFocusListener(c, false);
  }
  
  
  /**
   * With onlyIfOppositeIsNotNull true, focus events that name no opposite component cause no
   * scrolling.
   */
  static void addScrollToVisibleFocusListener(Component c,
                                              boolean onlyIfOppositeIsNotNull) {
    PropertyEditorListeners.addFocusListenerToEditor(
      c, new ScrollToVisibleFocusListener(c, onlyIfOppositeIsNotNull));
  }
  
  
  static void addScrollToVisibleFocusAdapter(LabelAndEditor labelAndEditor) {
    
    JLabel label = labelAndEditor.labelContainer().label();
    EditorContainer editorContainer = labelAndEditor.editorContainer();
    Component editor = editorContainer.editor();
    
    // Only JComponent editors can use the label-aware adapter, which relies on getVisibleRect; any
    // other component gets the plain listener.
    if( editor instanceof JComponent ) {
      
      addScrollToVisibleFocusAdapter(label, editorContainer, (JComponent)editor);
    }
    else {
      
      addScrollToVisibleFocusListener(editor);
    }
  }
  
  
  static void addScrollToVisibleFocusAdapter(JLabel label,
                                             EditorContainer editorContainer,
                                             JComponent editor) {
    
    PropertyEditorListeners.addFocusListenerToEditor(
      editor, new ScrollToVisibleFocusAdapter(label, editorContainer, editor));
  }
  
  
  private static boolean isAutoScrollEnabled(Component c) {
    
    // Components that cannot carry client properties always count as enabled, which matches
    // setAutoScrollEnabled ignoring them.
    if( !(c instanceof JComponent) ) return true;
    
    Object autoScrollEnabled;
    autoScrollEnabled = ((JComponent)c).getClientProperty(AUTO_SCROLL_ENABLED);
    return autoScrollEnabled == null || Boolean.TRUE.equals(autoScrollEnabled);
  }
  
  
  /**
   * Re-enables auto scroll for the passed in component.
   * 
   * @param c the component to enable auto scroll for.
   */
  static void enableAutoScroll(Component c) {

    setAutoScrollEnabled(c, true);
  }
  
  
  /**
   * Disables auto scrolling for the supplied component.
   * 
   * @param c the component to disable auto scrolling for.
   */
  static void disableAutoScroll(Component c) {
    
    setAutoScrollEnabled(c, false);
  }
  
  
  private static void setAutoScrollEnabled(Component c, boolean enabled) {
    
    if( !(c instanceof JComponent) ) return ;
    
    ((JComponent)c).putClientProperty(AUTO_SCROLL_ENABLED, enabled);
  }
  
  
  private ScrollToVisibleFocusListeners() { /* Utility class: uninstantiable */ }
  
  
  private static class ScrollToVisibleFocusListener extends FocusAdapter {
    
    private final Component c;
    
    private final boolean onlyIfOppositeIsNotNull;
    
    private ScrollToVisibleFocusListener(Component c,
                                         boolean onlyIfOppositeIsNotNull) {
      
      this.c = c;
      this.onlyIfOppositeIsNotNull = onlyIfOppositeIsNotNull;
    }
    
    
    @Override
    public void focusGained(FocusEvent e) {
      
      if( !isAutoScrollEnabled(c) ) {
        
        // Skip this focus change once and turn auto scroll back on.
        enableAutoScroll(c);
        
        return ;
      }
      
      if( onlyIfOppositeIsNotNull && e.getOppositeComponent() == null ) return ;
      
      // The bounds are in the parent's coordinates, so the parent is the one asked to scroll;
      // without a JComponent parent, nothing scrolls.
      Component parent = c.getParent();
      if( !(parent instanceof JComponent) ) return ;
      Rectangle bounds;
      bounds = c.getBounds();

      /*
       * Keep the rect no wider than the viewport so that scrollRectToVisible
       * does not scroll sideways.
       */
      constrainBoundsToViewportWidth(bounds, parent);

      ((JComponent)parent).scrollRectToVisible(bounds);
    }
  }
  
  
  private static void constrainBoundsToViewportWidth(Rectangle bounds, Component c) {
    
    JViewport viewport;
    viewport = (JViewport)SwingUtilities.getAncestorOfClass(JViewport.class, c);
    if( viewport != null ) {
      
      // For example, bounds 800 pixels wide inside a 500-pixel viewport become 500 wide, so only
      // the component's left part is brought into view.
      bounds.width = Math.min(bounds.width, viewport.getWidth());
    }
  }
  
  
  private static class ScrollToVisibleFocusAdapter extends FocusAdapter {
    
    private final JLabel label;
    private final EditorContainer editorContainer;
    private final JComponent editor;
    
    
    private ScrollToVisibleFocusAdapter(JLabel label,
                                        EditorContainer editorContainer,
                                        JComponent editor) {
      
      this.label = label;
      this.editorContainer = editorContainer;
      this.editor = editor;
    }

    
    @Override
    public void focusGained(FocusEvent e) {
      
      if( !isAutoScrollEnabled(editor) ) {
        
        // Skip this focus change once and turn auto scroll back on.
        enableAutoScroll(editor);
        
        return ;
      }
      
      Component parent = editorContainer.getParent();
      if( !(parent instanceof JComponent) ) return ;
      
      // The visible rectangle is in the container's own coordinates, so an x or y above zero means
      // part of its left or top is hidden.
      Rectangle visible = editorContainer.getVisibleRect();
      // No scroll happens when the container is visible from its top-left corner to its bottom.
      if( visible != null && visible.getWidth() > 0 &&
          visible.getHeight() >= editorContainer.getHeight() && visible.getX() == 0 &&
          visible.getY() == 0 ) return ;
      Rectangle bounds;
      // When the container's left edge is hidden, the label's bounds are scrolled to; otherwise
      // the whole container is, as for a 40-pixel-high container showing only 25 pixels from y 0.
      bounds = (visible.getX() > 0 ? label.getBounds()
                                   : editorContainer.getBounds());
      
      ((JComponent)parent).scrollRectToVisible(bounds);
    }
  }
}
