/*
 * Keeps a snapshot of a property model's row ids and hidden flags so that a later model can be
 * checked against it. update clears both lists and refills them from the given model. isMatching
 * then compares the row count, each row's id (using the model's own id test) and each row's hidden
 * flag. Until update has run at least once, isMatching reports no match.
 */
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.inspector.PropertyModel;

final class PropertyIds {

  /**
   * propertyIds and hiddenStatus are parallel lists indexed by row; populatePropertyIds adds to
   * both in the same loop, so their sizes stay equal.
   */
  private List<Object> propertyIds;
  private List<Boolean> hiddenStatus;
  /**
   * Starts false and is set by the first update, so a snapshot that was never filled cannot match
   * an empty model with zero rows.
   */
  private boolean updated;
  private void initialize() {
    propertyIds = new ArrayList<>();
    hiddenStatus = new ArrayList<>();
  }
  
  void update(PropertyModel propertyModel) {
    if(propertyModel == null) {
      throw new IllegalArgumentException("Property model should not be null");
    }

    updated = true;
    propertyIds.clear();
    hiddenStatus.clear();
    populatePropertyIds(propertyModel);
  }
  
  boolean isMatching(PropertyModel propertyModel) {
    if(propertyModel == null) {
      return false;
    }
    
    if(!updated) {
      return false;
    }
    
    int propertyCount = propertyIds.size();
    // A different row count rules out a match before any row is compared, and keeps every row
    // index within the snapshot lists.
    if(propertyCount != propertyModel.getRowCount()) {
      return false;
    }
        
    for(int row = 0; row < propertyCount; row++ ) {
      Object propertyId = propertyIds.get(row);
      if(!propertyModel.isMatchingPropertyID(propertyId, row)) {
        return false;
      }
      
      if(!hiddenMatch(row, hidden(propertyModel,row))) {
        return false;
      }
    }
    return true;
  }
  
  private boolean hiddenMatch(int row, boolean newHiddenValue) {
    Boolean currentHiddenValue = hiddenStatus.get(row);
    // A null snapshot entry counts as a mismatch rather than being unboxed.
    if(currentHiddenValue == null) {
      return false;
    }
    return newHiddenValue == currentHiddenValue.booleanValue();
  }
    
  private boolean hidden(PropertyModel propertyModel, int row) {
    return propertyModel.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN, row);
  }
  
  private void populatePropertyIds(PropertyModel propertyModel) {
    int count = propertyModel.getRowCount();
    for(int row = 0; row < count; row++) {
      propertyIds.add(propertyModel.getPropertyID(row));
      hiddenStatus.add(hidden(propertyModel, row));
    }
  }
  
  PropertyIds() {
    initialize();
  }

}
