package oracle.ide.inspector;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ide.util.MetaClass;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ideimpl.inspector.PIHook;

public class InspectorFactory {
    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the static block
     * below updates the BeanInfo search path.
     */
    private static final InspectorFactory INSTANCE = new InspectorFactory();
    private static final String BEANINFO_PROPERTY = "Ide.BeanInfoSearchPath";
    private Map<Class, Class> inspectableRegistry;
    private Map<Class, Class> modelRegistry;
    private List<PropertyModelFactory> propertyModelFactories;
    private List<InspectableFactory> factories;
    private Class defaultInspectable;
    private void initialize() {
        this.inspectableRegistry = new HashMap<Class, Class>();
        this.modelRegistry = new HashMap<Class, Class>();
        this.propertyModelFactories = new ArrayList<PropertyModelFactory>();
        this.factories = new ArrayList<InspectableFactory>();
        this.defaultInspectable = DefaultInspectable.class;
    }
    /**
     * If the IDE property Ide.BeanInfoSearchPath is set, splits its value
     * at the semicolons and sets the Introspector's BeanInfo search path to
     * those paths followed by the Introspector's current search path.
     */
    private static void updateIntrospectorBeanInfoSearchPath() {
        final String path = Ide.getProperty(BEANINFO_PROPERTY);
        // If the property is not set, the Introspector's search path is left untouched.
        if (path == null) { return; }
        final String[] paths =
            addIntrospectorBeanInfoSearchPathsTo(split(path));
        Introspector.setBeanInfoSearchPath(paths);
    }
    private static List<String> split(String path) {
        // StringTokenizer skips empty segments, so "a;;b" gives [a, b], and a value of only
        // semicolons gives no paths.
        StringTokenizer tokenizer = new StringTokenizer(path, ";");
        final List<String> paths = new ArrayList<String>();
        while (tokenizer.hasMoreTokens()) { paths.add(tokenizer.nextToken()); }
        return paths;
    }
    /**
     * @return The given paths followed by the Introspector's current search
     *         path.
     */
    private static String[] addIntrospectorBeanInfoSearchPathsTo(final List<String> paths) {
        // The configured paths are searched before the Introspector's own. Example: property
        // "p1;p2" with current path {q} gives {p1, p2, q}.
        final String[] pathsToAdd = Introspector.getBeanInfoSearchPath();
        if (pathsToAdd != null) {
            for (String path : pathsToAdd) paths.add(path);
        }
        return paths.toArray(new String[paths.size()]);
    }

    public static InspectorFactory getInstance() {
        return INSTANCE;
    }

    static {
        InspectorFactory.updateIntrospectorBeanInfoSearchPath();
    }

    /**
     * The constructor is public. Any other instance has its own registries, holding only the
     * IdePropertyModelFactory registered here.
     */
    public InspectorFactory() {
        super();
        this.initialize();
        this.register(new IdePropertyModelFactory());
    }

    /**
     * Retrieves the MultiInspectable object for the selection.
     */
    public MultiInspectable getMultiInspectable(Context context) {
        // The factory list itself is passed, in registration order (newest first).
        return new MultiInspectable(context, this.propertyModelFactories);
    }

    /**
     * Retrieves the list of Inspectable objects for the selection.
     */
    public List<Inspectable> getInspectables(Context context) {
        // Prefers the context's Node, falling back to its Element. A context with neither yields
        // an empty list, and the declared factories are not loaded.
        Element e = elementFrom(context);
        if (e == null) { return Collections.emptyList(); }
        this.initializeDeclaredFactories();
        return this.inspectablesFromFactories(context);
    }
    private List<Inspectable> inspectablesFromFactories(Context context) {
        final List<Inspectable> inspectables = new ArrayList<Inspectable>();
        this.initializeDeclaredFactories();
        Inspectable i;
        // Factories are asked in the order they were added. Null results are ignored, and a result
        // equal to one already collected is skipped.
        for (InspectableFactory factory : this.factories) {
            i = factory.getInspectable(context);
            if (i != null && ! inspectables.contains(i)) {
                inspectables.add(i);
            }
        }
        return inspectables;
    }

    /**
     * Retrieves the Inspectable associated with an Element.
     *
     * @param context Context containing the element to inspect.
     *
     * @param e Element for which to create an Inspectable.
     *
     */
    public Inspectable getInspectable(Context context, Element e) {
        if (e == null) { return null; }
        // The element's data object is inspected when present; otherwise the element itself is.
        final Object target = targetFrom(e);
        final Inspectable inspectable = this.inspectableFrom(target);
        if (inspectable == null) { return null; }
        // The inspectable gets a copy of the context, narrowed to this one element, so the
        // caller's selection is left unchanged.
        final Context copyContext = new Context(context);
        copyContext.setSelection(new Element[] { e });
        inspectable.setContext(copyContext);
        return inspectable;
    }

    private static Element elementFrom(Context context) {
        if (context == null) { return null; }
        Element node = context.getNode();
        if (node == null) { node = context.getElement(); }
        return node;
    }
    private static Attributes attributesFrom(Element e) {
        return (e != null) ? e.getAttributes() : null;
    }
    private static boolean readOnly(Attributes attributes) {
        if (attributes == null) { return false; }
        return attributes.isSet(ElementAttributes.NON_EDITABLE);
    }
    private static Object targetFrom(Element e) {
        Object target = e.getData();
        if (target == null) { target = e; }
        return target;
    }
    private Inspectable inspectableFrom(Object target) {
        // A target that is itself an Inspectable is returned as is, so getInspectable overwrites
        // its context.
        if (target instanceof Inspectable) { return (Inspectable)target; }
        final Class targetType = target.getClass();
        final Class inspectableType =
            InspectorFactory.inspectableTypeFrom(targetType, this.inspectableRegistry);
        return this.newInspectable(inspectableType != null ? inspectableType : this.defaultInspectable);
    }
    private static Class inspectableTypeFrom(Class targetType, Map<Class, Class> inspectableRegistry) {
        // Lookup order: the exact class, then its interfaces, then the superclass, repeating up
        // the chain. For C extends B implements I, the order is C, I, B. The result is null if
        // nothing matches before the chain ends.
        Class inspectableType = inspectableRegistry.get(targetType);
        while (inspectableType == null) {
            inspectableType = InspectorFactory.interfaceFromRegistry(targetType, inspectableRegistry);
            if (inspectableType != null) { break; }
            targetType = targetType.getSuperclass();
            if (targetType == null) { break; }
            inspectableType = inspectableRegistry.get(targetType);
        }
        return inspectableType;
    }
    private static Class interfaceFromRegistry(Class targetType, Map<Class, Class> inspectableRegistry) {
        // Searches superinterfaces depth first. The first match in declaration order wins.
        final Class[] interfaces = (targetType != null) ? targetType.getInterfaces() : null;
        if (interfaces == null) { return null; }
        Class type;
        for (int i = 0; i < interfaces.length; i++) {
            type = inspectableRegistry.get(interfaces[i]);
            if (type == null) {
                type =
                    InspectorFactory.interfaceFromRegistry(interfaces[i], inspectableRegistry);
            }
            if (type != null) { return type; }
        }
        return null;
    }
    private Inspectable newInspectable(Class type) {
        // No type yields no inspectable. If instantiation throws, for example because there is no
        // accessible no-arg constructor, the exception is swallowed and null is returned.
        if (type == null) { return null; }
        try {
            return (Inspectable)type.newInstance();
        } catch (Exception ex) { }
        return null;
    }

    /**
     * Specifies the Inspectable for a given java class. Replaces any existing
     * registration for that class; a null Inspectable type removes it.
     */
    public void registerInspectable(Class targetType, Class inspectableType) throws ClassCastException {
        // A null target type is ignored without error.
        if (targetType == null) { return; }
        if (inspectableType == null) {
            this.inspectableRegistry.remove(targetType);
            return;
        }
        // The check runs before any change, so a rejected type leaves the previous registration in
        // place.
        if (! Inspectable.class.isAssignableFrom(inspectableType)) {
            throw new ClassCastException();
        }
        this.inspectableRegistry.put(targetType, inspectableType);
    }

    /**
     * Registers the factory for creating the MultiObjectModels on demand.
     */
    public void register(PropertyModelFactory factory) {
        // Inserting at index 0 puts the most recently registered factory first, ahead of the
        // IdePropertyModelFactory added in the constructor. Duplicates are not checked.
        this.propertyModelFactories.add(0, factory);
    }

    /**
     * Unregisters a PropertyModelFactory on demand.
     */
    public void remove(PropertyModelFactory factory) {
        this.propertyModelFactories.remove(factory);
    }
    /**
     * Adds an InspectableFactory unless it is null or already added.
     */
    public void addInspectableFactory(InspectableFactory factory) {
        // Duplicates are detected with equals.
        if (factory != null && ! this.factories.contains(factory)) {
            this.factories.add(factory);
        }
    }
    public void removeInspectableFactory(InspectableFactory factory) {
        if (factory != null) { this.factories.remove(factory); }
    }

    /**
     * Sets the default Inspectable implementation class to use when none are
     * registered for an object.
     */
    public void setDefaultInspectable(Class cls) {
        // A null class, or one that is not an Inspectable, is ignored and the previous default is
        // kept.
        if (cls != null && Inspectable.class.isAssignableFrom(cls)) {
            this.defaultInspectable = cls;
        }
    }


    /**
     * Gets the property model type registered for a given target class.
     *
     * @param targetType The target type for which to search.
     *
     * @return The property model type registered, or IdeMultiObjectModel
     *         if none is.
     */
    public Class getPropertyModelType(Class targetType) {
        // Same search as inspectableTypeFrom, but over modelRegistry. Falls back to
        // IdeMultiObjectModel, so the result is never null.
        if (targetType == null) { return IdeMultiObjectModel.class; }
        Class type = this.modelRegistry.get(targetType);
        while (type == null) {
            type = InspectorFactory.interfaceFromRegistry(targetType, this.modelRegistry);
            if (type != null) { break; }
            targetType = targetType.getSuperclass();
            if (targetType == null) { break; }
            type = this.modelRegistry.get(targetType);
        }
        return (type != null) ? type : IdeMultiObjectModel.class;
    }
    /**
     * Registers the property model type for a given target class.
     *
     * @param targetType The target type for which to search.
     * @param modelType The property model type registered.
     */
    public void registerPropertyModel(Class targetType, Class modelType) throws ClassCastException {
        if (targetType == null) { return; }
        if (modelType == null) {
            this.modelRegistry.remove(targetType);
            return;
        }
        // The check runs before any change, so a rejected type leaves the previous registration in
        // place.
        if (! IdePropertyModel.class.isAssignableFrom(modelType)) {
            throw new ClassCastException();
        }
        this.modelRegistry.put(targetType, modelType);
    }

    public static final BeanInfo getBeanInfo(Class beanType) throws IntrospectionException  {
        return Introspector.getBeanInfo(beanType);
    }

    /**
     * Set before loading starts, so a reentrant call returns at once and loading is never
     * attempted twice.
     */
    private boolean _initializeDeclaredFactoriesDone;
    
    /**
     * Once only, instantiates the InspectableFactory declarations provided
     * by the PIHook and calls
     * InspectorFactory.addInspectableFactory(InspectableFactory).
     */
    private void initializeDeclaredFactories() {
        if (_initializeDeclaredFactoriesDone) { return; }
        _initializeDeclaredFactoriesDone = true;
        final PIHook hook = PIHook.getPIHook();
        if (hook == null) { return; }
        InspectableFactory factory;
        final List<MetaClass> providers = hook.getInspectableFactories();
        // Each provider is instantiated on its own. A failing one is printed and skipped, and the
        // rest are still added.
        for (MetaClass metaClass : providers) {
            try {
                factory = (InspectableFactory)metaClass.newInstance();
                this.addInspectableFactory(factory);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
