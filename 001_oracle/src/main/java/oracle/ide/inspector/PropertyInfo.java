/*
 * Wraps one row of a property model for the inspector, reading the display name, value, flags,
 * icon, actions and validation issues of that row on demand. The row is fixed at construction,
 * while update can swap in a new model, which re-caches the display name and the value mirror.
 * updateEditorFactory seeds an editor with the current value, and attachToPropertyEditor creates
 * one listener and later moves it between editors. updateModelValue writes edited values back,
 * skipping any value the model or the mirror already holds. Focus listeners it hands out push the
 * row's description to the property display.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JLabel;

import oracle.bali.inspector.ActionGroup;
import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.editor.PropertyModelValueApplier;
import oracle.javatools.status.Issue;
import oracle.javatools.util.ModelUtil;

public final class PropertyInfo extends PropertyModelValueApplier {

  /**
   * Every model call passes this index, so after update the replacement model is read at the same
   * row.
   */
  final int row;
  private RenderingOptimizer renderingOptimizer;
  private PropertyDisplay propertyDisplay;

  private PropertyModel model;
  private String displayName; // cached from the model
  private Properties properties;
  private Object modelValueMirror; // last value written to the model
  private PropertyEditorFactory2 editorFactory;
  private ValueApplierPropertyChangeListener propertyChangeListener;
  private String propertyIdAsString;

  PropertyInfo(PropertyModel model, int row,
               RenderingOptimizer renderingOptimizer,
               PropertyDisplay propertyDisplay) {
    this.model = model;
    this.row = row;
    this.renderingOptimizer = renderingOptimizer;
    this.propertyDisplay = propertyDisplay;
    
    // Seeding the mirror with the current value makes a later updateModelValue with an unchanged
    // value a no-op.
    modelValueMirror = value();
    displayName = displayNameFromModel();
  }
  
  void updatePropertyId(String newValue) {
    this.propertyIdAsString = newValue;
  }

  void update(PropertyModel model) {
    // Any attached listener is detached before the model changes; attachToPropertyEditor later
    // reattaches the same listener object.
    detachFromPropertyEditor();

    this.model = model;
    
    displayName = displayNameFromModel();
    modelValueMirror = value();
  }

  private String displayNameFromModel() {
    String displayName = model.getPropertyDisplayName(row);
    if (displayName == null) {
      // A null name from the model is cached as an empty string, so displayName() returns ""
      // rather than null.
      displayName = "";
    }
    return displayName;
  }

  PropertyModel model() {
    return model;
  }

  /**
   * Gives access to data in the model.
   */
  Object dataFromModel(Object columnId) {
    return model.getData(columnId, row);
  }

  void partOf(Properties properties) {
    this.properties = properties;
  }


  void rendered() {
    // Does nothing until partOf has supplied the owning Properties.
    if (properties == null) {
      return;
    }

    properties.rendered(this);
  }

  void addPropertyEditorInfo(LabelAndEditor labelAndEditor,
                             Container iconContainer) {
    // propertyIdAsString stays null until updatePropertyId has been called.
    PropertyEditorInfo info =
      new PropertyEditorInfo(propertyIdAsString, labelAndEditor, iconContainer,
                         row);
    renderingOptimizer.addPropertyEditorInfo(info);
  }

  PropertyEditorFactory2 editorFactory() {
    return editorFactory;
  }

  void updateEditorFactory(PropertyEditorFactory2 editorFactory) {
    detachFromPropertyEditor();

    this.editorFactory = editorFactory;
    // A null factory leaves the row without an editor and skips seeding a value.
    if (this.editorFactory == null) {
      return;
    }

    Object value = value();
    try {
      editorFactory.setValue(value);
    } catch (Exception e) {
      String msg =
        "Exception updating property editor for property '" + displayName() +
        "': " + e.getMessage() + ". Stack trace:";
      System.err.println(msg);
      e.printStackTrace();
    }
  }

  private void detachFromPropertyEditor() {
    if (propertyChangeListener != null) {
      propertyChangeListener.detach();
    }
  }

  void attachToPropertyEditor(PropertyEditorFactory2 propertyEditor,
                              Component editor) {

    // An existing listener is reused: it is detached from its old editor and attached to the new
    // pair instead of a second listener being created.
    if (propertyChangeListener != null) {
      propertyChangeListener.detach();
      propertyChangeListener.attachTo(propertyEditor, editor);
      return;
    }

    propertyChangeListener =
        new ValueApplierPropertyChangeListener(this, propertyEditor, editor);
  }

  void dispose() {
    detachFromPropertyEditor();
  }
  
  void updateComponentWithFocus(Component c,
                                PropertyEditorFactory2 f) {
    
    renderingOptimizer.updateComponentWithFocus(c, f);
  }
  FocusListener updatePropertyDescriptionFocusListener() {
    return new FocusListener() {
      public void focusGained(FocusEvent e) {
        if (propertyDisplay == null) {
          return;
        }

        // Any exception from reading or showing the description is swallowed, so focus handling
        // goes on.
        try {
          String propertyDescription = model.getPropertyDescription(row);
          propertyDisplay.showPropertyDescription(propertyDescription);
        } catch (Exception ignored) {
        }
      }

      public void focusLost(FocusEvent e) {
        if (propertyDisplay == null) {
          return;
        }

        // Passing null on focus loss clears the description that focusGained showed.
        propertyDisplay.showPropertyDescription(null);
      }
    };
  }

  // model conveniences
  String displayName() {
    return displayName;
  }
  public Object displayValue() {
    return model.getPropertyDisplayValue(row);
  }
  protected Object value() {
    return model.getPropertyValue(row);
  }
  boolean writable() {
    return model.isPropertyWritable(row);
  }
  boolean hidden() {
    return model.getBooleanData(PropertyModel.COLUMN_IS_HIDDEN, row);
  }
  boolean isExpert() {
    return model.getBooleanData(PropertyModel.COLUMN_IS_EXPERT, row);
  }
  Object id() {
    return model.getPropertyID(row);
  }

  boolean isValueConflicting() {
    // The model checks for conflicts by column index, so the value column id is first resolved to
    // its index.
    return model.isDataConflicting(model.getColumnIndex(PropertyModel.COLUMN_VALUE),
                                   row);
  }

  boolean isMatchingPropertyId(Object propertyId) {
    // A null id never matches, and the model is not consulted.
    if (propertyId == null) {
      return false;
    }

    return model.isMatchingPropertyID(propertyId, row);
  }


  void updateModelValue(Object newValue) {
    // skip writing a value the model already has
    if (alreadyUpdated(newValue)) {
      return;
    }

    // The mirror is set once the model took the value, so a value it refused is written again
    // when it comes back; the refusal reaches the caller.
    model.setPropertyValue(row, newValue);
    modelValueMirror = newValue;
  }

  private boolean alreadyUpdated(Object newValue) {
    // For example, with "a" in the model and "b" in the mirror, updateModelValue("a") and
    // updateModelValue("b") are both skipped, and only "c" is written.
    if (ModelUtil.areEqual(value(), newValue)) {
      return true;
    }

    if (ModelUtil.areEqual(modelValueMirror, newValue)) {
      return true;
    }

    return false;
  }
  
  /**
   * Writes unconditionally. Unlike updateModelValue, there is no duplicate check and the mirror is
   * not changed. A refusal of the model reaches the caller.
   */
  public void apply(Object newValue) {
    model.setPropertyValue(row, newValue);
  }

  Container iconContainer() {
    Container container = RenderingUtils.emptyContainer();

    Icon icon = icon();
    // Without an icon, addEmptyIconContainerTo fills the container in place of a label; a tooltip
    // is set only when it is non-empty.
    if (icon != null) {
      JLabel label = new JLabel(icon);
      String tooltip = model.getIconToolTip(row);
      if (tooltip != null && tooltip.length() > 0) {
        label.setToolTipText(tooltip);
      }

      container.add(label);

    } else {
      RenderingUtils.addEmptyIconContainerTo(container);
    }
    
    return container;
  }

  Icon icon() {
    return model.getIcon(row);
  }

  List<ActionGroup> actionGroups() {
    return model.getActionGroups(row);
  }

  boolean hasActionGroups() {
    List<ActionGroup> actionGroups = actionGroups();
    // A null list and an empty list both count as having no action groups.
    return actionGroups != null && !actionGroups.isEmpty();
  }

  Collection<? extends Issue> validationIssues() {
    Object data = model.getData(PropertyModel.COLUMN_VALIDATION_ISSUES, row);
    // Any column value that is not a Collection, including null, yields an empty list; otherwise
    // the value is cast unchecked to issues.
    if (!(data instanceof Collection)) {
      return Collections.emptyList();
    }

    return (Collection)data;
  }

  @Override
  public String toString() {

    // Display names read from the model are never null, so this branch only covers a null cached
    // name.
    if (displayName == null) {
      return null;
    }

    return "'" + displayName + "'";
  }

}
