package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.javatools.util.ModelUtil;

/**
 * Contains a PropertyModel and Inspectables that combined can
 * be used by the extended OracleMultiObjectModel.
 */
public final class MultiInspectable {
  /**
   * Shared fallback returned when no factory yields a model or a factory throws, so every such
   * instance holds this same object.
   */
  private static final PropertyModel EMPTY_MODEL =
    new IdeMultiObjectModel();
  private static InspectorFactory inspectorFactory = InspectorFactory.getInstance();
  
  private PropertyModel propertyModel;
  private List<Inspectable> inspectables;
  private List<PropertyModel> propertyModels;

  {
    inspectables = new ArrayList<Inspectable>();
    propertyModels = new ArrayList<PropertyModel>();
  }
  
  // This constructor looks through the context and
  // creates a PropertyModel from a list
  // of Inspectable objects or selection
  MultiInspectable(Context context, 
                                List<PropertyModelFactory> propertyModelFactories) {
    super();
    
    // Find the inspectables
    InspectableFinder finder = new InspectableFinder(context);
    // The finder never yields null entries, so the loop below can call methods on each inspectable
    // directly.
    inspectables.addAll(finder.inspectables);
    
    Object target = null;
    // The target comes from the first inspectable only; later ones never replace it. With no
    // inspectables it stays null.
    for (Inspectable inspectable : inspectables) {
      if (target == null) {
        // TODO look at target in MultiObjectModel
        target = inspectable.getTarget();
      }
      // Null models are skipped, so propertyModels can be shorter than inspectables and the two
      // lists need not line up by index.
      addPropertyModel(inspectable.getPropertyModel());
    }

    // The factories get a separate copy, so later changes to propertyModels do not reach the list
    // they were given.
    List<PropertyModel> modelList = 
      new CopyOnWriteArrayList<PropertyModel>(propertyModels);
    
    propertyModel = 
      newModel(propertyModelFactories, modelList, 
               finder.offsets(), target, new Context(context));
  }
  
  private void addPropertyModel(PropertyModel model) {  
    if ( model != null ) {
      propertyModels.add(model);
    }
  }

  private PropertyModel 
    newModel(List<PropertyModelFactory> propertyModelFactories,
             List<PropertyModel> models, 
             Integer[] offsets,
             Object target, 
             Context context) {
    // Offsets are stored on the context before any factory runs, so factories can read them from
    // the context they receive.
    InspectorContext.setInspectableOffsets(context, offsets);
    
    try {
      // Factory order matters: the loop stops at the first non-null model.
      for (PropertyModelFactory factory : propertyModelFactories) {
        PropertyModel newModel = 
          factory.createPropertyModel(models, target, context);
        if (newModel != null) {
        // the first factory that produces a model wins
          return newModel;
        }
      }
    } catch (Exception e) {
    // on exception, clear the inspectables : create
    // only empty model
      inspectables.clear();
    }

    return EMPTY_MODEL;
  }
  
  /**
   * @return MultiObjectModel associated to this
   * MultiInspectable : can contain multi selection
   * if the selection of this MultiInspectable was made
   * of Inspectable objects
   */
  public PropertyModel getPropertyModel() {
    return propertyModel;
  }
  
  /**
   * @return number of Inspectables contained
   */
  public int getSize() {
    return inspectables.size();
  }
  
  /**
   * Retrieves a specified Inspectable
   * @param index of this Inspectable
   * @return Inspectable at index
   */
  public Inspectable getInspectable(int index) {
    // Valid indexes are 0 to getSize() - 1; others throw IndexOutOfBoundsException.
    return inspectables.get(index);
  }
  
  /**
   * Checks if the MultiInspectable is identical to another
   * MultiInspectable object.  MultiInspectable-s are identical 
   * when their PropertyModel lists and Inspectable lists, 
   * respectively, are equals regardless of their internal 
   * representation (ArrayList, LinkedList, etc.) and order 
   * of elements added.  
   * 
   * @param object MultiInspectable to compare to
   * @return true if the two MultiInspectable-s are equivalent false
   *         otherwise
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof MultiInspectable)) return false;
    
    final MultiInspectable other = (MultiInspectable)object;

    // Copies are passed because the comparison removes matched elements from the list it is given.
    // Order is ignored but duplicates count: [a, a, b] equals [b, a, a] but not [a, b, b].
    if (!equalInspectables(new ArrayList<Inspectable>(other.inspectables))) return false;
    if (!equalPropertyModels(new ArrayList<PropertyModel>(other.propertyModels))) return false;
    
    return true;
  }

  private boolean equalInspectables(List<Inspectable> other) {
    if (this.inspectables == other) return true;
    
    if (this.inspectables.size() != other.size()) return false;
    
    for (Iterator<Inspectable> it = this.inspectables.iterator(); it.hasNext(); ) {
      final Inspectable element = it.next();
      // Each element removes one equal element, so a repeated element needs as many matches in the
      // other list.
      if (!other.remove(element)) return false;
    }
    if (!other.isEmpty()) return false;
    
    return true;
  }
  
  private boolean equalPropertyModels(List<PropertyModel> other) {
    if (this.propertyModels == other) return true;

    if (this.propertyModels.size() != other.size()) return false;
    
    for (Iterator<PropertyModel> i = this.propertyModels.iterator(); i.hasNext(); ) {
      PropertyModel element = i.next();
      if (!other.remove(element)) return false;
    }
        
    if (!other.isEmpty()) return false;
    
    return true;
  }
  
  @Override
  public int hashCode() {
    int result = 1;
    final int PRIME = 37;
    result = PRIME * result + ModelUtil.hashCodeFor(new HashSet<PropertyModel>(this.propertyModels));
    result = PRIME * result + ModelUtil.hashCodeFor(new HashSet<Inspectable>(this.inspectables));
    return result;
  }
  
  /**
   * Collects the inspectables and, for the selection path, the selection offsets passed on to the
   * property model factories.
   */
  private static class InspectableFinder {
    List<Inspectable> inspectables;
    List<Integer> offsets;
    {
      inspectables = new ArrayList<Inspectable>();
      offsets = new ArrayList<Integer>();
    }
    
    InspectableFinder(Context context) {
      for (Inspectable i : inspectorFactory.getInspectables(context)) {
        if (i != null) {
          inspectables.add(i);
        }
      }

      // Inspectables from the factory for the whole context take precedence; the selection is
      // consulted only when that yields no non-null entry, and offsets then stay empty.
      if (!inspectables.isEmpty()) {
        return;
      }
      
      Element[] selection = context.getSelection();
      // A null selection leaves both lists empty.
      if (selection == null) {
        return;
      }
      
      for (int i = 0; i < selection.length; i++) {
        Element selected = selection[i];
        Inspectable inspectable = inspectorFactory.getInspectable(context, selected);
        if (inspectable != null) {
          inspectables.add(inspectable);
          offsets.add(i);
        }
      }
    }
    
    Integer[] offsets() {
      return offsets.toArray(new Integer[offsets.size()]);
    }
    
  }
}
