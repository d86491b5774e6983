/*
 * Presents a resizable dialog listing actions flagged as save actions that are not yet in the
 * caller's list, so the user can pick one or more to add. The constructor builds the shared
 * renderer, then the list, then gathers candidates from every keystroke context in loadActions. It
 * sorts them by name and wraps a snapshot in a read-only model in showActions. The OK button is
 * enabled only while a row is selected, and a double click on a selected row calls
 * closeDialog(false) on the enclosing dialog. Once the dialog returns, getSelectedActions reads
 * the chosen rows back from the list model.
 */
package oracle.ide.ceditor.saveactions;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractListModel;
import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Position;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.javatools.ui.internal.painters.EmptyListPainter;
import oracle.javatools.ui.internal.painters.PainterComponent;

final class AddActionsDialog extends JEWTDialog {
    /**
     * Gets its model from showActions, and getSelectedActions reads the chosen rows back through
     * that same model.
     */
    private JList list;

    /**
     * Candidate actions built by loadActions; showActions reads this list, so loadActions must run
     * before it.
     */
    private List<IdeAction> recommendedList;

    /**
     * The renderer also used by the options panel, so both lists show each action's icon and name
     * the same way.
     */
    private SaveActionsOptionsPanel.ActionRenderer actionRenderer;

    private void initRenderer() {
        actionRenderer = new SaveActionsOptionsPanel.ActionRenderer();
    }

    public AddActionsDialog(List<IdeAction> usedActions) {
        super(Ide.getMainWindow(), SaveActionsArb.getString(
                SaveActionsArb.SAVE_ACTIONS_SELECT_TITLE), BUTTON_OK | BUTTON_CANCEL | BUTTON_HELP);
        // init passes actionRenderer to setCellRenderer, so the renderer must exist before init
        // runs.
        initRenderer();
        init(usedActions);
    }

    private void init(List<IdeAction> usedActions) {
        list = new JList() {
            // Type-ahead search: IdeAction rows match on their Action.NAME value rather than
            // toString, comparing upper-cased text so matching ignores case. The search starts at
            // startIndex and wraps around the model.
            public int getNextMatch(String prefix, int startIndex, Position.Bias bias) {
                int index, increment;
                ListModel model = getModel();
                int max = model.getSize();
                if (prefix == null) {
                    throw new IllegalArgumentException();
                }
                // On an empty model max is 0, so every startIndex throws here, which also keeps
                // the modulo below from dividing by zero.
                if (startIndex < 0 || startIndex >= max) {
                    throw new IllegalArgumentException();
                }
                prefix = prefix.toUpperCase();
                index = startIndex;
                // Position.Bias.Forward steps down the list; any other bias steps up.
                increment = (bias == Position.Bias.Forward ? 1 : -1);
                do {
                    Object o = model.getElementAt(index);
                    if (o != null) {
                        String string;
                        if (o instanceof String) {
                            string = ((String) o).toUpperCase();
                        } else if (o instanceof IdeAction) {
                            // An action whose NAME is null gets a null string and can never match.
                            string = (String) ((IdeAction) o).getValue(Action.NAME);
                            if (string != null) {
                                string = string.toUpperCase();
                            }
                        } else {
                            string = o.toString();
                            if (string != null) {
                                string = string.toUpperCase();
                            }
                        }
                        if (string != null && string.startsWith(prefix)) {
                            return index;
                        }
                    }
                    // Adding max before the modulo keeps the index non-negative when stepping
                    // backward: with max 5, index 0 and increment -1 this gives (0 - 1 + 5) % 5 =
                    // 4. The loop ends after every row has been visited once.
                    index = (index + increment + max) % max;
                } while (index != startIndex);
                return -1;
            }
        };
        list.setCellRenderer(actionRenderer);
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A double click only closes the dialog when something is selected; with no
                // selection it does nothing.
                if (e.getClickCount() == 2) {
                    if (list.getSelectedIndex() != -1) {
                        Window w = SwingUtilities.windowForComponent(list);
                        if (w instanceof JEWTDialog) {
                            ((JEWTDialog) w).closeDialog(false);
                        }
                    }
                }
            }
        });
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Keeps OK enabled exactly while at least one row is selected.
                AddActionsDialog.this.setOKButtonEnabled(list.getSelectedIndex() != -1);
            }
        });

        EmptyListPainter elp = new EmptyListPainter(SaveActionsArb.getString(
                SaveActionsArb.SAVE_ACTIONS_EMPTY_LIST));
        PainterComponent listComp = new PainterComponent(list, elp);
        JScrollPane sp = new JScrollPane(listComp);

        setResizable(true);
        setPreferredSize(300, 400);

        JPanel p = new JPanel(new BorderLayout(5, 5));

        String inst = SaveActionsArb.getString(SaveActionsArb.SAVE_ACTIONS_INSTRUCTIONS);
        // The instructions text marks its mnemonic with '&', so the marker is stripped for display
        // and the marked key becomes the label's mnemonic, which focuses the list.
        JLabel label = new JLabel(StringUtils.stripMnemonic(inst));
        label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(inst));
        label.setLabelFor(list);

        p.add(label, BorderLayout.NORTH);
        p.add(sp);

        setContent(p);

        // loadActions must fill recommendedList before showActions copies it into the model.
        loadActions(usedActions);
        showActions();

        // The freshly installed model has no selection, so OK starts disabled.
        setOKButtonEnabled(list.getSelectedIndex() != -1);
    }

    /**
     * Returns the chosen actions in ascending row order, or an empty list when nothing is
     * selected.
     */
    public List<IdeAction> getSelectedActions() {
        List<IdeAction> selList = new ArrayList<IdeAction>();
        int[] selectedIndices = list.getSelectedIndices();
        for (int i = 0; i < selectedIndices.length; i++) {
            selList.add((IdeAction) list.getModel().getElementAt(selectedIndices[i]));
        }
        return selList;
    }

    private void showActions() {
        // Copies the list into an array, so later changes to recommendedList do not reach the
        // model.
        final Object[] listData = recommendedList.toArray();
        list.setModel(new AbstractListModel() {
            public int getSize() { return listData.length; }

            public Object getElementAt(int i) { return listData[i]; }
        });
    }

    /**
     * Collects actions whose SAVE_ACTION value equals "true", ignoring case, from every keystroke
     * context. Actions already in usedActions are skipped. An action reached through more than one
     * context or set is added once.
     */
    private void loadActions(List<IdeAction> usedActions) {
        recommendedList = new ArrayList<IdeAction>();
        KeyStrokeContextRegistry kscr = Ide.getKeyStrokeContextRegistry();
        Iterator iter = kscr.getAllContexts();
        while (iter.hasNext()) {
            KeyStrokeContext ksc = (KeyStrokeContext) iter.next();
            // Two passes per context: i == 0 asks for the global actions and i == 1 for the
            // non-global ones.
            for (int i = 0; i < 2; i++) {
                Set<IdeAction> allActions = getAllActions(ksc, i == 0 ? true : false);
                if (allActions != null) {
                    Iterator iterator = allActions.iterator();
                    while (iterator.hasNext()) {
                        IdeAction action = (IdeAction) iterator.next();
                        String saveAction = (String) action.getValue(SaveActionsAddin.SAVE_ACTION);
                        if (saveAction != null) {
                            if ("true".equalsIgnoreCase(saveAction)) {
                                if (!usedActions.contains(action) && !recommendedList.contains(action)) {
                                    recommendedList.add(action);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The list is sorted by display name so the dialog shows the candidates alphabetically.
        Collections.sort(recommendedList, new ActionComparator());
    }

    /**
     * Orders actions by Action.NAME using String.compareTo, which is case-sensitive, so "Zebra"
     * sorts before "apple". The same instance compares equal at once. Each compared action is
     * expected to have a non-null NAME.
     */
    private class ActionComparator implements Comparator {
        public int compare(Object o1, Object o2) {
            IdeAction a1 = (IdeAction) o1;
            IdeAction a2 = (IdeAction) o2;
            if (a1 == a2)
                return 0;
            else
                return ((String) a1.getValue(Action.NAME)).compareTo((String) a2.getValue(Action.NAME));
        }
    }

    /**
     * Drops any null element so callers can read values from each action directly; returns null
     * when the context gives no set.
     */
    private static Set getAllActions(KeyStrokeContext ksc, boolean global) {
        Set allActions = ksc.getAllActions(global);
        if (allActions != null && allActions.remove(null)) {
            // null entries are dropped from the set
        }
        return allActions;
    }
}
