/*
 * Tracks the current parent component and grid-bag constraints used while laying out components,
 * together with a stack of earlier states. Each update pushes a copy of the current state before
 * changing it, and restore pops the latest one, so updates and restores are meant to pair up.
 */
package oracle.ide.inspector;

import java.awt.GridBagConstraints;
import java.util.LinkedList;

import javax.swing.JComponent;

final class RenderInfo {

  
  private class History {
   
    JComponent parent;

    GridBagConstraints constraints;

    
    /**
     * The copy is shallow: both History objects refer to the same constraints object, so mutating
     * constraints in place also changes the saved states; copyConstraints avoids this.
     */
    private History copy() {
      
      History destination = new History();
            
      destination.parent = parent;
      destination.constraints = constraints;
      
      return destination;
    }
  }
  
  
  private LinkedList<History> historyQueue;
  
  private History current;
    
  
  /**
   * Initializes my instance variables.
   */
  private void init() {
       
    historyQueue = new LinkedList<History>();
    current = new History();
  }
  
  
  RenderInfo(GridBagConstraints constraints, JComponent parent) {
    
    init();
    current.constraints = constraints;
    current.parent = parent;
  }
  
  
  void update(JComponent parent, GridBagConstraints c) {
    
    addCopyOfCurrentToHistory();
    
    current.parent = parent;
    current.constraints = c;
  }
  
  
  void update(GridBagConstraints c) {
    
    addCopyOfCurrentToHistory();
    current.constraints = c;
  }
  
  
  void update(JComponent parent) {

    addCopyOfCurrentToHistory();
    current.parent = parent;
  }
  
  
  private void addCopyOfCurrentToHistory() {
    
    historyQueue.addLast(current.copy());
  }
  
  
  void restore() {
    
    // Pops the state saved by the most recent update. LinkedList.removeLast throws
    // NoSuchElementException if restore is called more times than update.
    current = historyQueue.removeLast();
  }
  
  
  GridBagConstraints copyConstraints() {
    
    if( current.constraints == null ) return null;
    
    // Returns a clone so that edits by the caller do not reach the constraints held in the current
    // or saved states.
    return (GridBagConstraints)current.constraints.clone();
  }
  
  
  JComponent parent() {
    
    return current.parent;
  }
  
  
  GridBagConstraints constraints() {
    
    return current.constraints;
  }
  
}
