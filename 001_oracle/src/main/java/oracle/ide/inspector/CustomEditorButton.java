/*
 * Provides the button shown beside a property editor for its extra actions. When the action groups
 * hold exactly one action in total and it is an AbstractCustomEditorAction, the button is a plain
 * "..." button that runs it. Otherwise it is a drop-down arrow that builds a popup of every group
 * on each press. Actions receive an ActionContext made from the editor component and this button,
 * and the two border styles are built lazily, cached in fields and swapped by focus listeners.
 */
package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import oracle.bali.inspector.AbstractCustomEditorAction;
import oracle.bali.inspector.AbstractCustomEditorButton;
import oracle.bali.inspector.ActionContext;
import oracle.bali.inspector.ActionGroup;
import oracle.bali.inspector.PropertyEditorFactory2;
import oracle.bali.inspector.PropertyModel;
import oracle.ideimpl.inspector.InspectorArb;
import oracle.javatools.icons.OracleIcons;

@SuppressWarnings("serial")
public class CustomEditorButton extends AbstractCustomEditorButton
{
    /**
     * All three arrow states use this one image.
     */
    private static final Icon NORMAL_ARROW =
        OracleIcons.getIcon("extras/dropdown.png");
    private static final Icon PRESSED_ARROW =
        CustomEditorButton.NORMAL_ARROW;
    private static final Icon MOUSEOVER_ARROW =
        CustomEditorButton.NORMAL_ARROW;
    private Border dropDownWithoutFocusBorder;
    private Border dropDownWithFocusBorder;
    
    /** 
     * The constructor for this class.
     * @param propertyEditor The <code>PropertyEditorFactory2</code> to which
     * this button is associated.
     * @param propertyModel The <code>PropertyModel</code> to which
     * the <code>PropertyEditorFactory2</code> is associated.
     * @param row An integer constant identifying a row within the
     * <code>PropertyModel</code>.
     * @param editorComponent The <code>Component</code> that edits the
     * property.
     */
    public CustomEditorButton(PropertyEditorFactory2 propertyEditor, PropertyModel propertyModel, int row, Component editorComponent) {
        super(propertyEditor, propertyModel, row, editorComponent);
        // Opaque, so the button paints every pixel of its bounds.
        this.setOpaque(true);
    }

    CustomEditorButton(
        final PropertyInfo property,
        final Component editorComponent)
    {
        // Takes the editor factory, model and row from the property.
        this(property.editorFactory(),
            property.model(),
            property.row,
            editorComponent);
    }

    @Deprecated
    public void releaseActionContext() {}
    
    /**
     * Set a list of action groups for the user to choose from.
     * @param actionGroups The list of action groups from which the user
     * can choose.
     */
    public void setActionGroups(List<ActionGroup >actionGroups) {
        // Counts actions across all non-null groups, so groups of sizes 0 and 1 still give a count
        // of one; a count of zero or above one gives the drop-down.
        if (this.actionCount(actionGroups) == 1) {
            // The first action of the first non-empty group, with this button's context updated in
            // it.
            Action singleAction = this.singleAction(actionGroups);
            if (singleAction instanceof AbstractCustomEditorAction) {
                this.renderAsSimpleButton(singleAction);
            }
            else {
                this.renderAsDropDownList(actionGroups);
            }
        }
        else {
            this.renderAsDropDownList(actionGroups);
        }
    }

    private void renderAsSimpleButton(final Action singleAction) {
        this.setMargin(new Insets(0,2,0,2));
        this.setText("...");
        this.getAccessibleContext().setAccessibleName(advancedEditorScreenReaderLabel());
        // Every earlier listener is removed, including an action an earlier drop-down rendering
        // set, so a click runs only the single action.
        ActionListener[] actionListeners = this.getActionListeners();
        for (int i = 0; i < actionListeners.length; i++) {
            ActionListener l = actionListeners[i];
            this.removeActionListener(l);
        }
        this.addActionListener(singleAction);
    }

    private String advancedEditorScreenReaderLabel()
    {
        return InspectorArb.getString(InspectorArb.ADVANCED_EDITOR_SCREEN_READER_LABEL);

    }

    private void renderAsDropDownList(final List<ActionGroup> groups)
    {
        // The content area is not filled, so only the arrow icon and the border paint.
        this.setContentAreaFilled(false);
        Border border = this.dropDownWithoutFocusBorder();
        // The border matches the focus state at this moment; the focus listener added below keeps
        // it current afterwards.
        if (this.hasFocus())
        {
            border = this.dropDownWithFocusBorder();
        }
        this.setBorder(border);
        this.setAction(this.popUpMenuAction(groups));
        this.setIcon(NORMAL_ARROW);
        this.getAccessibleContext().setAccessibleName(actionsButtonScreenReaderLabel());
        this.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e)
                {
                    CustomEditorButton.this.setIcon(PRESSED_ARROW);
                }

                public void mouseReleased(MouseEvent e)
                {
                    CustomEditorButton.this.setIcon(NORMAL_ARROW);
                }

                public void mouseEntered(MouseEvent e)
                {
                    CustomEditorButton.this.setIcon(MOUSEOVER_ARROW);
                }

                public void mouseExited(MouseEvent e)
                {
                    CustomEditorButton.this.setIcon(NORMAL_ARROW);
                }
            });
        this.addFocusListener(new FocusListener() {
                public void focusLost(FocusEvent e)
                {
                    CustomEditorButton.this.setBorder(dropDownWithoutFocusBorder());
                }

                public void focusGained(FocusEvent e)
                {
                    CustomEditorButton.this.setBorder(dropDownWithFocusBorder());
                }
            });
    }

    private String actionsButtonScreenReaderLabel() {
        return InspectorArb.getString(InspectorArb.ACTIONS_BUTTON_SCREEN_READER_LABEL);
    }

    private Border dropDownWithoutFocusBorder() {
        if (this.dropDownWithoutFocusBorder != null) {
            return this.dropDownWithoutFocusBorder;
        }
        // Two pixels on each side match the focused border when the look-and-feel focus border is
        // one pixel thick, so the icon does not shift as focus changes.
        this.dropDownWithoutFocusBorder = new EmptyBorder(2,2,2,2);
        return this.dropDownWithoutFocusBorder;
    }

    private Border dropDownWithFocusBorder() {
        if (null != this.dropDownWithFocusBorder) {
            return this.dropDownWithFocusBorder;
        }
        Border outside =
            UIManager.getBorder("List.focusCellHighlightBorder");
        Border inside = new EmptyBorder(1,1,1,1);
        this.dropDownWithFocusBorder = BorderFactory.createCompoundBorder(outside, inside);
        return this.dropDownWithFocusBorder;
    }

    private int actionCount(final List<ActionGroup> groups)
    {
        int totalActions = 0;
        for (ActionGroup group : groups)
        {
            if (group == null)
            {
                continue;
            }
            // Null groups are skipped.
            totalActions += group.size();
        }
        return totalActions;
    }

    private Action popUpMenuAction(final List<ActionGroup> groups)
    {
        return new AbstractAction()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The context is made at click time, so it holds the editor component the button
                // is bound to then.
                ActionContext context = createActionContext();
                if (groups.isEmpty())
                {
                    return;
                }
                JPopupMenu menu = new JPopupMenu();
                Iterator<ActionGroup> it = groups.iterator();
                while (it.hasNext())
                {
                    ActionGroup group = it.next();
                    // A null group adds no items but is still followed by a separator when more
                    // groups follow: groups of two actions, null and one action give two items,
                    // two separators and one item.
                    if (group != null) for (Action action : group)
                    {
                        menu.add(new LazyLoadMenuItem(action,
                                                      context,
                                                      CustomEditorButton.this));
                    }
                    if (it.hasNext())
                    {
                        menu.addSeparator();
                    }
                }
                // Opens just below the button, aligned with its left edge.
                menu.show(CustomEditorButton.this,
                          0,
                          CustomEditorButton.this.getHeight());
            }
        };
    }

    private Action singleAction(final List<ActionGroup> groups)
    {
        ActionContext context = createActionContext();
        for (ActionGroup group : groups)
        {
            if (group == null)
            {
                continue;
            }
            Iterator<Action> it = group.iterator();
            if (it.hasNext())
            {
                Action action = it.next();
                return ActionContext.updateContextIn(action, context);
            }
        }
        // Null when every group is null or empty; setActionGroups calls this only when the count
        // is one.
        return null;
    }

    private ActionContext createActionContext()
    {
        return new ActionContext(getEditorComponent(), this);
    }
}
