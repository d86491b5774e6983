/*
 * Runs the property inspector as an IDE add-in. A static block loads the inspectable and
 * non-inspectable view class lists from IDE properties and installs a default text-field editor
 * factory. initialize() then makes this instance the global inspector manager and adds its show
 * command to the View menu. Customizer, auto-extend and help actions are built lazily, and
 * handleEvent routes them to the active InspectorWindowImpl. New inspector windows come from
 * createDockableView and dock beside the last inspector or the palette. supportsInspection weighs
 * the most specific matching supporter against the detractors.
 */
package oracle.ideimpl.inspector;

import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.bali.inspector.editor.EditorComponentFactoryRegistry;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockableView;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.inspector.InspectableViewRegistry;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.inspector.editor.ExtendedTextFieldEditorFactory;
import oracle.ide.inspector.layout.PropertyFormLayoutFactory;
import oracle.ide.layout.ViewId;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;
import oracle.ideimpl.docking.AutoExpander;
import oracle.javatools.icons.OracleIcons;

public class InspectorManagerImpl extends InspectorManager implements Addin
{
    /**
     * Command IDs are looked up or allocated by name when the class loads, so every use of the
     * same name gets the one ID that handleEvent and update compare against.
     */
    public static final int TOGGLE_TOOLBAR_CMD_ID =
        Ide.findOrCreateCmdID("Inspector.TOGGLE_TOOLBAR_CMD_ID");

    public static final int TOGGLE_PAGE_CMD_ID =
        Ide.findOrCreateCmdID("Inspector.TOGGLE_PAGE_CMD_ID");

    public static final int CUSTOMIZER_CMD_ID =
        Ide.findOrCreateCmdID("Inspector.CUSTOMIZER_CMD_ID");

    public static final int AUTO_EXTEND_CMD_ID =
        Ide.findOrCreateCmdID("Inspector.AUTO_EXTEND_CMD_ID");

    public static final int HELP_CMD_ID =
        Ide.findOrCreateCmdID("Inspector.HELP_CMD_ID");

    public static final String SINGLETON = "SingletonInspectorWindow";

    /**
     * IDE property holding a semicolon-separated list of view class names that the static block
     * registers as supporters; the next constant names the matching detractor list.
     */
    private static final String SUPPORTERS_PROP = "Inspector.inspectedViews";

    private static final String DETRACTORS_PROP = "Inspector.nonInspectedViews";
    
    private static IdeAction CUSTOMIZER_CMD_ACTION;
    
    /**
     * Builds the customizer action on the first call and caches it; the class lock makes
     * concurrent first calls create and decorate only one instance. The auto-extend and help
     * getters below follow the same pattern.
     */
    static IdeAction getCustomizerCmdAction() {
        synchronized (InspectorManagerImpl.class) {
            if (CUSTOMIZER_CMD_ACTION == null) {
                CUSTOMIZER_CMD_ACTION =
                        IdeAction.get(CUSTOMIZER_CMD_ID, null, InspectorArb.getString(InspectorArb.CUSTOMIZER));
                CUSTOMIZER_CMD_ACTION.putValue("SmallIcon",
                                               InspectorArb.getIcon(InspectorArb.CUSTOMIZER_ICON));
            }
        }
        return CUSTOMIZER_CMD_ACTION;
    }
    
    private static IdeAction AUTO_EXTEND_CMD_ACTION;

    static IdeAction getAutoExtendCmdAction() {
        synchronized (InspectorManagerImpl.class) {
            if (AUTO_EXTEND_CMD_ACTION == null) {
                AUTO_EXTEND_CMD_ACTION =
                        IdeAction.get(AUTO_EXTEND_CMD_ID, null, InspectorArb.getString(InspectorArb.AUTO_EXTEND));
                AUTO_EXTEND_CMD_ACTION.putValue("SmallIcon",
                                                OracleIcons.getIcon("extras/auto_extend.png"));
            }
        }
        return AUTO_EXTEND_CMD_ACTION;
    }
    
    private static IdeAction HELP_CMD_ACTION;
    
    static IdeAction getHelpAction() {
        synchronized (InspectorManagerImpl.class) {
            if (HELP_CMD_ACTION == null) {
                HELP_CMD_ACTION =
                        IdeAction.get(HELP_CMD_ID, null, InspectorArb.getString(InspectorArb.HELP));
                HELP_CMD_ACTION.putValue("SmallIcon", OracleIcons.getIcon("help.png"));
                // The mnemonic is read from the resource bundle as an Integer and stored under the
                // Swing mnemonic key.
                HELP_CMD_ACTION.putValue("MnemonicKey", InspectorArb.getInteger(InspectorArb.HELP_MNEMONIC));
            }
        }
        return HELP_CMD_ACTION;
    }
    
    protected InspectorManagerImpl ()
    {
    }

    @Override
    public DockableView showLastView (Context context)
    {
        // Auto-expansion applies only when the view shown is an inspector window; any other
        // result, including null, is returned untouched.
        DockableView view = super.showLastView(context);
        if (!(view instanceof InspectorWindowImpl)) {
            return view;
        }

        AutoExpander.instance().autoExpand(view);

        return view;
    }

/**
 * Handles a user event such as a toolbar button being pressed.
 * @see oracle.ide.controller.Controller#handleEvent
 */
    @Override
    public boolean handleEvent(IdeAction action, Context context) {

        // A null action yields -1, which matches none of the IDs below and so falls through to the
        // superclass. The three inspector commands are reported as handled even when the current
        // view is not an inspector window, so they never reach the superclass.
        int id = (action != null) ? action.getCommandId() : -1;
        View view = context.getView();

        if (id == CUSTOMIZER_CMD_ID) {
            if (view instanceof InspectorWindowImpl) {
                InspectorWindowImpl inspectorWindow = (InspectorWindowImpl) view;
                inspectorWindow.showCustomizer();
            }
            return true;
        }
        else if (id == AUTO_EXTEND_CMD_ID) {
            if (view instanceof InspectorWindowImpl) {
                InspectorWindowImpl inspectorWindow = (InspectorWindowImpl) view;
                // action is non-null here because its ID matched, and its check state switches
                // auto-extend on or off.
                inspectorWindow.enableOrDisableAutoExtend(action.getState());
            }
            return true;
        }
        else if (id == HELP_CMD_ID) {
            if (view instanceof InspectorWindowImpl) {
                InspectorWindowImpl inspectorWindow = (InspectorWindowImpl) view;
                inspectorWindow.showHelp();
            }
            return true;
        }

        // call super handle
        boolean handled = super.handleEvent (action, context);

      /**
       * When another inspector window is active, sync the last inspector window
       * with the current editor's selection.
       */
        if (id == 67) {
            // The sync runs only when the event came from an inspector window other than the last
            // one shown; every path for this command returns true, whatever the superclass
            // reported.
            if (!(view instanceof InspectorWindowImpl))
                return true;

            DockableView lastView = getLastView ();

            if (!(lastView instanceof InspectorWindowImpl))
                return true;
            else if (view == lastView)
                return true;

            InspectorWindowImpl lastInspectorWindow = (InspectorWindowImpl) lastView;
            // With no editor manager, no current editor, no undecorated view or no context,
            // nothing is synced.
            Context currentEditorContext = currentEditorContext();

            if (currentEditorContext == null)
                return true;

            lastInspectorWindow.viewSelectionChanged(currentEditorContext);
            return true;
        }

        return handled;
    }

    /**
     * Walks from the editor manager to the current editor and its undecorated view, returning null
     * at the first missing link.
     */
    private Context currentEditorContext() {
        EditorManager editorManager = EditorManager.getEditorManager();
        if (editorManager == null)
            return null;

        Editor editor = editorManager.getCurrentEditor();
        if (editor == null)
            return null;

        View editorView = editor.getViewWithoutDecoration();
        if (editorView == null)
            return null;

        return editorView.getContext();
    }

/**
 * Custom updates or enable or disables a toolbar button or menu item.
 */
    @Override
    public boolean update(IdeAction action, Context context) {
        // A null action is neither handled here nor passed to the superclass.
        if (action == null)
            return false;

        int cmdId = action.getCommandId();

        View view = context.getView ();
        // Commands 70 and 71 are disabled outside an inspector window; inside one their enabled
        // state is left as it is. Returning true keeps the superclass from updating them.
        if (cmdId == 70) {
            if (!(view instanceof InspectorWindowImpl)) {
                action.setEnabled(false);
            }
            return true;
        }

        if (cmdId == 71) {
            if (!(view instanceof InspectorWindowImpl)) {
                action.setEnabled(false);
            }
            return true;
        }

        return super.update(action, context);
    }

    @Override
    public void initialize()
    {
        // The instance is registered globally before the menu item is built, because the show
        // action's controller enables its command only while a manager is registered.
        super.initialize();
        InspectorManager.setInspectorManager(this);

        PropertyFormLayoutFactory.
            addFormLayoutFactory(PIHook.getPIHook());

        // add the menu item to the View menu
        IdeAction action = getShowAction();
        Menubar menubar = Ide.getMenubar();
        // The menu item goes at the inspector's weight within the core tools section of the View
        // menu.
        JMenuItem inspectorItem =
                menubar.createMenuItem(action, MenuConstants.WEIGHT_VIEW_PROPERTY_INSPECTOR);
        JMenu viewMenu = MenuManager.getJMenu("View");
        menubar.add(inspectorItem, viewMenu, MenuConstants.SECTION_VIEW_CORE_TOOLS);
    }

    /**
     * Runs once when the class loads, before any instance exists. Each property value is split on
     * ';' and every token is registered as a class name. For example, "a.B;c.D" registers a.B and
     * c.D, and a missing property registers nothing. The names are not loaded here;
     * supportsInspection resolves them later.
     */
    static
    {
      /**
       * Initialize the inspected view registry.
       */
        String views = Ide.getProperty(SUPPORTERS_PROP);
        InspectableViewRegistry registry = InspectableViewRegistry.instance();

        if (views != null) {
            StringTokenizer tokenizer = new StringTokenizer(views, ";");

            while (tokenizer.hasMoreTokens())
                registry.registerSupporter(tokenizer.nextToken());
        }

        views = Ide.getProperty(DETRACTORS_PROP);

        if (views != null) {
            StringTokenizer tokenizer = new StringTokenizer(views, ";");

            while (tokenizer.hasMoreTokens())
                registry.registerDetractor(tokenizer.nextToken());
        }

        // One extended text-field factory is both registered and made the default editor factory.
        ExtendedTextFieldEditorFactory extTextFieldEditorFactory =
                new ExtendedTextFieldEditorFactory();
        
        EditorComponentFactoryRegistry factoryRegistry =
                EditorComponentFactoryRegistry.instance();
        
        factoryRegistry.register(extTextFieldEditorFactory);
        factoryRegistry.addDefaultEditorFactory(extTextFieldEditorFactory);
    }

    protected String getViewCategory ()
    {
        return "InspectorWindow";
    }

    protected String getAcceleratorFile ()
    {
        return "oracle/ideimpl/inspector/accelerators.xml";
    }

    protected String getDefaultName ()
    {
        return "SingletonInspectorWindow";
    }

/**
 * Determines the ViewId for this category of views.
 */
    protected ViewId getViewId( Context context )
    {
        // Both branches build the ID from the category alone, so every inspector window gets the
        // same ViewId whatever the context.
        if ( context != null )
        {
            /**
             * This view is unique, and supports a preconstructed ViewId.
             */
            return new ViewId( getViewCategory() );
        }
        else
        {
            return new ViewId( getViewCategory() );
        }
    }

/**
 * Gets the DockableFactory for InspectorWindowImpl.
 * @see #createDockableView
 */
    private static final DockableFactory FACTORY =
        new InspectorDockableFactory();

    protected DockableFactory getDockableFactory()
    {
        return FACTORY;
    }

/**
 * Creates the command that shows the inspector from the View menu.
 */
    protected IdeAction createShowAction ()
    {
        // The command is created with ID 33, its label and mnemonic from the IDE bundle, and a
        // command looked up through the add-in manager. The controller added below decides when it
        // is enabled and what it shows.
        IdeAction action = IdeAction.get(33,
                AddinManager.getAddinManager().getCommand(33, "oracle.ide.cmd.NotImplementedCommand"),
                IdeArb.getString(4), IdeMainWindow.ACTION_CATEGORY_VIEW,
                IdeArb.getInteger(274), IdeArb.getInstance(),
                111, null, true);
        action.addController(new Controller()
        {

            public boolean update(IdeAction action1, Context context)
            {
                int cmdId = action1.getCommandId();
                if (cmdId == 33)
                {
                    // Enabled only while a global inspector manager exists. Other commands return
                    // false so other controllers can handle them.
                    action1.setEnabled(InspectorManager.getInspectorManager() != null);
                    return true;
                } else
                {
                    return false;
                }
            }

            public boolean handleEvent(IdeAction action1, Context context)
            {
                int cmdId = action1.getCommandId();
                if (cmdId == 33)
                {
                    if (InspectorManager.getInspectorManager() != null)
                    {
                        // Shows the most recently used inspector through whichever manager is
                        // registered, which need not be this instance.
                        InspectorManager.getInspectorManager().showLastView(context);
                    }
                    return true;
                } else
                {
                    return false;
                }
            }

        });

        return action;
    }

/**
 * Returns the menu weight of the command that toggles the Inspector toolbar.
 */
    protected float getToggleToolbarMenuWeight ()
    {
        return MenuConstants.WEIGHT_VIEW_PROPERTY_INSPECTOR;
    }

    protected IdeAction createToggleToolbarAction ()
    {
        // The toolbar toggle is a check-box action with no accelerator; its label, mnemonic and
        // icon all come from the inspector resource bundle.
        return IdeAction.get (TOGGLE_TOOLBAR_CMD_ID,
                              null,
                              InspectorArb.getString(InspectorArb.INSPECTOR_TOOLBAR),
                              IdeMainWindow.ACTION_CATEGORY_VIEW,
                              InspectorArb.getInteger(InspectorArb.INSPECTOR_TOOLBAR_MNEMONIC),
                              InspectorArb.getInstance(),
                              InspectorArb.INSPECTOR_TOOLBAR_ICON,
                              null, // No accelerator
                              true); // Check box
    }

/**
 * Creates the DockableView for "Inspector Window" views.
 */
    protected DockableView createDockableView (Context context,
                                               ViewId  viewId)
    {
        // The window is named after the ViewId's string ID, and a null context leaves it without a
        // context.
        InspectorWindowImpl view = new InspectorWindowImpl(viewId.getId ());

        if (view != null)
            if (context != null)
                view.setContext (context);

        return view;
    }

/**
 * Selects relative view for docking new Inspector windows.
 */
    protected DockableView getRelativeView(Context context, ViewId id)
    {
        // New windows dock beside the last inspector window if there is one, else beside the view
        // registered under the palette's ViewId, else with no reference view.
        DockableView lastView = getLastView();
        if (lastView != null)
        {
            return lastView;
        }
        else
        {
          /**
           * Palette exists, use it for reference
           */
            DockStation ds = DockStation.getDockStation ();
            Dockable paletteDockable = ds.findDockable( new ViewId( "PALETTEFACTORY.PALETTE" ) );

            if (paletteDockable instanceof DockableView)
            {
                return (DockableView) paletteDockable;
            }
            else
            {
                return null;
            }
        }
    }

/**
 * Selects the orientation for docking new Inspector windows.
 */
    protected int getOrientation(ViewId id, DockableView relativeView)
    {
        // The orientation depends only on whether a reference view was found.
        return (relativeView != null) ? 4 : 1;
    }

/**
 * Determines whether the given view can be inspected.
 * @see InspectorManager#supportsInspection
 */
    @Override
    public boolean supportsInspection (View view)
    {
        // A null view is never inspectable.
        if (view == null)
            return false;

        Class viewType = view.getClass ();
        Class closest  = null;

        // Finds the most specific registered supporter that is a supertype of the view's class,
        // and an exact class match returns true at once. Names that fail to load are skipped.
        // Example: view D extends C extends B extends A, with supporters A and B; closest ends as
        // B.
        for (String supporterClassName : InspectableViewRegistry.instance().supporters()) {
            Class supporter = null;

            try {
                supporter = Class.forName(supporterClassName);
            }
            catch (Exception e) {
                continue;
            }

            if (viewType == supporter) {
                return true;
            }
            else if (supporter.isAssignableFrom (viewType)) {
                if (closest == null) {
                    closest = supporter;
                }
                else if (closest.isAssignableFrom (supporter)) {
                    closest = supporter;
                }
            }
        }

        // A detractor blocks inspection when it is the view's exact class, when no supporter
        // matched, or when it is the closest supporter or a subtype of it. In the D, C, B, A
        // example with closest B, detractor C blocks the view, while detractor A is ignored.
        for (String detractorClassName : InspectableViewRegistry.instance().detractors()) {
            Class detractor = null;

            try {
                detractor = Class.forName(detractorClassName);
            }
            catch (Exception e) {
                continue;
            }

            if (viewType == detractor) {
                return false;
            }
            else if (detractor.isAssignableFrom (viewType)) {
                if (closest == null) {
                    return false;
                }
                else if (closest.isAssignableFrom (detractor)) {
                    return false;
                }
            }
        }

        // Reached only when no detractor applied; the result is true only if some supporter
        // matched.
        return (closest != null);
    }
}
