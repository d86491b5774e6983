/*
 * Static helpers that build and refresh the custom editor button of a property. The action groups
 * come from two sources: first a single group holding the editor factory's own custom editor
 * action, then the groups from the property model. With no groups at all, customEditor returns
 * null and no button is made.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

import oracle.bali.inspector.AbstractCustomEditorButton;
import oracle.bali.inspector.ActionGroup;
import oracle.bali.inspector.CustomEditorActionSource;
import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.PropertyModel;

final class CustomEditors
{
    static CustomEditorButton customEditor(
        final PropertyInfo property,
        final Component editor)
    {
        List<ActionGroup> actionGroups = actionGroups(property);
        if (actionGroups.isEmpty())
        {
            return null;
        }
        CustomEditorButton button = new CustomEditorButton(property, editor);
        button.setActionGroups(actionGroups);
        ScrollToVisibleFocusListeners.addScrollToVisibleFocusListener(button);
        return button;
    }

    static void updateCustomEditor(
        final CustomEditorButton button,
        final PropertyInfo property,
        final Component editor)
    {
        List<ActionGroup> actionGroups = actionGroups(property);
        // Rebinds an existing button to the property's factory, model, row and editor, then
        // renders it again from the new groups; unlike customEditor, it keeps the button even when
        // the list is empty.
        button.update(property.editorFactory(),
            property.model(),
            property.row,
            editor);
        button.setActionGroups(actionGroups);

    }

    private static List<ActionGroup> actionGroups(
        final PropertyInfo property)
    {
        return allActionGroups(
            property.actionGroups(),
            property.editorFactory());
    }

    static List<ActionGroup> actionGroups(
        final AbstractCustomEditorButton button)
    {
        // Rebuilds the groups from what the button is bound to, without needing a PropertyInfo.
        PropertyModel model = button.getPropertyModel();
        int row = button.getPropertyModelRow();
        PropertyEditorFactory2 propertyEditor = button.getPropertyEditorFactory();
        return allActionGroups(model.getActionGroups(row), propertyEditor);
    }

    private static List<ActionGroup> allActionGroups(
        final List<ActionGroup> actionGroupsFromModel,
        final PropertyEditorFactory2 propertyEditor)
    {
        List<ActionGroup> actionGroups = new ArrayList<ActionGroup>();
        ActionGroup propertyEditorActions = actionGroup(propertyEditor);
        if (propertyEditorActions != null)
        {
            actionGroups.add(propertyEditorActions);
        }
        // A null or empty list from the model adds nothing.
        if (actionGroupsFromModel != null
            && !actionGroupsFromModel.isEmpty())
        {
            actionGroups.addAll(actionGroupsFromModel);
        }
        return actionGroups;
    }

    private static ActionGroup actionGroup(
        final PropertyEditorFactory2 propertyEditor)
    {
        // Only factories that are also a CustomEditorActionSource contribute, and one whose action
        // is null contributes nothing either.
        if (propertyEditor instanceof CustomEditorActionSource)
        {
            return actionGroup((CustomEditorActionSource) propertyEditor);
        }
        return null;
    }

    private static ActionGroup actionGroup(
        final CustomEditorActionSource source)
    {
        Action action = source.customEditorAction();
        if (action == null)
        {
            return null;
        }
        return new ActionGroup(action);
    }

    private CustomEditors()
    {
        super();
    }
}
