/*
 * Keeps custom components for the inspector in two ways: one CustomComponentInfo per category,
 * stored and shown under whichever category is current, and a list of custom GUI components that
 * are told of model updates. The current category must be set before adding or showing, since both
 * look it up. The no-argument constructor leaves it null, which HashMap accepts as a key.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.inspector.layout.CustomGUIComponent;

/**
 * Deals with adding Custom GUI components to the inspector.
 *
 */
final class CustomComponentHandler
{

    private Map<String, CustomComponentInfo> customComponentsByCategory;
    private List<CustomGUIComponent> customComponents;
    private String currentCategory;

    private void init()
    {
        this.customComponentsByCategory = new HashMap<String, CustomComponentInfo>();
        this.customComponents = new ArrayList<CustomGUIComponent>();
    }

    CustomComponentHandler()
    {
        init();
    }

    CustomComponentHandler(final String currentCategory)
    {
        init();
        currentCategory(currentCategory);
    }

    void addCustomComponent(
        final Container customComponentContainer,
        final Component customComponent,
        final Container labelContainer)
    {
        this.addCustomComponent(new CustomComponentInfo(
            customComponentContainer,
            customComponent,
            labelContainer));
    }

    void addCustomComponent(CustomComponentInfo customComponentInfo)
    {
        // One entry per category: a second add under the same category replaces the first.
        this.customComponentsByCategory.put(
            this.currentCategory,
            customComponentInfo);
    }

    void ensureCustomComponentIsShown()
    {
        // A category with nothing stored is left alone.
        if (!this.customComponentsByCategory.containsKey(this.currentCategory))
        {
            return;
        }
        this.customComponentsByCategory.get(
            this.currentCategory).addCustomComponentToContainer();
    }

    void addCustomGuiComponent(final CustomGUIComponent c)
    {
        if (c != null)
        {
            // Null components are dropped here, so the update loop needs no null check.
            this.customComponents.add(c);
        }
    }

    void triggerUpdateOnCustomComponents(final PropertyModel model)
    {
        for (CustomGUIComponent c : this.customComponents)
        {
            c.onUpdate(model);
        }
    }

    void clear()
    {
        // Clearing keeps the current category.
        this.customComponentsByCategory.clear();
        this.customComponents.clear();
    }

    void currentCategory(final String newValue)
    {
        this.currentCategory = newValue;
    }

}
