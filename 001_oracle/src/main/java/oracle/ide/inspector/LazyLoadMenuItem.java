/*
 * A menu item that stores only an action's name and context and finds the real action when it is
 * clicked. Its listener calls callRealAction, which searches the custom editor button's action
 * groups for an action with the same name and runs it with the stored context.
 */
package oracle.ide.inspector;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenuItem;

import oracle.bali.inspector.AbstractCustomEditorButton;
import oracle.bali.inspector.ActionContext;
import oracle.bali.inspector.ActionGroup;

class LazyLoadMenuItem extends JMenuItem {

    LazyLoadMenuItem(Action action, ActionContext context, AbstractCustomEditorButton customEditButton) {
        super();
        this.name = nameFrom(action);
        // A null name becomes an empty string so that the equals call in callRealAction never
        // throws; the item then matches only actions whose name is empty.
        if (name == null) {
            this.name = "";
        }
        this.setText(name);
        this.context = context;
        this.customEditorButton = customEditButton;
        
        this.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                callRealAction(e); 
            }
        });
    }

    private void callRealAction(ActionEvent e) {
        // Matches by name. The first action with that name, across groups in order, runs with this
        // item's context; a null group is skipped, and if none matches, nothing happens.
        List<ActionGroup> actions = CustomEditors.actionGroups(customEditorButton);
        if (actions.isEmpty()) {
            return;
        }
        for (ActionGroup group : actions) {
            if (group == null) {
                continue;
            }
            for (Action action : group) {
                if (name.equals(nameFrom(action))) {
                    // updateContextIn gives the action to run with this item's context, and the
                    // search stops after the first match.
                    ActionContext.updateContextIn(action, context).actionPerformed(e);
                    return;
                }
            }
        }
    }
    
    private String nameFrom(Action action) {
        // Assumes the NAME value is a String; any other type throws ClassCastException.
        return (String)action.getValue(Action.NAME);
    }
    
    private AbstractCustomEditorButton customEditorButton;
    private String name;
    private ActionContext  context;
   
}
