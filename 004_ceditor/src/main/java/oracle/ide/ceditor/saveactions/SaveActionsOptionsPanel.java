/*
 * Preferences page for the ordered list of actions run on save. onEntry resolves the stored
 * command names into IdeActions and loads them into an ActionListModel. The buttons move, delete
 * or add entries, and adding opens AddActionsDialog over the current list. onExit turns the model
 * back into command names and stores them. Every change ends in enableButtons, which keeps the
 * buttons consistent with the selection and the list size.
 */
package oracle.ide.ceditor.saveactions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.nulls.NullIcon;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.ListStructure;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.internal.painters.EmptyListPainter;
import oracle.javatools.ui.internal.painters.PainterComponent;

public class SaveActionsOptionsPanel extends DefaultTraversablePanel implements ApplyListener {
    private JList list;

    private JButton downButton;
    private JButton upButton;
    private JButton addButton;
    private JButton removeButton;

    public SaveActionsOptionsPanel() {
        setHelpID("f1_idedidesetsaveactions_html");
        setLayout(new GridBagLayout());
        initializeComponent();
    }

    /**
     * Looks up the options object kept in the context's property storage; entry, exit and apply
     * all go through this.
     */
    private static SaveActionsOptions getSaveOptions(TraversableContext tc) {
        return SaveActionsOptions.getInstance(tc.getPropertyStorage());
    }

    public void onEntry(TraversableContext tc) {
        loadSettingsFrom(getSaveOptions(tc));
    }

    public void onExit(TraversableContext tc) throws TraversalException {
        saveSettingsTo(getSaveOptions(tc));
    }

    public void apply(final ApplyEvent event) {
        TraversableContext tc = (TraversableContext)event.getSource();
        SaveActionsOptions options = getSaveOptions(tc);
        applyOptions(options);
    }

    public void cancel(final ApplyEvent e) {}

    public static void applyOptions(SaveActionsOptions options) {
    }

    /**
     * Names with no registered command id, or no action, are skipped when loading.
     */
    void loadSettingsFrom(SaveActionsOptions options) {
        List actionList = new ArrayList();
        ListStructure ls = options.getActionList();
        // Each stored element is cast to String and looked up with findCmdID, which does not
        // create ids, unlike the addin's findOrCreateCmdID. Because saveSettingsTo rebuilds the
        // names from the model, any name dropped here is not written back.
        for (Object name : ls) {
            Integer id = Ide.findCmdID((String)name);
            if (id != null) {
                IdeAction action = IdeAction.find(id);
                if (action != null)
                    actionList.add(action);
            }
        }
        // The new model holds its own copy of the list and starts with no selection, so
        // enableButtons disables delete, up and down.
        ActionListModel model = new ActionListModel(actionList);
        list.setModel(model);
        enableButtons();
    }

    void saveSettingsTo(SaveActionsOptions options) throws TraversalException {
        // Casts the list model to ActionListModel, so loadSettingsFrom must have run first.
        // onEntry normally precedes onExit.
        options.setActionList(((ActionListModel)list.getModel()).getListStructure());
    }

    private void initializeComponent() {
        setLayout(new BorderLayout(0, 4));
        setBorder(BorderFactory.createEmptyBorder(0, 0, 15, 0));

        JLabel label = new JLabel(SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_OPTIONS_TEXT));

        list = new JList();
        // Single selection: move and delete act on getSelectedIndex alone.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setCellRenderer(new ActionRenderer());
        list.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    enableButtons();
                }
            });


        EmptyListPainter elp = new EmptyListPainter(SaveActionsArb.getString(
                SaveActionsArb.SAVE_ACTIONS_EMPTY_LIST));
        PainterComponent listComp = new PainterComponent(list, elp);
        JScrollPane sp = new JScrollPane(listComp);


        JPanel upDownPanel = new JPanel();
        upDownPanel.setLayout(new BoxLayout(upDownPanel, BoxLayout.Y_AXIS));


        upButton = new JButton(OracleIcons.getIcon("up.png"));
        upButton.setToolTipText(SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_OPTIONS_UP));
        upButton.setMargin(new Insets(0, 2, 0, 2));
        upButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((ActionListModel)list.getModel()).moveUp(list.getSelectedIndex());
                }
            });
        downButton = new JButton(OracleIcons.getIcon("down.png"));
        downButton.setToolTipText(SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_OPTIONS_DOWN));
        downButton.setMargin(new Insets(0, 2, 0, 2));
        downButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((ActionListModel)list.getModel()).moveDown(list.getSelectedIndex());
                }
            });
        upDownPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 200));

        upDownPanel.add(Box.createGlue());
        upDownPanel.add(upButton);
        upDownPanel.add(Box.createVerticalStrut(5));
        upDownPanel.add(downButton);
        upDownPanel.add(Box.createGlue());


        JPanel addPanel = new JPanel();
        addPanel.setLayout(new BoxLayout(addPanel, BoxLayout.X_AXIS));

        String addText = SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_OPTIONS_ADD);
        addButton = new JButton(StringUtils.stripMnemonic(addText));
        addButton.setMnemonic(StringUtils.getMnemonicKeyCode(addText));
        addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    add();
                }
            });

        addPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 0, 0));

        String deleteText = SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_OPTIONS_DELETE);
        removeButton = new JButton(StringUtils.stripMnemonic(deleteText));
        removeButton.setMnemonic(StringUtils.getMnemonicKeyCode(deleteText));
        removeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((ActionListModel)list.getModel()).remove(list.getSelectedIndex());
                }
            });

        addPanel.add(addButton);
        addPanel.add(Box.createHorizontalStrut(5));
        addPanel.add(removeButton);
        addPanel.add(Box.createGlue());


        add(label, BorderLayout.NORTH);
        add(sp, BorderLayout.CENTER);
        add(upDownPanel, BorderLayout.LINE_END);

        add(addPanel, BorderLayout.SOUTH);


        enableButtons();
    }

    /**
     * Delete needs a selection. Up needs size > 1 and a selection below the top. Down needs size >
     * 1 and a selection above the bottom. With 3 rows: selecting 0 enables down only, selecting 2
     * enables up only, and no selection (-1) disables all three. Add is never disabled.
     */
    private void enableButtons() {
        removeButton.setEnabled(list.getSelectedIndex() > -1);
        upButton.setEnabled((list.getModel().getSize() > 1)
                    && (list.getSelectedIndex() > 0));
        downButton.setEnabled((list.getModel().getSize() > 1)
                    && (list.getSelectedIndex() < (list.getModel().getSize() -
                                                      1)) &&
                       (list.getSelectedIndex() >= 0));
    }

    private void add() {
        ActionListModel model = (ActionListModel)list.getModel();
        // The dialog gets the live action list, so it leaves out actions already shown here.
        AddActionsDialog addDialog = new AddActionsDialog(model.getActionList());
        if (addDialog.runDialog()) {
            List<IdeAction> actions = addDialog.getSelectedActions();

            for (IdeAction action : actions) {
                // runDialog returning true means the user confirmed; the contains check stops an
                // action from being listed twice.
                if (!model.contains(action)) {
                    model.add(action);
                }
            }

        }
        enableButtons();
    }

    /**
     * Owns a private copy of the ordered actions. Each mutator fires the matching list event,
     * selects the affected row and re-runs enableButtons.
     */
    private class ActionListModel extends AbstractListModel {
        private ArrayList<IdeAction> actionList;

        public ActionListModel(List<IdeAction> actionList) {
            this.actionList = new ArrayList<IdeAction>(actionList);
        }

        public int getSize() {
            return actionList.size();
        }

        public Object getElementAt(int index) {
            return actionList.get(index);
        }

        public boolean contains(Object obj) {
            return actionList.contains(obj);
        }

        public void moveUp(int index) {
            IdeAction action = actionList.remove(index);
            // The index is clamped at 0. For [A,B,C], moveUp(2) removes C, inserts it at 1 giving
            // [A,C,B], and selects row 1.
            int i = Math.max(0, index - 1);
            actionList.add(i, action);
            fireContentsChanged(this, index, i);
            list.setSelectedIndex(i);
            enableButtons();
        }

        public void moveDown(int index) {
            IdeAction action = actionList.remove(index);
            // Clamping uses the size after removal. For [A,B,C], moveDown(0) removes A leaving
            // size 2, inserts at min(2,1) = 1 giving [B,A,C], and selects row 1.
            int i = Math.min(actionList.size(), index + 1);
            actionList.add(i, action);
            fireContentsChanged(this, index, i);
            list.setSelectedIndex(i);
            enableButtons();
        }

        public void remove(int index) {
            actionList.remove(index);
            fireIntervalRemoved(this, index, index);
            // Selects the row that slid into the removed slot, or the new last row. Removing index
            // 2 of 3 selects 1. An emptied list keeps no selection.
            if (list.getModel().getSize() > 0) {
                list.setSelectedIndex(Math.min(index, list.getModel().getSize() - 1));
            }
            enableButtons();
        }

        public void add(IdeAction action) {
            actionList.add(action);
            // New actions are appended at the end and become the selected row.
            fireIntervalAdded(this, actionList.size() - 1, actionList.size() - 1);
            list.setSelectedIndex(actionList.size() - 1);
            enableButtons();
        }

        /**
         * Converts the actions back to command names in list order; an action whose id has no name
         * is left out of the result.
         */
        public ListStructure getListStructure() {
            ListStructure ls = ListStructure.newInstance();
            for (IdeAction action : actionList) {
                String name = Ide.findCmdName(action.getCommandId());
                if (name != null) {
                    ls.add(name);
                }
            }
            return ls;
        }

        /**
         * Returns the internal list itself, not a copy.
         */
        public List<IdeAction> getActionList() {
            return actionList;
        }
    }

    /**
     * Shows each IdeAction as its SMALL_ICON and NAME, and is shared with AddActionsDialog. Values
     * of any other type keep the default rendering.
     */
    static class ActionRenderer extends DefaultListCellRenderer {
        private static Icon NULL_ICON =
            new NullIcon();

        public Component getListCellRendererComponent(JList list, Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus) {
            JLabel c =
                (JLabel)super.getListCellRendererComponent(list, value, index,
                                                           isSelected,
                                                           cellHasFocus);

            if (value instanceof IdeAction) {
                IdeAction action = (IdeAction)value;
                Icon icon = (Icon)action.getValue(Action.SMALL_ICON);
                if (icon == null) {
                    // Actions without their own small icon get the shared NullIcon.
                    icon = NULL_ICON;
                }
                c.setIcon(icon);
                c.setText((String)action.getValue(Action.NAME));
            }
            return c;
        }
    }
}
