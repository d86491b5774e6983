/*
 * Shows the IDE's property table as an inspector page, adding context-menu toggles for read-only
 * and write-only properties and the status line, plus a per-row help item. The constructor
 * configures the base inspector's view and then calls setHelpAction once, which creates the help
 * action and, through initActions, the three toggle actions. The context menu is built lazily from
 * those actions, and a property-change listener keeps their check states matching the inspector.
 * Status display is delegated to the owning InspectorWindow, so it does nothing until setOwner is
 * called. stateChanged with state 2 clears the model and drops the actions and menu until they are
 * rebuilt.
 */
package oracle.ideimpl.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Ide;
import oracle.ide.IdeUIManager;
import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToggleMenuItem;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.help.Helpable;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.inspector.InspectorPage;
import oracle.ide.inspector.InspectorWindow;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;
import oracle.javatools.icons.OracleIcons;

/**
 * The IDE's property inspector page. The constructor automatically creates
 * the {@link InspectorGroup} instance for you.
 */
public class PropertyInspector
  extends oracle.bali.inspector.PropertyInspector
  implements InspectorPage
{
  //--------------public final Constants-------------------
  public static final String PROPERTY_READ_ONLY = "readOnlyIncluded"; // NOT L18N
  public static final String PROPERTY_WRITE_ONLY = "writeOnlyIncluded"; // NOT L18N
  public static final String PROPERTY_TOOLBAR = "actionComponentVisible"; // NOT L18N
  public static final String PROPERTY_STATUS = "statusVisible";

  //--------------private Constants-------------------
  private static final HashMap ICONS = new HashMap(10);


  //--------------protected instance members----------
  protected InternalAction readOnlyAction;
  protected InternalAction writeOnlyAction;
  protected InternalAction statusAction;

  /**
   * Created before the toggle actions and tested for null to decide whether all of them must be
   * built.
   */
  protected InternalAction helpAction;

  protected InspectorWindow owner;
  /**
   * Built once on the first getMenuForRow call and reused; set to null again by stateChanged(2).
   */
  protected JPopupMenu contextMenu;

  protected JMenuItem readOnlyItem;
  protected JMenuItem writeOnlyItem;
  protected JMenuItem statusItem;

  /**
   * Created in initActions; added to and removed from the menu together with helpItem.
   */
  protected JSeparator helpSeparator;
  protected JMenuItem helpItem;

  /**
   * Sets the background of the first viewport found beneath the component.
   *
   * @param comp the component to search
   * @return <code>true</code> if a viewport was found
   */
  private boolean updateBackground(Component comp)
  {
    if (comp instanceof JViewport)
    {
      // Stops at the first viewport found in depth-first order, so later viewports keep their own
      // background.
      comp.setBackground(IdeUIManager.getSelectedFocusedTabColor());
      return true;
    }
    else
    {
      Component[] children =
        (comp instanceof Container) ? 
        ((Container) comp).getComponents() : null;
      if (children != null)
      {
        for (int i=0;i< children.length; i++)
        {
          if (updateBackground(children[i]))
          {
            return true;
          }
        }
        return false;        
      }
      return false;
    }
  }
  
  //----------------------- Methods ---------------------
  public PropertyInspector()
  {
    super(new InspectorGroup());
    setColumnFilter(PropertyModel.COLUMN_IS_HIDDEN, Boolean.TRUE,
      Boolean.FALSE);
    setActionComponent(null);
    ((BorderLayout) getLayout()).setVgap(0);
    // Calls the base version directly, because this class's override forwards to owner, which is
    // still null during construction.
    super.setStatusVisible(false);
    super.setFindVisible(false);
      updateBackground(this);
    updateBorders();
    setCategorized(true);
    setIntersection(true);
    setReadOnlyIncluded(false);
    setWriteOnlyIncluded(false);
    setAlphabetizeGroupProperties(true);
    // Keeps the toggle check states in step however the inspector properties change; changes are
    // ignored while the actions do not exist, as after stateChanged(2).
    addPropertyChangeListener(new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        if (readOnlyAction == null)
          return;

        String propName = e.getPropertyName();

        if (PROPERTY_READ_ONLY.equals(propName))
          readOnlyAction.setState(isReadOnlyIncluded());
        else if (PROPERTY_WRITE_ONLY.equals(propName))
          writeOnlyAction.setState(isWriteOnlyIncluded());
        else if (PROPERTY_STATUS.equals(propName))
          statusAction.setState(isStatusVisible());
      }
    });

    setColumnRenderer(PropertyModel.COLUMN_DISPLAY_NAME,
      new NameRenderer(this));

    // Row -1 yields no help info, so this only builds the actions and leaves help disabled.
    setHelpAction(-1, null);
  }


  public void setUnderlyingPropertyModel(PropertyModel newModel)
  {
    PropertyModel oldModel = getUnderlyingPropertyModel();

    super.setUnderlyingPropertyModel(newModel);

    // dispose the replaced model later, after pending events on the EDT
    if ((oldModel != null) && (oldModel != getUnderlyingPropertyModel()))
    {
      // The replaced model is disposed later on the event thread rather than right away; the check
      // above skips disposal when there was no old model or the same model is set again.
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          oldModel.dispose();
        }
      });
    }
  }


  /**
   * Sets the status display visibility.
   *
   * @param displayStatus <code>true</code> to display the status line text.
   */
  public void setStatusVisible(boolean displayStatus)
  {
    // Without an owner the request is dropped, and isStatusVisible reports false.
    if (owner != null)
      owner.setStatusVisible(displayStatus);
  }


  /**
   * Determines whether there is a visible component displaying the current
   * status text.
   *
   * @return <code>true</code> if there is a visible status component.
   */
  public boolean isStatusVisible()
  {
    return (owner != null ? owner.isStatusVisible() : false);
  }


  /**
   * Display the status text in the owner's status component.
   *
   * @param text The status text.
   */
  public void setStatusText(String text)
  {
    if (owner != null)
      owner.setStatus(text);
  }


  protected synchronized JPopupMenu getMenuForRow(int row,
                                                  PropertyModel model,
                                                  Object col)
  {
    if (contextMenu == null)
    {
      // After stateChanged(2) the actions are null; recreating helpAction also recreates the
      // toggle actions, so the menu items below are never built on null actions.
      if (helpAction == null)
        setHelpAction(-1, null);

      readOnlyItem = new ToggleMenuItem(readOnlyAction);
      writeOnlyItem = new ToggleMenuItem(writeOnlyAction);
      statusItem = new ToggleMenuItem(statusAction);

      helpItem = Ide.getMenubar().createMenuItem(helpAction);

      contextMenu = new JPopupMenu();

      contextMenu.add(readOnlyItem);
      contextMenu.add(writeOnlyItem);
      contextMenu.add(new JSeparator());
      contextMenu.add(statusItem);
    }

    // Help info is recomputed for the clicked row on every call; the separator and help item are
    // appended after the status item only when help exists, and the getParent check stops them
    // from being added twice or removed when absent.
    HelpInfo helpInfo = setHelpAction(row, model);
    if (helpInfo != null)
    {
      if (helpItem.getParent() == null)
      {
        contextMenu.add(helpSeparator);
        contextMenu.add(helpItem);
      }
    }
    else
    {
      if (helpItem.getParent() != null)
      {
        contextMenu.remove(helpSeparator);
        contextMenu.remove(helpItem);
      }
    }

    // The owner's status visibility can change outside this menu, so the check state is refreshed
    // before each display.
    statusAction.setState(owner != null ? owner.isStatusVisible() : false);
    return contextMenu;
  }


  protected Icon getIcon(String imageName)
  {
    // The cache is static and shared by all instances; a null icon is stored but fetched again
    // next time, since get returns null either way.
    Icon icon = (Icon) ICONS.get(imageName);
    if (icon == null)
    {
      if ("categorized".equals(imageName))
      {
        icon = InspectorArb.getIcon(InspectorArb.CATEGORIES_ICON);
      }
      else
      {
        if ("find".equals(imageName))
        {
          icon = IdeArb.getIcon(265);
        }
        else
        {
          if ("union".equals(imageName))
          {
            icon =
              InspectorArb.getIcon(InspectorArb.UNION_ICON);
          }
          else
          {
            icon = super.getIcon(imageName);
          }
        }
      }
      ICONS.put(imageName, icon);
    }
    return icon;
  }


  public String getShortLabel()
  {
    return InspectorArb.getString(InspectorArb.PROPERTIES);
  }


  public String getLongLabel()
  {
    return getShortLabel();
  }


  public Icon getIcon()
  {
    return InspectorArb.getIcon(InspectorArb.PROPERTIES_ICON);
  }


  public String getToolTipText()
  {
    return getLongLabel();
  }


  public void stateChanged(int state)
  {
    // State 2 clears the model and drops the actions and the menu built on them. They are rebuilt
    // lazily by setHelpAction or getMenuForRow.
    if (state == 2)
    {
      setUnderlyingPropertyModel(null);

      // All actions are created together, so testing readOnlyAction is enough to know whether they
      // exist.
      if (readOnlyAction != null)
      {
        readOnlyAction = null;
        writeOnlyAction = null;

        statusAction = null;
        helpAction = null;
        contextMenu = null;
      }
    }
    else
    {
      toolbarStateChanged(state);
    }
  }


  /**
   * Receives every state except 2; does nothing here.
   */
  public void toolbarStateChanged(int state)
  {
  }


  public void setOwner(InspectorWindow owner)
  {
    this.owner = owner;
  }


  /**
   * Return the component that should receive focus by default. We will
   * return the table.
   *
   * @return the property table of the PropertyInspector.
   */
  public Component getDefaultFocusComponent()
  {
    return getPropertyTable();
  }


  protected void initActions()
  {
    // Each toggle starts from the inspector's current setting; the status toggle starts false when
    // there is no owner yet.
    readOnlyAction = new InternalAction(InspectorArb.getString(InspectorArb.READ_ONLY), InspectorArb.getInteger(InspectorArb.READ_ONLY_MNEMONIC), null, isReadOnlyIncluded());
    writeOnlyAction = new InternalAction(InspectorArb.getString(InspectorArb.WRITE_ONLY), InspectorArb.getInteger(InspectorArb.WRITE_ONLY_MNEMONIC), null, isWriteOnlyIncluded());
    statusAction = new InternalAction(InspectorArb.getString(InspectorArb.STATUS), InspectorArb.getInteger(InspectorArb.STATUS_MNEMONIC), null, isStatusVisible());

    helpSeparator = new JSeparator();
  }


  private void updateBorders()
  {
    // Only direct children and the top and bottom components of a split-pane child lose their
    // borders; deeper descendants keep theirs.
    Component[] children = getComponents();

    for (int i = 0; i < children.length; ++i)
    {
      Component child = children[i];
      if (child instanceof JComponent)
      {
        ((JComponent) child).setBorder(BorderFactory.createEmptyBorder());

        if (child instanceof JSplitPane)
        {
          Component grandChild = ((JSplitPane) child).getTopComponent();
          if (grandChild instanceof JComponent)
          {
            ((JComponent) grandChild).setBorder(BorderFactory.createEmptyBorder());
          }

          grandChild = ((JSplitPane) child).getBottomComponent();
          if (grandChild instanceof JComponent)
          {
            ((JComponent) grandChild).setBorder(BorderFactory.createEmptyBorder());
          }
        }
      }
    }
  }


  /**
   * On first use it builds the help action and the toggle actions, then looks up the model's help
   * column for the row. The value there may be a HelpInfo, a Helpable or a String, and any other
   * type gives no help. For example, a null model or row -1 gives column -1 or fails the row test,
   * so helpInfo stays null and the action is disabled.
   */
  private HelpInfo setHelpAction(int row, PropertyModel model)
  {
    if (helpAction == null)
    {
      helpAction = new InternalAction(InspectorArb.getString(
        InspectorArb.HELP), InspectorArb.getInteger(
        InspectorArb.HELP_MNEMONIC), OracleIcons.getIcon(
        "help.png"), false);

      // Unlike the toggle actions, help is a plain command, so the check flag that InternalAction
      // sets is turned off.
      helpAction.putValue("Check", Boolean.FALSE);

      initActions();
    }

    HelpInfo helpInfo = null;
    int column = (model != null) ? model.getColumnIndex(
      IdePropertyModel.COLUMN_HELP) : -1;
    if ((column != -1) && (row >= 0))
    {
      Object value = model.getValueAt(row, column);
      if (value instanceof HelpInfo)
      {
        helpInfo = (HelpInfo) value;
      }
      else if (value instanceof Helpable)
      {
        helpInfo = ((Helpable) value).getHelpInfo();
      }
      else if (value instanceof String)
      {
        helpInfo = new HelpInfo((String) value);
      }
    }

    if (helpInfo != null)
    {
      View last = InspectorManager.getInspectorManager().getLastView();
      // Help is tied to the context of the last view seen by the inspector manager, or to none.
      helpInfo.setContext((last != null) ? last.getContext() : null);
    }

    helpAction.setEnabled(helpInfo != null);
    // Stored on the action so actionPerformed can show it without looking at the row again.
    helpAction.putValue("UserData", helpInfo);

    return helpInfo;
  }


  protected void updateRowActions(int row, PropertyModel model)
  {
    super.updateRowActions(row, model);

    // Keeps the help action enabled only while the current row has help.
    setHelpAction(row, model);
  }


  /**
   * The renderer for the display name column of the property table.
   *
   * The NameRenderer adds an icon for the properties.
   */
  static final class NameRenderer extends DefaultTableCellRenderer
  {
    private PropertyInspector pi;

    public NameRenderer(PropertyInspector pi)
    {
      this.pi = pi;
    }


    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column)
    {
      PropertyModel model = (pi != null) ? pi.getPropertyModel() : null;

      // Rows get an icon only when the model has an icon column holding an Icon.
      int iconCol = (model != null) ? model.getColumnIndex(PropertyModel.COLUMN_ICON) : -1;
      Icon icon = null;
      if (iconCol != -1)
      {
        Object val = model.getValueAt(row, iconCol);
        if (val instanceof Icon)
          icon = (Icon) val;
      }

      // The renderer is reused for every cell, so the icon is reset here each time and a row
      // without one does not show the previous row's icon.
      setIcon(icon);

      Component comp = super.getTableCellRendererComponent(table, value,
        isSelected, hasFocus, row, column);


      ((JComponent) comp).setBorder(null);

      return comp;
    }
  }


  class InternalAction
    extends ToggleAction
  {
    InternalAction(String name, Integer mnemonic, Icon icon,
                   boolean initialState)
    {
      super(name, icon);

      // Marks the action as a checkable toggle; the help action resets this to false after
      // construction.
      putValue("Check", Boolean.TRUE);
      putValue("State", (initialState ? Boolean.TRUE : Boolean.FALSE));
      putValue("MnemonicKey", mnemonic);
      // The command equals the display name, which actionPerformed compares against each action's
      // name, so the four names must differ.
      putValue("ActionCommandKey", name);
    }


    public void actionPerformed(ActionEvent e)
    {
      String cmd = e.getActionCommand();

      if (helpAction.getValue("Name").equals(cmd))
      {
        // Read from this action, which is the help action when its name matched the command.
        HelpInfo helpInfo = (HelpInfo) getValue("UserData");
        if(helpInfo != null)
        {
          HelpSystem.getHelpSystem().showHelp(helpInfo);
        }
      }

      // Toggling flips the inspector property, and the listener then updates this action's check
      // state.
      if (readOnlyAction.getValue("Name").equals(cmd))
      {
        setReadOnlyIncluded(!isReadOnlyIncluded());
      }
      else if (writeOnlyAction.getValue("Name").equals(cmd))
      {
        setWriteOnlyIncluded(!isWriteOnlyIncluded());
      }
      else if (statusAction.getValue("Name").equals(cmd))
      {
        // Goes through the owner, so with no owner this toggle does nothing.
        setStatusVisible(!isStatusVisible());
      }
    }
  }
}
