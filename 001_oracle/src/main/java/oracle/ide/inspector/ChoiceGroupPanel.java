/*
 * Builds the panel for one choice group: a row of radio buttons at the top and, beneath it, a card
 * area that shows the content of the selected choice. Each Choice child becomes a grid-bag panel
 * of display-group panels. A choice whose groups all lack content gets neither a button nor a
 * card. Choosing a button first tells the group's selector, which may veto, and only then swaps
 * the card. The constraints field is a shared row cursor that addChoice resets and
 * addDisplayGroupPanel advances, so building two choices must not interleave.
 */
package oracle.ide.inspector;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.ide.inspector.layout.Choice;
import oracle.ide.inspector.layout.ChoiceGroup;
import oracle.ide.inspector.layout.ChoiceSelector;
import oracle.ide.inspector.layout.DisplayGroup;
import oracle.ide.inspector.layout.Element;

/**
 * ChoiceGroupPanel.java : Panel for choices in a <code>Properties</code> layout.
 *
 */
final class ChoiceGroupPanel extends JPanel
{
    private CardLayout cardLayout;
    private JPanel cardPanel;
    private ButtonGroup buttonGroup;
    private Box choiceBox;
    /**
     * Card panel of each choice that has content, keyed by choice id; a later choice with the same
     * id replaces the earlier entry.
     */
    private Map<String, JPanel> panels;
    private final ChoiceSelector selector;
    /**
     * Id of the card now shown; only refresh sets it, and a veto reads it to restore the matching
     * button.
     */
    private String selectedChoiceId;
    /**
     * True once any choice of this group has content; callers read it through hasContent().
     */
    private boolean hasContent;
    /**
     * Row cursor for the grid-bag panel of the choice being built; its gridy is the next free row.
     */
    private GridBagConstraints constraints;

    private void init()
    {
        cardLayout = new CardLayout();
        cardPanel = new JPanel(cardLayout);
        buttonGroup = new ButtonGroup();
        choiceBox = Box.createHorizontalBox();
        panels = new HashMap<String, JPanel>();
    }

    ChoiceGroupPanel(
        final ChoiceGroup choiceGroup,
        final Properties properties,
        final Orientation orientation)
    {
        super(new BorderLayout());
        init();
        selector = choiceGroup.getChoiceSelector();
        cardPanel.setVisible(true);
        add(choiceBox, BorderLayout.PAGE_START);              // add first
        add(Box.createVerticalStrut(5), BorderLayout.PAGE_END);
        add(cardPanel, BorderLayout.CENTER);
        render(choiceGroup, properties, orientation);
    }

    private void render(
        final ChoiceGroup choiceGroup,
        final Properties properties,
        final Orientation orientation)
    {
        // Children that are not a Choice are skipped.
        for (Element child : choiceGroup.getChildren())
        {
            if (isChoice(child))
            {
                addChoice((Choice) child, properties, orientation);
            }
        }

    }

    private boolean isChoice(final Element e)
    {
        return e instanceof Choice;
    }

    private void addChoice(
        final Choice choice,
        final Properties properties,
        final Orientation orientation)
    {
        // This local covers only this choice; the end of this method ORs it into the field, which
        // covers every choice.
        boolean hasContent = false;
        // Collects a run of consecutive children that are not a DisplayGroup, which are wrapped
        // together as one group; null means no run is pending.
        List<Element> currentDisplayGroup = null;
        JPanel choicePanel = new JPanel(new GridBagLayout());
        this.constraints = RenderingUtils.initialConstraints();
        for (Element child : choice.getChildren())
        {
            if (!(child instanceof DisplayGroup))
            {
                if (currentDisplayGroup == null)
                {
                    currentDisplayGroup = new ArrayList<Element>();
                }
                currentDisplayGroup.add(child);
                continue;
            }
            // The add call comes before || so it always runs; written the other way round,
            // short-circuit evaluation would skip every group after the first with content. The
            // pending run is flushed before the DisplayGroup so the order of children is kept:
            // children A, B, G, C starting at row r, each with content, give [A, B] at r, G at
            // r+1, an unused row r+2, then [C] at r+3.
            hasContent =
                addDisplayGroupToPanel(currentDisplayGroup, choicePanel, properties, orientation) || hasContent;
            currentDisplayGroup  = null;
            hasContent =
                addDisplayGroupToPanel((DisplayGroup) child, choicePanel, properties, orientation) || hasContent;
            // Advances one extra row after each DisplayGroup, even when neither call added a
            // panel.
            this.constraints.gridy++;
        }
        // Flushes a run left after the last DisplayGroup, or the whole child list when no
        // DisplayGroup occurs.
        hasContent =
            addDisplayGroupToPanel(currentDisplayGroup, choicePanel, properties, orientation) || hasContent;

        // A final vertical glue takes the spare height with weighty 1.0, so the groups stay at the
        // top.
        this.constraints.gridy = GridBagConstraints.RELATIVE;
        this.constraints.gridheight = GridBagConstraints.REMAINDER;
        this.constraints.gridwidth = GridBagConstraints.REMAINDER;
        this.constraints.weighty = 1.0;
        choicePanel.add(Box.createVerticalGlue(), this.constraints);
        this.hasContent = this.hasContent || hasContent;
        // Without content the choice gets no button and no card, so it can never be selected.
        if (hasContent)
        {
            addChoice(choice.getID(), choice.getTitle(), choicePanel, properties);
        }
    }

    private boolean addDisplayGroupToPanel(
        final List<Element> displayGroup,
        final JPanel panel,
        final Properties properties,
        final Orientation orientation)
    {
        // A null run, meaning no pending children, adds nothing and counts as no content.
        if (displayGroup == null)
        {
            return false;
        }
        DisplayGroupPanel displayGroupPanel =
            DisplayGroupPanelFactory.createDisplayGroupPanel(
                displayGroup,
                properties,
                orientation);
        return addDisplayGroupPanel(displayGroupPanel, panel);
    }

    private boolean addDisplayGroupToPanel(
        final DisplayGroup displayGroup,
        final JPanel panel,
        final Properties properties,
        final Orientation orientation)
    {
        if (displayGroup == null)
        {
            return false;
        }
        DisplayGroupPanel displayGroupPanel =
                DisplayGroupPanelFactory.createDisplayGroupPanel(
                    displayGroup,
                    properties,
                    orientation);
        return addDisplayGroupPanel(displayGroupPanel, panel);
    }

    private boolean addDisplayGroupPanel(
        final DisplayGroupPanel displayGroupPanel,
        final JPanel parent)
    {
        // Group panels without content are not added and leave the row cursor unchanged.
        if (!displayGroupPanel.hasContent())
        {
            return false;
        }
        parent.add(displayGroupPanel, this.constraints);
        this.constraints.gridy++;
        return true;
    }

    private void addChoice(
        final String id,
        final String title,
        final JPanel choicePanel,
        final Properties properties)
    {
        // The card takes this panel's background at the time it is built; its name doubles as the
        // card key that refresh uses.
        choicePanel.setBackground(getBackground());
        choicePanel.setName(id);
        panels.put(id, choicePanel);
        JRadioButton choice = newChoice(id, title, properties);

        // Display first choice.
        if (buttonGroup.getButtonCount() == 0)
        {
            choice.setSelected(true);
            refresh(choicePanel);
        }
        // The button is added after the count check, because adding it first would make the count
        // non-zero even for the first choice.
        add(choice);
    }

    private JRadioButton newChoice(
        final String id,
        final String title,
        final Properties properties)
    {
        JRadioButton choice = new JRadioButton(title);

        // The selector hears of the switch before the card changes. If it vetoes, the shown card
        // and selectedChoiceId stay as they were, and the button of that card is selected again.
        choice.setActionCommand(id);
        choice.addActionListener(
            new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    // Ids that have no card are ignored.
                    if (!panels.containsKey(id))
                    {
                        return;
                    }
                    try
                    {
                        notifyChoiceSelector(id, properties);
                    }
                    catch (PropertyVetoException pve)
                    {
                        // Finds the previously selected button through its action command, which
                        // holds its choice id.
                        for (AbstractButton button : Collections.list(buttonGroup.getElements()))
                        {
                            if (button.getActionCommand().equals(selectedChoiceId))
                            {
                                button.setSelected(true);
                            }
                        }
                        return;
                    }
                    // Reached only when the selector raised no veto.
                    refresh(panels.get(id));
                }
            });

        choice.setBackground(getBackground());
        return choice;
    }

    private void refresh(final JPanel panel) {
        String id = panel.getName();
        // Adds the panel to the card area on its first display and again on each later one;
        // CardLayout then shows it by name.
        cardPanel.add(panel, id);
        cardLayout.show(cardPanel, id);
        selectedChoiceId = id;
    }

    private void notifyChoiceSelector(
        final String activatedChoiceId,
        final Properties properties)
        throws PropertyVetoException
    {
        // With no selector nobody is told, and every switch goes ahead.
        if (selector == null)
        {
            return;
        }

        // The old id is deactivated first. A veto there means onActivate is never called, while a
        // veto from onActivate still keeps the old card shown even though onDeactivate has already
        // run.
        selector.onDeactivate(
            properties.model(),
            selectedChoiceId);

        selector.onActivate(
            properties.model(),
            activatedChoiceId);
    }

    private void add(final JRadioButton choice)
    {
        buttonGroup.add(choice);
        choiceBox.add(choice);
        // An 8-pixel gap follows each button, the last one included.
        choiceBox.add(Box.createHorizontalStrut(8));
    }

    boolean hasContent()
    {
        return this.hasContent;
    }

    /**
     * Passes the colour on only to direct children that are display-group or choice-group panels;
     * cards and buttons keep the background they were given when built.
     */
    public void setBackground(Color bg)
    {
        super.setBackground(bg);
        Component[] components = getComponents();
        for (int i = 0; i < components.length; i++)
        {
            Component c = components[i];
            if (c instanceof DisplayGroupPanel ||
                 c instanceof ChoiceGroupPanel)
             {
                 c.setBackground(bg);
             }
        }
    }
}
