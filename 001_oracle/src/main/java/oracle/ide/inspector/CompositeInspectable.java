/*
 * Combines several Inspectables into one. The context goes to each member, the target and
 * customizer come from the first member that has one, and extra tab pages are joined in list
 * order. The property model is a multi-object model whose selection holds the property model of
 * each member, and it reports every property as common and no value as conflicting.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.beans.Customizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.Context;

public class CompositeInspectable implements Inspectable {
  private List<Inspectable> inspectables;
  private MultiObjectModel model;

  private void init() {
    inspectables = new ArrayList<Inspectable>();
    model = new MyMultiModel();
  }

  /**
   * Returns a copy, so callers cannot change the member list.
   */
  public List<Inspectable> inspectables() {
    return new ArrayList<Inspectable>(inspectables);
  }

  public CompositeInspectable(List<Inspectable> inspectables) {
    init();
    // The given list is copied, so later changes to it do not reach this object.
    this.inspectables.addAll(inspectables);
    updateModel(this.inspectables);
  }

  private void updateModel(List<Inspectable> inspectables) {
    ArraySelectionModel selectionModel = new ArraySelectionModel();
    // Members without a property model are skipped, but each item keeps its list position as
    // index: with models only for members 0 and 2, the indices passed are 0 and 2.
    for (int i = 0; i < inspectables.size(); i++) {
      PropertyModel propertyModel = inspectables.get(i).getPropertyModel();
      if (propertyModel != null)
      {
        selectionModel.addItem(i, propertyModel);
      }
    }
    model.setSelectionModel(selectionModel);
  }

  public void setContext(Context context) {
    for (Inspectable i : inspectables) {
      i.setContext(context);
    }
  }

  public Object getTarget() {
    for (Inspectable i : inspectables) {
      Object target = i.getTarget();
      if (target != null) {
        return target;
      }
    }
    return null;
  }

  public PropertyModel getPropertyModel() {
    return model;
  }

  public Customizer getCustomizer() {
    for (Inspectable i : inspectables) {
      Customizer customizer = i.getCustomizer();
      if (customizer != null) {
        return customizer;
      }
    }
    return null;
  }

  public Component[] getAdditionalTabPages() {
    List<Component> tabPages = new ArrayList<Component>();
    for (Inspectable i : inspectables) {
      Component[] c = i.getAdditionalTabPages();
      if (c != null && c.length > 0) {
        tabPages.addAll(Arrays.asList(c));
      }
    }
    // Null or empty arrays are skipped; with no pages the result is an empty array, not null.
    return tabPages.toArray(new Component[tabPages.size()]);
  }

  private static class MyMultiModel extends MultiObjectModel {
    public boolean isPropertyCommon(int rowIndex) {
      return true;
    }

    @Override
    public boolean isDataConflicting(int columnIndex, int rowIndex) {
      return false;
    }

    @Override
    public String getTargetDisplayName() {
      // The display name is the first non-null one among the selected sub-models, in selection
      // order.
      SelectionModel selModel = getSelectionModel();
      for (int i = 0; i < selModel.getSelectedItemCount(); i++) {
        PropertyModel subModel = (PropertyModel) selModel.getSelectedItem(i);
        String subDisplayName = subModel.getTargetDisplayName();
        if (subDisplayName != null) {
          return subDisplayName;
        }
      }

      return null;
    }

    @Override
    public void dispose() {
    }
  }
}
