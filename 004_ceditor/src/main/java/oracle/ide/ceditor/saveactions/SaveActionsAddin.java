/*
 * Wires the save-actions feature into the IDE. It registers itself as an editor plugin factory,
 * and createPlugins hands back a new SaveActionsPlugin on each call. It adds an options page under
 * the code editor's navigable, or registers the page on its own when that addin is absent. After
 * all addins load, it marks a fixed set of commands with SAVE_ACTION "true"; AddActionsDialog
 * filters on that flag when offering candidates.
 */
package oracle.ide.ceditor.saveactions;

import java.util.Collections;
import java.util.List;

import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorAddin;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.ide.config.ClientSetting;
import oracle.ide.controller.IdeAction;
import oracle.ide.panels.Navigable;
import oracle.ideimpl.panels.SearchableNavigable;

public final class SaveActionsAddin implements Addin, EditorPluginsFactory {
    /**
     * Command names resolved through Ide.findOrCreateCmdID, so a name with no registered id still
     * gets one.
     */
    private static final String[] saveActions = {
            "CodingStyleController.FORMAT_CMD",
            "CodingStyleController.ORGANIZE_IMPORTS_CMD",
            "CodingStyleController.NARROW_IMPORTS_CMD",
            "CodingStyleController.WIDEN_IMPORTS_CMD",

            "CancelHighlightingCommand",
            "ojb.RemoveBookmarksFromFileCommand",
            "trim-whitespace",
    };

    public void initialize() {
        CodeEditor.registerFactory(this);

        SearchableNavigable saveActionsNavigable = new SearchableNavigable(
                SaveActionsArb.getString(SaveActionsArb.LABEL_SAVE_ACTIONS_OPTIONS),
                SaveActionsOptionsPanel.class);
        saveActionsNavigable.setSearchTags(SaveActionsArb.getString(SaveActionsArb.PREF_TAGS_SAVE));

        CodeEditorAddin codeEditorAddin = (CodeEditorAddin)AddinManager.getAddinManager().getAddin(CodeEditorAddin.class);
        // When the code editor addin cannot be found, the page is registered through
        // ClientSetting.registerUI instead.
        if (codeEditorAddin!=null) {
            Navigable editorNavigable = codeEditorAddin.getEditorNavigable();
            editorNavigable.addChildNavigable(saveActionsNavigable);
        } else {
            ClientSetting.registerUI(saveActionsNavigable);
        }

        Ide.addIdeListener(new IdeListener() {
            public void addinsLoaded(IdeEvent e) {
                // The listener removes itself before marking, so updateActions runs once however
                // many addinsLoaded events arrive.
                Ide.removeIdeListener(this);
                updateActions();
            }

            public void mainWindowOpened(IdeEvent e) {}

            public void mainWindowClosing(IdeEvent e) {}
        });
    }

    /**
     * Action property key; only the value "true", compared ignoring case, makes an action a
     * save-action candidate.
     */
    public static final String SAVE_ACTION = "SaveAction";

    private void updateActions() {
        for (int i = 0; i < saveActions.length; i++) {
            String actionString = saveActions[i];
            IdeAction action = IdeAction.get(Ide.findOrCreateCmdID(actionString));
            if (action != null) {
                // The flag is set only when absent, so a value already put there, such as "false",
                // is kept.
                if (action.getValue(SAVE_ACTION) == null) {
                    action.putValue(SAVE_ACTION, "true");
                }
            }
        }
    }

    /**
     * Returns a one-element list holding a new plugin for each editor context.
     */
    public List createPlugins(Context ideContext) {
        return Collections.singletonList(new SaveActionsPlugin());
    }
}
