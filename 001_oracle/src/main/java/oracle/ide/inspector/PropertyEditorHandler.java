/*
 * Keeps a registry of property editors and refreshes them when new Properties arrive. Editors are
 * keyed by the current category together with their property ID, or their row number when there is
 * no ID. Callers must set currentCategory before addPropertyEditorInfo, because each editor is
 * filed under whatever category is current at that moment. Three update paths walk the combined
 * map in insertion order. One pushes values into existing editors, one replaces each editor with a
 * newly found LabelAndEditor and carries keyboard focus across, and one attaches validation
 * issues. clear empties every collection and each recorded editor's container.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import oracle.javatools.util.ModelUtil;

/**
 * Manages the storage of the editors and updating the property editors.
 *
 */
final class PropertyEditorHandler {

    /**
     * Keys are the category, a dot, then the ID or row, e.g. category "Font" with ID "size" gives
     * "Font.size" and with no ID at row 3 gives "Font.3"; insertion order sets the order of
     * updates.
     */
    private Map<String, PropertyEditorInfo> editorsByCategoryAndPropertyId;
    /**
     * Per-category view of the same editors, keyed by ID or row alone; used to re-show the current
     * category's editors.
     */
    private Map<String, Map<String, PropertyEditorInfo>> editorsByCategory;
    /**
     * Holds every editor ever added, including ones later replaced in the maps under the same key,
     * so clear can empty all their containers.
     */
    private List<PropertyEditorInfo> allEditors;
    
    /**
     * Category that new editors are filed under; it stays null until set, and a null category
     * makes keys begin with "null.".
     */
    private String currentCategory;

    private void initialize() {
        this.editorsByCategoryAndPropertyId =
                new LinkedHashMap<String, PropertyEditorInfo>();
        this.editorsByCategory =
                new LinkedHashMap<String, Map<String, PropertyEditorInfo>>();
        this.allEditors = new ArrayList<PropertyEditorInfo>();
    }

    PropertyEditorHandler() {
        super();
        initialize();
    }

    PropertyEditorHandler(final String currentCategory) {
        super();
        initialize();
        currentCategory(currentCategory);
    }

    void addPropertyEditorInfo(final PropertyEditorInfo
                                       propertyEditorInfo) {
        // The per-category map is created when the first editor for that category arrives.
        if (!editorsByCategory.containsKey(currentCategory)) {
            editorsByCategory.put(currentCategory,
                                  new LinkedHashMap<String,
                                      PropertyEditorInfo>());
        }
        Map<String,PropertyEditorInfo> editorsByIdOrRow =
                editorsByCategory.get(currentCategory);
        String propertyIdOrRow = propertyIdOrRowFrom(propertyEditorInfo);

        // Adding an editor with a key already in use replaces the old one in both maps, but both
        // remain in allEditors.
        editorsByIdOrRow.put(propertyIdOrRow, propertyEditorInfo);
        editorsByCategoryAndPropertyId.put(currentCategory + "." +
                                           propertyIdOrRow,
                                           propertyEditorInfo);
        allEditors.add(propertyEditorInfo);
    }

    private String propertyIdOrRowFrom(final PropertyEditorInfo
                                               propertyEditorInfo) {
        String propertyId = propertyEditorInfo.propertyId();
        // When the property ID has no length, the row number is used as the key, e.g. row 3 gives
        // "3".
        if (!ModelUtil.hasLength(propertyId)) {
            propertyId = String.valueOf(propertyEditorInfo.row());
        }
        return propertyId;
    }

    void ensureEditorComponentIsShown() {
        // If no editors were filed under the current category, nothing is re-added.
        if (!editorsByCategory.containsKey(currentCategory)) {
            return;
        }
        Map<String, PropertyEditorInfo> editorsByIdOrRow =
                editorsByCategory.get(currentCategory);
        for (Map.Entry<String, PropertyEditorInfo> entry :
                editorsByIdOrRow.entrySet()) {
            entry.getValue().addPropertyEditorToContainer();
        }
    }

    List<PropertyEditorInfo> propertyEditorInfoIn(String category) {
        List<PropertyEditorInfo> editors =
            new ArrayList<PropertyEditorInfo>();

        for (Map.Entry<String, PropertyEditorInfo> entry :
             editorsByCategoryAndPropertyId.entrySet()) {
            // The match is by prefix on the category plus a dot, so category "A" picks up "A.x"
            // but not "AB.x".
            if (!entry.getKey().startsWith(category + ".")) {
                continue;
            }
            editors.add(entry.getValue());
        }

        return editors;
    }

    boolean hasEditors() {
      // Checks the combined map, so an editor counts here only while it has not been cleared.
      return !editorsByCategoryAndPropertyId.isEmpty();
    }

    void clear() {
        this.editorsByCategory.clear();
        this.editorsByCategoryAndPropertyId.clear();
        // The containers are emptied before the list is dropped, because the list is the only
        // record of replaced editors.
        for (PropertyEditorInfo e : allEditors) {
            e.labelAndEditor().editorContainer().clear();
        }
        allEditors.clear();
    }

    void
      updatePropertyEditorsWithPropertyValues(final Properties newProperties,
                                              final PropertyEditorUpdater
                                                      editorUpdater,
                                              final Orientation orientation) {
        // Editors whose property is missing from the new Properties are skipped and keep their old
        // values.
        for (Map.Entry<String, PropertyEditorInfo> entry :
             editorsByCategoryAndPropertyId.entrySet()) {
            PropertyEditorInfo editorInfo = entry.getValue();
            PropertyInfo property =
                propertyFrom(newProperties, editorInfo);
            if (property == null) {
                continue;
            }

            updatePropertyEditor(editorInfo, property, editorUpdater,
                                 orientation);
        }
    }

    void
      updatePropertyEditor(final PropertyEditorInfo editorInfo,
                           final PropertyInfo property,
                           final PropertyEditorUpdater editorUpdater,
                           final Orientation orientation) {
      // The value is pushed into the existing label and editor; no editor is replaced on this
      // path.
      editorUpdater.update(editorInfo.labelAndEditor(), property, orientation);
      editorInfo.updateIcon(property.iconContainer());
    }

    /**
     * Searches for the editor component, creates a new LabelAndEditor using the
     * new property object and then updates the details using the new
     * LabelAndEditor.
     */
    void
      updatePropertyEditorsWithPropertyValues(final Properties newProperties,
                                              final PropertyEditorFinder
                                                      editorFinder,
                                              final Component focusOwner,
                                              final Orientation orientation) {
        // If several editors match the old focus owner, the last one in map order wins.
        Component newFocusOwner = null;
        for (Map.Entry<String, PropertyEditorInfo> entry :
             editorsByCategoryAndPropertyId.entrySet()) {
            PropertyEditorInfo editorInfo = entry.getValue();
            PropertyInfo property =
                propertyFrom(newProperties, editorInfo);
            if (property == null) {
                continue;
            }

            // The old container is kept before update replaces it, so focus is matched against the
            // components the user was actually in.
            EditorContainer current = editorInfo.labelAndEditor().editorContainer();
            LabelAndEditor newLabelAndEditor =
                editorFinder.editorFor(property, orientation);
            Component foundNewFocusOwner =
                findNewFocusOwner(current,
                                  newLabelAndEditor.editorContainer(),
                                  focusOwner);
            if (foundNewFocusOwner != null) {
                newFocusOwner = foundNewFocusOwner;
            }

            editorInfo.update(newLabelAndEditor, property.iconContainer());
        }
        // Only the current category's editors are added back to their containers after the swap.
        ensureEditorComponentIsShown();
        // Focus is restored once, after all editors are swapped, so the new component is already
        // in its window.
        focus(newFocusOwner, focusOwner);

    }

    void updateIssues(final Properties newProperties,
                      final Orientation orientation) {
      for (Map.Entry<String, PropertyEditorInfo> entry :
           editorsByCategoryAndPropertyId.entrySet()) {
          PropertyEditorInfo editorInfo = entry.getValue();
          PropertyInfo property =
              propertyFrom(newProperties, editorInfo);
          if (property == null) {
              continue;
          }
          Component editor = editorInfo.labelAndEditor().editorContainer().editor();
          // Validation issues go onto the editor component now held by each editor, using the
          // matching property from the new Properties.
          ValidationIssues.addValidationIssuesToEditor(editor, property, orientation);
      }
    }

    PropertyInfo propertyFrom(final Properties newProperties,
                              final PropertyEditorInfo editorInfo) {
        final String propertyId = editorInfo.propertyId();
        // A property ID with length is looked up by ID, which matches the key rule used when the
        // editor was added.
        if (ModelUtil.hasLength(propertyId)) {
            return newProperties.propertyById(editorInfo.propertyId());
        }
        // Without a property ID, look the property up by its index.
        return newProperties.propertyByIndex(editorInfo.row());
    }

    private Component findNewFocusOwner(EditorContainer current,
                                        EditorContainer toVerify,
                                        Component focusOwner) {
      // If the focused component matches the old editor by ComponentMatcher.deepMatches, the new
      // editor is the target; otherwise, if it matches the old custom-editor button, the new
      // button is.
      if (ComponentMatcher.deepMatches(current.editor(), focusOwner)) {
        return toVerify.editor();
      } else if (ComponentMatcher.deepMatches(current.customEditorButton(),
                                              focusOwner)) {
        return toVerify.customEditorButton();
      }
      return null;
    }

    /**
     * Match up the type of Component with the one that had the focus.
     * @param newFocusOwner The new Component that will receive focus.
     * @param currentFocusOwner The Component that has focus (about to lose it).
     * @return Whether a Component was handled.
     */
    private boolean focus(Component newFocusOwner,
                          Component currentFocusOwner) {
        // Don't continue if nothing to focus on
      if (currentFocusOwner == null) {
        // With no prior focus owner there is nothing to carry across, so focus is left alone.
        return false;
      }

      // Without a new component, fall back to the current one
      if (newFocusOwner == null) {
        // When no new editor matched, the old focus owner gets focus again, if it is still in a
        // window.
        focus(currentFocusOwner);
        return true;
      }

      // Here we've got a new focus owner. Check to see whether it's
      // the same 'type'
      if (currentFocusOwner.getClass().equals(newFocusOwner.getClass())) {
        // Same runtime class means the new component plays the same role as the old focus owner,
        // so it takes focus directly.
        focus(newFocusOwner);
        return true;

      }
      // Otherwise, check to see if the new component is a container.
      // If it is, check its children
      if (!(newFocusOwner instanceof Container)) {
        return false;
      }

      Container container = (Container)newFocusOwner;
      Component[] components = container.getComponents();
      // A depth-first search of children: e.g. an old JTextField and a new panel holding a label
      // and a JTextField. The panel and label do not match by class, and the label has no
      // children. The JTextField matches and is focused.
      for (int i = 0; i < components.length; ++i) {
        Component child = components[i];
        if (focus(child, currentFocusOwner) == true) {
          return true;
        }
      }
      return false;
    }

    private void focus(Component c) {
      // Don't focus on things that aren't in the component hierarchy
      Window parent = SwingUtilities.getWindowAncestor(c);
      if (parent == null) {
        // A component that is not inside a window gets no focus request.
        return;
      }

      // Make sure we turn off the event that scrolls to the active editor.
      ScrollToVisibleFocusListeners.disableAutoScroll(c);
      // requestFocusInWindow only asks for focus within the component's own window and does not
      // bring that window forward.
      c.requestFocusInWindow();
    }

    /**
     * Affects only editors added later; editors already registered keep their category keys.
     */
    void currentCategory(String newValue) {
        this.currentCategory = newValue;
    }

}
