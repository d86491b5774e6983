package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.bali.inspector.JavaBeansPropertyEditorAdapter;
import oracle.bali.inspector.PropertyEditorAdapter;
import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.MultiObjectModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.inspector.layout.CategoryLayout;
import oracle.ide.inspector.layout.CustomComponent;
import oracle.ide.inspector.layout.CustomGUIComponent;
import oracle.ide.inspector.layout.Element;
import oracle.ide.inspector.layout.Property;

/**
 *  Properties represents a group of properties for an object. One of the roles is
 * to give access to the filtered properties.
 */
final class Properties implements Iterable<PropertyInfo> {
  /**
   * Shared immutable empty list; adding to it throws.
   */
  static final List<PropertyInfo> NO_PROPERTIES = Collections.emptyList();
  
  private List<PropertyInfo> properties;
  private Map<Object, PropertyInfo> notRenderedMap;
  private Map<String, PropertyInfo> propertiesById;
  private Map<Integer,PropertyInfo> propertiesByIndex;
  private Map<String,List<PropertyInfo>> propertiesByGroup;
  private Map<String, Integer> elementCountByCategory;
  private PropertyModel model;
  private RenderingOptimizer renderingOptimizer;
  private boolean multiSelect;
  private boolean homogeneousMultiSelect;
  
  {
    properties = new ArrayList<PropertyInfo>();
    // Insertion order is kept, so notRendered() returns properties in the order they were added,
    // which is row order.
    notRenderedMap = new LinkedHashMap<Object, PropertyInfo>();
    propertiesById = new HashMap<String, PropertyInfo>();
    propertiesByIndex = new HashMap<Integer,PropertyInfo>();
    propertiesByGroup = new HashMap<String,List<PropertyInfo>>();
    elementCountByCategory = new HashMap<String, Integer>();
  }
  
  /**
   * Creates a collection from an existing list of properties.
   * 
   * @param model              model containing the properties
   * @param properties         list of properties to include
   * @param renderingOptimizer rendering optimizer to use
   */
  private Properties(PropertyModel model, 
                     List<PropertyInfo> properties, 
                     RenderingOptimizer renderingOptimizer) {
    super();
    
    this.setModel(model);
    this.renderingOptimizer = renderingOptimizer;
    
    // Shares the given PropertyInfo objects but none of the lookup maps, so in this subset
    // notRendered() is empty and propertyByIndex returns null.
    this.properties.addAll(properties);
  }
  
  /**
   * Creates a collection of properties from a model.
   * 
   * @param model contains properties as its rows
   */
  Properties(PropertyModel model,
             RenderingOptimizer renderingOptimizer, 
             PropertyDisplay descriptionDisplay) {
    super();
    this.setModel(model);
    this.renderingOptimizer = renderingOptimizer;
    // With a null model the collection stays empty and multiSelect is false.
    if ( model == null ) {
      return;
    }
    
    this.createProperties(renderingOptimizer, descriptionDisplay);
  }
  
  /**
   * Creates a collection of properties from a model,
   * contained in a property group.
   * 
   * @param model       contains properties as its rows
   * @param group       PropertyGroup which groups the properties
   */
  Properties(PropertyModel model, PropertyGroup group, 
             RenderingOptimizer renderingOptimizer,
             PropertyDisplay propertyDisplay) {
    super();
    this.setModel(model);
    this.renderingOptimizer = renderingOptimizer;
    if ( model == null ) {
      return;
    }

    this.createProperties(group, renderingOptimizer, propertyDisplay);
  }
  
  /**
   * Updates the properties' model.
   * 
   * @param model new model to set
   */
  void update(PropertyModel model,
              RenderingOptimizer renderingOptimizer) {
    // clear() keeps the property list, so existing PropertyInfo objects are rebound to the new
    // model by row; the rows must still describe the same properties.
    this.clear();
    this.setModel(model);
    this.renderingOptimizer = renderingOptimizer;
    
    Iterator iterator = properties.iterator();
    while (iterator.hasNext()) {
      PropertyInfo property = (PropertyInfo)iterator.next();
      property.update(model);
      
      PropertyEditorFactory2 editorFactory = 
        editorFactory(model, property.row);
      // update editor factory for this property
      property.updateEditorFactory(editorFactory);
    }
  }
  
  /**
   * Clears all information contained in the collection. 
   */
  void clear() {
    this.setModel(null);
    notRenderedMap.clear();
    elementCountByCategory.clear();
  }
  
  /**
   * Returns if the PropertyModel associated to this
   * Properties instance contains common properties
   * from multiple models.
   * 
   * @return true if this is a multi select false otherwise
   */
  boolean isMultiSelect() {
    return multiSelect;
  }
  
  /**
   * Returns true if the PropertyModel for this
   * Properties instance is a homogeneous multi select.
   * Multi select is homogeneous if each PropertyModel
   * being inspected is of the same type.
   * 
   * @return true if is homogeneous multi select false
   *         otherwise 
   */
  boolean isHomogeneousMultiSelect() {
    return homogeneousMultiSelect;
  }
  
  /**
   * Determines if the model is multi selected.
   * MultiSelects are defined as follows :
   * <ul>
   * <li>Model is a SelectionModel and contains more
   * then one object</li>
   * <li>Model is SelectionModel and contains one 
   * object which is a PropertyModel or a SelectionModel</li>
   * <li>Model is a PropertyModel which contains a SelectionModel</li>
   * </ul>
   * 
   * @param model to analyze
   * @return true if the Properties's PropertyModel is multi
   *         selected false otherwise
   */
  private boolean isMultiSelect(Object model) {
    if (model == null) {
      return false;
    }

    if (model instanceof PropertyModel) {
      // a PropertyModel using the union of properties
      // is not treated as a multi select
      PropertyModel propertyModel = (PropertyModel)model;
      // A model using the union of properties is never a multi select, even if it is also a
      // SelectionModel.
      if ( propertyModel.useUnion() ) {
        return false;
      }
    }
    
    if (model instanceof SelectionModel) {
      // if the PropertyModel is a SelectionModel :
      // if the number of selected values is greater than
      // one, then the selection is multi
      SelectionModel selectionModel = (SelectionModel)model;
      int selectionCount = selectionModel.getSelectedItemCount();
      if (selectionCount == 0) {
        return false;
      } else if (selectionCount > 1) {
        // Side effect: homogeneousMultiSelect is only ever set here, when more than one item is
        // selected.
        homogeneousMultiSelect = isHomogeneousMultiSelect(selectionModel);
        return true;
      } else {
        // the selection contains only a PropertyModel or a SelectionModel
        // forward the test to the corresponding isMultiSelect(Object...)
        Object selection = selectionModel.getSelectedItem(0);
        if (selection instanceof PropertyModel) {
          return isMultiSelect(selection);
        } else if (selection instanceof SelectionModel) {
          return isMultiSelect(selection);
        } else {
          return false;
        }
      }
    }
    
    if (model instanceof MultiObjectModel) {
      // if the PropertyModel is a MultiObjectModel, forward 
      // the test to isMultiSelect with its SelectionModel
      SelectionModel selectionModel = 
        ((MultiObjectModel)model).getSelectionModel();
      return isMultiSelect(selectionModel);
    }
    
    return false;
  }
  
  /**
   * Determines if the SelectionModel contains only PropertyModel
   * objects that are homogeneous.
   * 
   * @param model SelectionModel to analyze
   * @return true if model is homogeneous false otherwise
   */
  private boolean isHomogeneousMultiSelect(SelectionModel model) {
    if (model == null) {
      return false;
    }
    
    int selectionCount = model.getSelectedItemCount();
    
    // get property ids of the first PropertyModel found
    PropertyIds ids = null;
    // Items that are not PropertyModels are skipped both here and in the comparison loop below.
    int startingIndex = -1;
    for (int i = 0; i < selectionCount; i++) {
      Object selection = model.getSelectedItem(i);
      
      if ( selection instanceof PropertyModel ) {
        startingIndex = i;
        
        ids = new PropertyIds();
        ids.update((PropertyModel)selection);
        break;
      }
    }
    
    if (ids == null) {
      return false;
    }
    
    // If the first PropertyModel is the last item, nothing follows it to compare. [A, "x"] gives
    // false; ["x", A, B] with matching ids gives true.
    if (startingIndex == (selectionCount - 1)) {
      return false;
    }
    
    boolean matching = true;
    boolean atLeastOnePropertyModel = false;
    // compare the following models with the first found PropertyModel
    for (int i = startingIndex + 1; i < selectionCount; i++) {
      Object selection = model.getSelectedItem(i);
      
      if (selection instanceof PropertyModel) {
        atLeastOnePropertyModel = true;
        PropertyModel m = (PropertyModel)selection;

        if (!ids.isMatching(m)) {
          matching = false;
        }
      }
    }
    
    if (!atLeastOnePropertyModel) return false;
    
    return matching;
  }
  
  /**
   * Clears all references and elements of this Properties
   */
  void dispose() {
    for (PropertyInfo property : properties) {
      property.dispose();
    }
    properties.clear();
    notRenderedMap.clear();
    propertiesById.clear();
    propertiesByIndex.clear();
    propertiesByGroup.clear();
    elementCountByCategory.clear();
    
    this.setModel(null);
    this.renderingOptimizer = null;
  }
  
  /**
   * Stores a model and defines the value of
   * multiSelect according to it
   * 
   * @param model object that contains properties.
   *        can be set to null
   */
  private void setModel(PropertyModel model) {
    this.model = model;
    // Reset before isMultiSelect because that method sets the flag only on the multi branch;
    // otherwise an old true value would survive.
    this.homogeneousMultiSelect = false;
    this.multiSelect = this.isMultiSelect(this.model);
  }
  
  /**
   * Fetch a property using the specified identifier.
   * The id is unique, make sure the you use the one
   * returned by PropertyModel.getPropertyId(int).
   * 
   * @param id identifier used to get the property from
   * @return PropertyInfo associated to id
   */
  PropertyInfo propertyById(String id) {
    // Cache hit; results are cached lazily, and also in tagProperty under layout ids. A miss
    // returns null and is not cached.
    if (propertiesById.containsKey(id)) {
      return propertiesById.get(id);
    }
    
    Iterator iterator = properties.iterator();
    while (iterator.hasNext()) {
      PropertyInfo property = (PropertyInfo)iterator.next();
      if (property.isMatchingPropertyId(id)) {
        propertiesById.put(id, property);
        return property;
      }
    }
    
    return null;
  }

  PropertyInfo propertyByIndex(int index) {
    return propertiesByIndex.get(index);
  }

  /**
   * Organizes a list of PropertyInfo objects by their group names.
   * Stores the result in a map which correlates the group names to
   * the list of properties contained within that group.
   * 
   * @return sorted list of group names contained by this Properties
   *         instance (empty list if there are no properties yet)
   */
  List<String> organizeByGroups() {
    // Requires a non-null model whenever properties is non-empty.
    List<String> groupNames = new ArrayList<String>();
    propertiesByGroup.clear();
    
    for (PropertyInfo property : properties) {
      
      PropertyGroup propertyGroup = 
        model.getPropertyGroup(property.row);
      
      String group = new PropertyGroupNode(propertyGroup).getName();
      
      if (!propertiesByGroup.containsKey(group)) {
        propertiesByGroup.put(group, new ArrayList<PropertyInfo>());
      }
      
      List<PropertyInfo> list = propertiesByGroup.get(group);
      list.add(property);
      
      if (!groupNames.contains(group)) {
        groupNames.add(group);
      }
    }
    
    // sort the group names
    if (groupNames.size() > 1) {
      // Natural String order is case-sensitive, so "Z" sorts before "a".
      Collections.sort(groupNames);
    }
    
    return groupNames;
  }
  
  /**
   * Retrieves the list of property info for a specified group
   * 
   * @param group along with properties are contained
   * @return list of group as its propertyInfo
   */
  Properties propertiesInGroup(String group) {
    // Null for an unknown group; any name returned by organizeByGroups is known.
    if (!propertiesByGroup.containsKey(group)) {
      return null;
    }
    
    return new Properties(model, 
                          propertiesByGroup.get(group),
                          renderingOptimizer);
  }
  
  /**
   * Retrieves the model used to store these Properties
   * objects
   * 
   * @return the model that contains all property objects
   */
  PropertyModel model() {
    return model;
  }
  
  boolean isEmpty() {
    return properties.isEmpty();
  }
  
  PropertyInfo getFirst() {
    // Throws IndexOutOfBoundsException when empty; check isEmpty() first.
    return properties.get(0);
  }
  
  /**
   * Retrieves a Properties instance that contains
   * all the properties which are not rendered yet.
   * 
   * @return collection of property info to render
   */
  Properties notRendered() {
    List<PropertyInfo> notRendered = new ArrayList<PropertyInfo>();
    Iterator i = notRenderedMap.entrySet().iterator();
    while (i.hasNext()) {
      Map.Entry entry = (Map.Entry)i.next();
      notRendered.add((PropertyInfo)entry.getValue());
    }
    
    // The result is a snapshot, so later rendered() calls do not change it.
    return new Properties(model, notRendered, renderingOptimizer);
  }
  
  void updateCustomComponent(CustomGUIComponent c) {
    // Only valid before dispose(), which nulls renderingOptimizer.
    this.renderingOptimizer.addCustomGuiComponent(c);
  }
  
  void updateCustomComponent(Container customComponentContainer,
                             Component component,
                             Container labelContainer) {
    this.renderingOptimizer.addCustomComponent(customComponentContainer, 
                                               component, labelContainer);
  }
  
  public Iterator<PropertyInfo> iterator() {
    return properties.iterator();
  }
  
  /**
   * Removes the specified property from the
   * rendering collection
   * 
   * @param property to remove
   */
  void rendered(PropertyInfo property) {
    notRenderedMap.remove(property.id());
  }
  
  private void createProperties(RenderingOptimizer renderingOptimizer,
                                PropertyDisplay propertyDisplay) {
    int rows = model.getRowCount();
    for (int row = 0; row < rows; row++) {
      this.addProperty(this.property(null, row, renderingOptimizer,
                                     propertyDisplay));
    }
  }
  
  /**
   * Creates all the properties using the collection's
   * PropertyModel, filtering on a specified group. 
   * 
   * @param group      group to filter properties
   */
  private void createProperties(PropertyGroup group, 
                                RenderingOptimizer renderingOptimizer,
                                PropertyDisplay propertyDisplay) {
    int rows = model.getRowCount();
    for (int row = 0; row < rows; row++) {
      this.addProperty(this.property(group, row, renderingOptimizer,
                                     propertyDisplay));
    }
  }
  
  /**
   * Adds a property to the collection
   * 
   * @param property to add
   */
  private void addProperty(PropertyInfo property) {
    if (property == null) {
      return;
    }
    
    properties.add(property);
    // Keyed by model row, while notRenderedMap is keyed by id(); a later property with the same id
    // replaces the earlier one in notRenderedMap.
    propertiesByIndex.put(property.row, property);
    notRenderedMap.put(property.id(), property);
    property.partOf(this);
  }
  
  /**
   * Creates a property to a specified row and filters the
   * property based on a property group.
   * 
   * @param group group used to filter the property. If set to null,
   *              no filtering will be made according to the
   *              group
   * @param row   index of the property to create
   * @return the corresponding property, based on the group and
   *         row parameters
   */
  private PropertyInfo property(PropertyGroup group, 
                                int row,
                                RenderingOptimizer renderingOptimizer,
                                PropertyDisplay propertyDisplay) {
    // in multi select, skip properties that are not common to all models
    if (this.isMultiSelect() && !model.isPropertyCommon(row)) {
      return null;
    }
    
    // Checks run from cheap to costly; a property without any editor factory is never shown, and
    // PropertyInfo is built only after the factory and group checks pass.
    PropertyEditorFactory2 editorFactory = editorFactory(model, row);
    if (editorFactory == null) {
      return null;
    }
    
    // A null group means no group filtering.
    if (group != null && !group.equals( model.getPropertyGroup(row) )) {
      return null;
    }
    
    PropertyInfo property = new PropertyInfo(model, row, renderingOptimizer,
                                             propertyDisplay);
    
    if (property.hidden()) {
      return null;
    }
    
    // Properties with an empty display name are dropped.
    if (property.displayName().length() == 0) {
      return null;
    }
    
    // if the editor factory is not null for this property, 
    // then we will have the necessary logic to edit it
    property.updateEditorFactory(editorFactory);
    
    return property;
  }
  
  /**
   * Preference order: the Factory2 accessor, then a legacy factory that already implements
   * Factory2, then a JavaBeans editor wrapped in an adapter, otherwise null.
   */
  private PropertyEditorFactory2 editorFactory(PropertyModel model, int row) {
    PropertyEditorFactory2 editorFactory2 = model.getPropertyEditorFactory2(row);
    if (editorFactory2 != null) return editorFactory2;

    Object editorFactory = model.getPropertyEditorFactory(row);

    if (editorFactory instanceof PropertyEditorFactory2) {
      return (PropertyEditorFactory2)editorFactory; // hope for the best
    }

    PropertyEditor javaBeansPropertyEditor = null;

    if (editorFactory instanceof PropertyEditorAdapter) {
      // Get a JavaBeans PropertyEditor from the PropertyEditorAdapter
      // and create an appropriate PropertyEditorFactory2 from that.
      javaBeansPropertyEditor = ((PropertyEditorAdapter)editorFactory).getPropertyEditor();
    }

    if (javaBeansPropertyEditor != null) {
      return new JavaBeansPropertyEditorAdapter(javaBeansPropertyEditor);
    }

    return null;
  }
  
  /**
   * Defines the category name used to render
   * the properties contained by this Properties
   * instance.
   * 
   * @param category 
   */
  void tagWith(CategoryLayout category) {
    String categoryId = category.getID();
    int propertyCount = this.elementCountByCategory(categoryId);
    
    // Counts add up across calls for the same category, e.g. tagging twice with 3 matches gives 6;
    // clear() resets them.
    propertyCount += 
      this.taggedWith(category);
    elementCountByCategory.put(categoryId, propertyCount);
  }
  
  /**
   * Retrieves the number of property in category
   * 
   * @param categoryId category id
   * @return number of properties in the category
   *         id
   */
  int elementCountByCategory(String categoryId) {
    if (elementCountByCategory.containsKey(categoryId)) {
      return elementCountByCategory.get(categoryId).intValue();
    }
    
    return 0;
  }
  
  /**
   * Retrieves the number of property that are defined in the
   * children of an Element.
   * 
   * @param element parent containing the properties
   * @return number of property defined as child of element
   */
  int taggedWith(Element element) {
    int propertyCount = 0;
    
    Iterator i = element.getChildren().iterator();
    while (i.hasNext()) {
      Element e = (Element)i.next();
      // A layout Property counts only if it matched a not-yet-rendered property; a CustomComponent
      // always counts; any other element is searched recursively.
      if (e instanceof Property) {
        if (tagProperty((Property)e)) {
          propertyCount++;
        }
      } else if (e instanceof CustomComponent) {
        propertyCount++;
      } else {
        propertyCount += taggedWith(e);
      }
    }
    
    return propertyCount;
  }
  
  /**
   * Tags the not yet rendered property matching the id of the
   * specified layout Property with that id.
   * 
   * @param property property to tag
   * @return true if a corresponding property was found, false otherwise
   */
  private boolean tagProperty(Property property) {
    String id = property.getID();
    
    // The layout id is mapped to the model's id; null means the model has no such property.
    Object realId = model.getMatchingId(id);
    if (realId == null) {
      return false;
    }
    
    PropertyInfo p = notRenderedMap.get(realId);
    if (p == null) {
      return false;
    }
    
    p.rendered();
    p.updatePropertyId(id);
    // Cached under the layout id, so propertyById(layoutId) finds it without a scan.
    propertiesById.put(id, p);
    return true;
  }
  
  /**
   * Sort this collection of properties according to
   * their display names, using the current locale.
   */
  void sort() {
    // nothing to sort
    if (properties.size() <= 1) return;
    
    Collections.sort(properties, new Comparator<PropertyInfo>() {
      public int compare(PropertyInfo p1, PropertyInfo p2) {
        // Case-insensitive in the default locale, with ties broken case-sensitively so the order
        // is total: "ABC" sorts before "abc".
        Locale locale = Locale.getDefault();
        String name1 = p1.displayName();
        String name2 = p2.displayName();
        
        int ret = name1.toLowerCase(locale).compareTo(name2.toLowerCase(locale));
        return ret != 0 ? ret : name1.compareTo(name2);
      } 
    });
  }
  
  /**
   * Retrieves a text representation of this
   * object.
   * 
   * @return text description of the object
   */
  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    
    if (!properties.isEmpty()) {
      b.append("Properties: ").append("\n");
    }
    
    Iterator i = properties.iterator();
    while (i.hasNext()) {
      PropertyInfo p = (PropertyInfo)i.next();
      b.append(p).append("\n");
    }
    b.append(properties.size()).append(" properties");
    
    return b.toString();
  }
}
