/*
 * Remembers which inspector categories the user opened and closed, in two bounded maps ordered by
 * recency. It persists them through PropertyAccess as numbered keys plus a count key. userSelected
 * and userUnselected move a category from one map to the other. In horizontal orientation a new
 * selection demotes every earlier one to unselected. A disabled instance ignores the mutators,
 * loadFrom and saveTo, so its maps stay empty and every query reports nothing selected.
 */
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.util.PropertyAccess;

public class UserSelectedCategories {
  /**
   * Limit per map; adding a 201st distinct category evicts the least recently accessed one.
   */
  private static final int CACHE_SIZE = 200;
  
  /**
   * Both maps serve as ordered sets: every value stored is Boolean.TRUE and only keys are read.
   */
  private Map<String, Boolean> selected;
  private Map<String, Boolean> unselected;

  private void init() {
    selected = createCache();
    unselected = createCache();
  }
  
  public UserSelectedCategories() {
    this(true);
  }
  
  /**
   * Package-private, so code in this package can build a disabled instance.
   */
  UserSelectedCategories(boolean enabled) {
    init();
    this.enabled = enabled;
  }

  boolean enabled() {
    return enabled;
  }

  private static Map<String, Boolean> createCache() {
    return new LRUMap<String, Boolean>(CACHE_SIZE);
  }

  /**
   * While disabled, orientation stays null and the horizontal branch in userSelected never runs.
   */
  void orientation(Orientation orientation) {
    if (!enabled)
      return;
    this.orientation = orientation;
  }

  void userSelected(String category) {
    if (!enabled)
      return;
    // When horizontal, only the last remains selected.
    if (Orientation.HORIZONTAL.equals(orientation)) {
      // Example: with A and B selected, selecting C horizontally moves A and B to unselected and
      // leaves only C selected.
      unselected.putAll(selected);
      selected.clear();
    }
    // Removing from unselected after the put keeps a category out of both maps at once.
    selected.put(category, Boolean.TRUE);
    unselected.remove(category);
  }

  void userUnselected(String category) {
    if (!enabled)
      return;
    selected.remove(category);
    unselected.put(category, Boolean.TRUE);
  }

  /**
   * containsKey does not count as an access in an access-ordered LinkedHashMap, so queries leave
   * the recency order unchanged.
   */
  boolean isSelected(String category) {
    return selected.containsKey(category);
  }

  boolean isUnselected(String category) {
    return unselected.containsKey(category);
  }

  boolean hasSelection() {
    return !selected.isEmpty();
  }

  /**
   * The list is most recent first, so its last element is the least recently touched; after
   * selecting A then B vertically, firstSelected is A and lastSelected is B.
   */
  String firstSelected() {
    return lastOf(orderedSelection());
  }

  String lastSelected() {
    return firstOf(orderedSelection());
  }

  private List<String> orderedSelection() {
    return orderedKeysOf(selected);
  }

  String firstUnselected() {
    return lastOf(orderedUnselection());
  }

  String lastUnselected() {
    return firstOf(orderedUnselection());
  }

  private String lastOf(List<String> list) {
    if (list.isEmpty())
      return null;

    return list.get(list.size() - 1);
  }

  private List<String> orderedUnselection() {
    return orderedKeysOf(unselected);
  }

  private String firstOf(List<String> list) {
    if (list.isEmpty())
      return null;

    return list.get(0);
  }

  private List<String> orderedKeysOf(Map<String, Boolean> map) {
    List<String> orderedKeys = new ArrayList<String>();

    Set<String> keys = map.keySet();

    if (!keys.isEmpty())
      orderedKeys.addAll(keys);

    // LinkedHashMap iteration order is first-added first, so reverse it
    // to give last-added first.
    // Note, added accessOrder which makes iteration order least recently accessed first.
    Collections.reverse(orderedKeys);

    return orderedKeys;
  }

  int selectedCount() {
    return selected.size();
  }

  int unselectedCount() {
    return unselected.size();
  }

  /**
   * Each map is cleared and refilled from its own key family.
   */
  public void loadFrom(PropertyAccess properties) {
    if (!enabled)
        return;
    loadFrom(properties, SELECTED_CATEGORY, selected);
    loadFrom(properties, UNSELECTED_CATEGORY, unselected);
  }

  /**
   * Missing indices are skipped, so the map may end up smaller than the stored count. The most
   * recently used name, stored first, is put last, so the map's recency order is kept.
   */
  private void loadFrom(PropertyAccess properties, String propertyName,
                        Map<String, Boolean> map) {
    // Loading replaces the map's contents rather than merging into them.
    map.clear();

    String propertyCountName = propertyCountName(propertyName);
    int selectedCategoryCount =
      propertyCount(properties, propertyCountName);
    // A missing or non-numeric count reads as 0 and leaves the map empty.
    if (selectedCategoryCount <= 0)
      return;

    // Example: stored 0=B, 1=A puts A then B, so B is again the most recent entry.
    for (int i = selectedCategoryCount - 1; i >= 0; i--) {
      String index = propertyIndex(propertyName, i);
      String category = properties.getProperty(index, null);
      if (category != null)
        map.put(category, Boolean.TRUE);
    }
  }

  /**
   * Old keys are removed before new ones are written, using the count that was stored earlier.
   */
  public void saveTo(PropertyAccess properties) {
    if (!enabled)
        return;
    removeExisting(properties, SELECTED_CATEGORY);
    save(properties, SELECTED_CATEGORY,
         orderedKeysOf(selected));
    removeExisting(properties, UNSELECTED_CATEGORY);
    save(properties, UNSELECTED_CATEGORY,
         orderedKeysOf(unselected));
  }

  private void removeExisting(PropertyAccess properties,
                              String propertyName) {
    // Remove all properties that we wrote out, no less.
    String propertyCountName = propertyCountName(propertyName);
    int selectedCategoryCount =
      propertyCount(properties, propertyCountName);

    // The count key is removed even when the stored count is zero or unparsable.
    properties.removeProperty(propertyCountName);

    if (selectedCategoryCount <= 0)
      return;

    // Example: a stored count of 5 removes indices 0 to 4, so stale entries beyond a shorter new
    // list do not survive.
    for (int i = 0; i < selectedCategoryCount; i++) {
      properties.removeProperty(propertyIndex(propertyName, i));
    }
  }

  private void save(PropertyAccess properties, String propertyName,
                    List<String> values) {
    String propertyCountName = propertyCountName(propertyName);

    int valueCount = values.size();
    // A zero count is still written, so a later load finds 0 and no indices.
    properties.setProperty(propertyCountName,
                           String.valueOf(valueCount));

    if (valueCount == 0)
      return;

    for (int i = 0; i < valueCount; i++) {
      String propertyIndex = propertyIndex(propertyName, i);
      properties.setProperty(propertyIndex, values.get(i));
    }
  }

  /**
   * Non-numeric text yields 0, which every caller treats as no entries.
   */
  private int propertyCount(PropertyAccess properties,
                            String propertyCountName) {
    int selectedCategoryCount = 0;

    try {
      selectedCategoryCount =
        Integer.parseInt(properties.getProperty(propertyCountName, "0"));
    }
    catch (NumberFormatException exp) {
      selectedCategoryCount = 0;
    }
    return selectedCategoryCount;
  }

  private String propertyCountName(String propertyName) {
    return propertyName + COUNT;
  }

  /**
   * Produces keys such as "Inspector.selectedCategory.3"; the count key is
   * "Inspector.selectedCategory.count".
   */
  private String propertyIndex(String propertyName, int i) {
    return propertyName + i;
  }

  private static final String SELECTED_CATEGORY =
    "Inspector.selectedCategory.";
  private static final String UNSELECTED_CATEGORY =
    "Inspector.unselectedCategory.";
  private static final String COUNT = "count";

  private boolean enabled;

  private Orientation orientation;

  // Access-ordered map that evicts its eldest entry beyond cacheSize entries.
  private static class LRUMap<K, V>
    extends LinkedHashMap<K, V> {
    private static final float loadFactor = 0.75f;

    LRUMap(int cacheSize) {
      // The third argument turns on access order, so get and put of an existing key move it to the
      // end.
      super(capacity(cacheSize), loadFactor, true);
      this.cacheSize = cacheSize;
    }

    private static int capacity(int cacheSize) {
      // With 200 entries this gives ceil(266.67) + 1 = 268, sized so cacheSize entries fit under
      // the load-factor threshold.
      return (int)Math.ceil(cacheSize / loadFactor) + 1;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
      return size() > cacheSize;
    }

    private int cacheSize;
  }
}
