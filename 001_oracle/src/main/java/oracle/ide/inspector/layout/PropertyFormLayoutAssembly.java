package oracle.ide.inspector.layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ide.util.MetaClass;

import oracle.bali.inspector.PropertyModel;
import oracle.javatools.util.ModelUtil;

/**
 * A {@code PropertyFormLayout} implementation for the construction of a logical {@code PropertyFormLayout}
 * from multiple sources.
 */
@SuppressWarnings("unchecked")
public final class PropertyFormLayoutAssembly extends PropertyFormLayout {

  // XML document list
  private List<Element> _propertyFormLayouts;
  /**
   * Stays null until the first getChildren call, which builds the category assemblies once and
   * caches them.
   */
  private List<Element> _categoryLayouts;

  /**
   * Created empty here; the constructor fills it with the caller's layouts, in the caller's order.
   */
  private void init() {

    _propertyFormLayouts = new ArrayList<>();

  }

  /**
   * The list is copied, so later changes to the caller's list are not seen. It must hold at least
   * one element, because several getters read element 0.
   */
  public PropertyFormLayoutAssembly(final List<Element> propertyFormLayouts) {

    // initialize instance variables
    init();

    // store XML document list
    _propertyFormLayouts.addAll(propertyFormLayouts);

  }

  /**
   * Only the first source decides the property model class; the other sources' classes are not
   * consulted.
   */
  @Override
  public MetaClass getPropertyModelClass() {

    // return metaclass for first property form layout
    return ((PropertyFormLayout)_propertyFormLayouts.get(0)).getPropertyModelClass();

  }

  /**
   * Takes the largest preferred size over all sources that are PropertyFormLayouts. Returns
   * DEFAULT when no source contributes one.
   */
  @Override
  public AutoExpandPreferredSize getAutoExtendPreferredSize() {

    // reset preferred size
    AutoExpandPreferredSize size = null;

    // collect preferred sizes of all property form layouts
    for (Object child : _propertyFormLayouts) {

      // check if child is a property form layout
      if (!(child instanceof PropertyFormLayout))
        continue;

      // get property form layout object
      final PropertyFormLayout layout = (PropertyFormLayout)child;

      // get preferred size of current property form layout object
      size = AutoExpandPreferredSize.max(size, layout.getAutoExtendPreferredSize());

    }

    // check if preferred size has been determined
    if (size == null)
      size = AutoExpandPreferredSize.DEFAULT;

    // return preferred size
    return size;

  }

  /**
   * Built once. Later changes to the sources are not reflected in the cached category assemblies.
   */
  public List<Element> getChildren() {

    // check if stored category layouts can be returned
    if (_categoryLayouts != null)
      return _categoryLayouts;

    // initialize category layout list
    _categoryLayouts = new ArrayList<>();

    // create category layout assembly for each group of property form layouts
    for (List<Element> l : assemble(_propertyFormLayouts))
      _categoryLayouts.add(new CategoryLayoutAssembly(l));

    // return category layouts
    return _categoryLayouts;

  }

  /**
   * Assemble the children of different sources of extensible elements using their {@code partOf} and {@code ID} attributes.
   * 
   * @param sources list of elements whose children are assembled.
   * @return groups of extensible elements based on their {@code partOf} and {@code ID} attributes.
   */
  private static Collection<List<Element>> assemble(final List<Element> sources) {

    // initialize local maps
    final Map<String, List<Element>> groups = new LinkedHashMap<>();
    // Maps the ID of an item that joined another item's group to that item's partOf. This lets a
    // later partOf that names the joined item find the group.
    final Map<String, String> joinedPartOf = new HashMap<>();

    // create logical assembly by partOf and ID
    int idCounter = 0;
    // Null sources and null children are skipped. Groups keep first-seen order because the group
    // map is a LinkedHashMap.
    for (Element element : sources) {

      if (element == null) {
        continue;
      }

      for (Element item : element.getChildren()) {

        if (item == null) {
          continue;
        }

        List<Element> list = null;
        String partOf = null;
        String id = null;

        if (item.isExtensible()) {
          partOf = item.getExtensible().getPartOf();
          id = item.getExtensible().getID();
        }

        // create a fake ID because the XML did not have one
        if (id == null) {
          // Gives each item without an ID its own key, so it never merges with another one. The
          // counter restarts on each call, so these keys are only unique within one call.
          id = "oracle.ideimpl.inspector.layout.fakeID" + Integer.toString(idCounter++);
        }

        // Only one level of indirection is followed. For example, A (id a), then B (partOf a),
        // then C (partOf b) all land in A's group. A later D with partOf c starts a new group. A
        // partOf naming an ID that appears only later also starts a new group, so source order
        // matters.
        if (ModelUtil.hasLength(partOf)) {
          list = groups.get(partOf);
          if (list == null && joinedPartOf.containsKey(partOf)) {
            list = groups.get(joinedPartOf.get(partOf));
          }
        }

        // Items that join an existing group are not registered under their own ID in the group
        // map.
        if (list != null) {
          list.add(item);
          // just track the ID in case it was referenced by a "partOf"
          // with a different ID.
          joinedPartOf.put(id, partOf);

        } else {

          // is not part of any other item
          list = new ArrayList<>();
          // A new group is stored under the item's ID. If a group already exists under that ID, it
          // is replaced, and its earlier members drop out of the result. The key keeps its
          // original position.
          list.add(item);

          // register this list in the map
          groups.put(id, list);

        }

      }

    }

    // Every returned list holds at least one item, so callers can read element 0.
    return groups.values();

  }

  /**
   * Merges same-ID category layouts from several sources. The first member supplies the ID. Title
   * and hint come from the first member that has a non-empty one.
   */
  public static final class CategoryLayoutAssembly extends CategoryLayout {

    // instance variables
    private final List<Element> _categoryLayouts;
    private List<Element> _groups;

    private CategoryLayoutAssembly(final List<Element> categoryLayouts) {

      _categoryLayouts = categoryLayouts;

    }

    public String getID() {

      // firstCategoryLayout must non-null
      return ((CategoryLayout)_categoryLayouts.get(0)).getID();

    }

    public String getExtends() {

      return null;

    }

    public Extensible getBase() {

      return null;

    }

    public String getPartOf() {

      return null;

    }

    @Override
    public String getTitle() {

      // return first non-empty title
      for (Element e : _categoryLayouts) {

        // get candidate title
        final String title = ((CategoryLayout)e).getTitle();

        // check if candidate title is has content
        if (ModelUtil.hasLength(title))
          return title;

      }

      // return default title
      return null;

    }

    @Override
    public String getHint() {

      // loop through all category layouts
      for (Element e : _categoryLayouts) {

        // get candidate hint
        final String hint = ((CategoryLayout)e).getHint();

        // check if candidate hint is has content
        if (ModelUtil.hasLength(hint))
          return hint;

      }

      // return default hint
      return null;

    }

    /**
     * True if any member is selected. Otherwise null, never FALSE. isExpanded follows the same
     * rule.
     */
    @Override
    public Boolean isSelected() {

      // loop through all category layouts
      for (Element e : _categoryLayouts) {

        // get candidate selected state
        final Boolean selected = ((CategoryLayout)e).isSelected();

        // check if candidate selected state is true
        if (selected != null && selected)
          return selected;

      }

      // return default selected state
      return null;

    }

    @Override
    public Boolean isExpanded() {

      // loop through all category layouts
      for (Element e : _categoryLayouts) {

        // get candidate expanded state
        final Boolean expanded = ((CategoryLayout)e).isExpanded();

        // check if candidate expanded state is true
        if (expanded != null && expanded)
          return expanded;

      }

      // return default expanded state
      return null;

    }

    /**
     * The type of a group's first element decides its assembly type. Anything that is not a
     * DisplayGroup is treated as a ChoiceGroup.
     */
    public List<Element> getChildren() {

      // check list of group initialized yet
      if (_groups == null) {
        _groups = new ArrayList<>();
      } else {
        return _groups;
      }

      // assemble display groups
      final Collection<List<Element>> assembly = assemble(_categoryLayouts);

      // assemble class hierarchy
      for (Iterator<List<Element>> i = assembly.iterator(); i.hasNext();) {

        // get current assembly
        List<Element> list = i.next();

        // determine type of first element for assembly
        if (list.get(0) instanceof DisplayGroup)
          _groups.add(new DisplayGroupAssembly(list));
        else
          _groups.add(new ChoiceGroupAssembly(list));

      }

      // return display group assemblies
      return _groups;

    }

  }

  /**
   * Merges same-ID display groups. The ID, title, hint and expanded state all come from the first
   * member.
   */
  public static final class DisplayGroupAssembly extends DisplayGroup {

    // instance variables
    private final List<Element> _displayGroups;
    private List<Element> _displayElements;

    private DisplayGroupAssembly(final List<Element> displayGroups) {

      _displayGroups = displayGroups;

    }

    public String getID() {

      // return first group's id
      return ((DisplayGroup)_displayGroups.get(0)).getID();

    }

    public String getExtends() {

      return null;

    }

    public String getPartOf() {

      return null;

    }

    @Override
    public ExtensibleGroup getBase() {

      return null;

    }

    @Override
    public String getTitle() {

      // return first group's title
      return ((DisplayGroup)_displayGroups.get(0)).getTitle();

    }

    @Override
    public String getHint() {

      // return first group's hint
      return ((DisplayGroup)_displayGroups.get(0)).getHint();

    }

    @Override
    public boolean isExpanded() {

      // return first group's expanded state
      return ((DisplayGroup)_displayGroups.get(0)).isExpanded();

    }

    @SuppressWarnings("unchecked")
    public List<Element> getChildren() {

      // check list of elements initialized yet
      if (_displayElements == null)
        _displayElements = new ArrayList<>();
      else
        return _displayElements;

      // assemble display elements from disparate XML files
      final Collection<List<Element>> assembly = assemble(_displayGroups);

      // assemble class hierarchy
      for (Iterator<List<Element>> i = assembly.iterator(); i.hasNext();) {

        final List<Element> e = i.next();

        final Element first = e.get(0);
        // A Property, Row or CustomComponent is added as the first item of its group only, so
        // later same-ID items are dropped. Elements of any other type are left out.
        if (first instanceof Property)
          _displayElements.add(first);
        else if (first instanceof Row)
          _displayElements.add(first);
        else if (first instanceof CustomComponent)
          _displayElements.add(first);
        else if (first instanceof ChoiceGroup)
          _displayElements.add(new ChoiceGroupAssembly(e));

      }

      // return display elements
      return _displayElements;

    }

  }

  /**
   * Merges same-ID choice groups. The members' selector classes are combined behind one
   * ChoiceSelectorDispatcher.
   */
  public static final class ChoiceGroupAssembly extends ChoiceGroup {

    // instance variables
    private final List<Element> _choiceGroups;
    private MetaClass _choiceSelectorClass;
    private List<Element> _choices;
    private ChoiceSelectorDispatcher _choiceSelector;

    /**
     * Reports the dispatcher as the selector class, loaded through this class's loader, rather
     * than any member group's class.
     */
    private void init() {

      // create choice selector class object
      _choiceSelectorClass =
        new MetaClass(this.getClass().getClassLoader(), ChoiceSelectorDispatcher.class.getName());

    }

    private ChoiceGroupAssembly(final List<Element> choiceGroups) {

      // initialize instance variables
      init();

      _choiceGroups = choiceGroups;

    }

    @Override
    public MetaClass getChoiceSelectorClass() {

      return _choiceSelectorClass;

    }

    /**
     * Created on first use, with one selector class per member group, in member order.
     */
    @Override
    public ChoiceSelector getChoiceSelector() {

      // check choice selector initialized
      if (_choiceSelector == null) {

        // initialize choice selector
        _choiceSelector = new ChoiceSelectorDispatcher();

        // assemble choice selector
        _choiceSelector.setChoiceSelectorClasses(getChoiceSelectorClasses());

      }

      // return choice selector
      return _choiceSelector;

    }

    public String getID() {

      // return first choice group id
      return ((ChoiceGroup)_choiceGroups.get(0)).getID();

    }

    public String getExtends() {

      return null;

    }

    @Override
    public ExtensibleGroup getBase() {

      return null;

    }

    public String getPartOf() {

      return null;

    }

    @Override
    public String getTitle() {

      // return first choice group's title
      return ((ChoiceGroup)_choiceGroups.get(0)).getTitle();

    }

    @Override
    public String getHint() {

      // return first choice group's hint
      return ((ChoiceGroup)_choiceGroups.get(0)).getHint();

    }

    @Override
    public boolean isExpanded() {

      // return first group's expanded state
      return ((ChoiceGroup)_choiceGroups.get(0)).isExpanded();

    }

    @SuppressWarnings("unchecked")
    public List<Element> getChildren() {

      // initialized choices
      if (_choices == null) {
        _choices = new ArrayList<>();
      } else {
        return _choices;
      }

      // assemble choices
      final Collection<List<Element>> assembly = assemble(_choiceGroups);

      // assemble class hierarchy
      for (Iterator<List<Element>> i = assembly.iterator(); i.hasNext();)
        _choices.add(new ChoiceAssembly(i.next()));

      // return choices
      return _choices;

    }

    /**
     * Can hold one entry per member group, including any null the member returns.
     */
    List<MetaClass> getChoiceSelectorClasses() {

      final List<MetaClass> result = new ArrayList<>();
      for (Iterator<Element> i = _choiceGroups.iterator(); i.hasNext(); )
      result.add(((ChoiceGroup)i.next()).getChoiceSelectorClass());
      return result;

    }

  }

  /**
   * Merges same-ID choices. The ID, title, hint and expanded state come from the first member.
   */
  public static final class ChoiceAssembly extends Choice {

    // instance variables
    private final List<Element> _choices;
    private List<Element> _displayElements;

    private ChoiceAssembly(final List<Element> choices) {

      _choices = choices;

    }

    public String getID() {

      // return first choice's id
      return ((Choice)_choices.get(0)).getID();

    }

    public String getExtends() {

      return null;

    }

    @Override
    public ExtensibleGroup getBase() {

      return null;

    }

    public String getPartOf() {

      return null;

    }

    @Override
    public String getTitle() {

      // return first choice's title
      return ((Choice)_choices.get(0)).getTitle();

    }

    @Override
    public String getHint() {

      // return first choice's hint
      return ((Choice)_choices.get(0)).getHint();

    }

    @Override
    public boolean isExpanded() {

      // return first choice's expanded state
      return ((Choice)_choices.get(0)).isExpanded();

    }

    @SuppressWarnings("unchecked")
    public List<Element> getChildren() {

      // check list of elements initialized yet
      if (_displayElements == null)
        _displayElements = new ArrayList<>();
      else
        return _displayElements;

      // assemble choice display elements from disparate XML files
      final Collection<List<Element>> assembly = assemble(_choices);

      // assemble class hierarchy
      for (final Iterator<List<Element>> i = assembly.iterator(); i.hasNext();) {

        final List<Element> e = i.next();

        // Same rule as in DisplayGroupAssembly, except that nested DisplayGroups are merged here
        // instead of ChoiceGroups.
        final Element first = e.get(0);
        if (first instanceof Property)
          _displayElements.add(first);
        else if (first instanceof Row)
          _displayElements.add(first);
        else if (first instanceof CustomComponent)
          _displayElements.add(first);
        else if (first instanceof DisplayGroup)
          _displayElements.add(new DisplayGroupAssembly(e));

      }

      // return display elements
      return _displayElements;

    }

  }

  /**
   * Forwards activation and deactivation to every member selector, in list order.
   */
  public static class ChoiceSelectorDispatcher extends ChoiceSelector {

    private List<MetaClass> _choiceSelectorClasses;
    private List<ChoiceSelector> _choiceSelectors;

    @Override
    public void onActivate(final PropertyModel model, final String choice) {

      // get choice selectors
      final List<ChoiceSelector> choiceSelectors = getChoiceSelectors();

      // activate each choice
      for (Iterator<ChoiceSelector> i = choiceSelectors.iterator(); i.hasNext();) {

        // activate selector
        try {
          // An exception from one selector is dropped, so the remaining selectors are still
          // called.
          i.next().onActivate(model, choice);
        } catch (Exception e) {

        }

      }

    }

    @Override
    public void onDeactivate(final PropertyModel model, final String choice) {

      // get choice selectors
      final List<ChoiceSelector> choiceSelectors = getChoiceSelectors();

      // deactivate each choice
      for (Iterator<ChoiceSelector> i = choiceSelectors.iterator(); i.hasNext();) {

        // deactivate 
        try {
          i.next().onDeactivate(model, choice);
        } catch (Exception e) {

        }

      }

    }

    public void setChoiceSelectorClasses(final List<MetaClass> classes) {

      _choiceSelectorClasses = classes;

    }

    /**
     * Returns null when no classes were set or the list is empty. Otherwise the selectors are
     * instantiated once and then reused.
     */
    public List<ChoiceSelector> getChoiceSelectors() {

      // check that the choice selectors have already been instanitated
      if (_choiceSelectorClasses == null || _choiceSelectorClasses.size() <= 0
          || _choiceSelectors != null)
        return _choiceSelectors;

      // initialize list of choice selectors
      _choiceSelectors = new ArrayList<>(_choiceSelectorClasses.size());

      // instantiate choice selectors
      for (Iterator<MetaClass> i = _choiceSelectorClasses.iterator(); i.hasNext();) {

        // get selector meta class
        final MetaClass mclass = i.next();

        // instantiate class
        try {
          // A class that fails to instantiate is skipped, so the list can be shorter than the
          // class list.
          _choiceSelectors.add((ChoiceSelector)mclass.newInstance());
        } catch (Exception e) {

        }

      }

      // return choice selectors
      return _choiceSelectors;

    }

  }

}
