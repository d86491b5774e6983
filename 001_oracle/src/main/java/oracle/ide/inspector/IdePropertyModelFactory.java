/*
 * Turns a list of property models into one model for display. Null entries are dropped, a single
 * remaining model is returned as it is, and two or more are wrapped in a new model whose class
 * InspectorFactory picks from the target's class. The new model receives the context first and
 * then an array selection model over the models.
 */
package oracle.ide.inspector;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.ArraySelectionModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.Context;

/**
 * Used by the core property inspector framework to instantiate MultiObjectModel
 * objects for display.
 */
public final class IdePropertyModelFactory implements PropertyModelFactory {
    /**
     * Gets a PropertyModel for the list of PropertyModels and target.
     *
     * Core properties inspector framework use only.
     */
    public PropertyModel createPropertyModel(List<PropertyModel> newSelection, Object target, Context context) throws Exception {
        // A null or empty list gives null, and so does a list holding only nulls.
        if (newSelection == null || newSelection.isEmpty()) {
            return null;
        }
        var nonNull = new CopyOnWriteArrayList<PropertyModel>();
        for (PropertyModel model : newSelection) {
            if (model != null) {
                nonNull.add(model);
            }
        }
        if (nonNull.isEmpty()) {
            return null;
        }
        // With one model there is no wrapping, and the context is not used.
        if (nonNull.size() == 1) {
            return nonNull.get(0);
        }
        // A null target passes a null type, for which getPropertyModelType returns
        // IdeMultiObjectModel.
        return newModel(nonNull, target != null ? target.getClass() : null, context);
    }

    private PropertyModel newModel(List<PropertyModel> models, Class<?> targetType, Context context) throws Exception {
        var factory = InspectorFactory.getInstance();
        var modelType = factory.getPropertyModelType(targetType);
        // Needs a public no-argument constructor; any instantiation exception propagates through
        // this method's throws clause.
        IdePropertyModel model = (IdePropertyModel)modelType.newInstance();
        model.setContext(context);
        model.setSelectionModel(selectionModelFrom(models));
        return model;
    }
    
    private SelectionModel selectionModelFrom(List<PropertyModel> models) {
        // The Vector constructor copies the list, so later changes to it do not reach the
        // selection model.
        return new ArraySelectionModel(new Vector<PropertyModel>(models));
    }
}
