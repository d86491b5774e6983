/*
 * Registers the code editor for text nodes and sets up its preferences pages and editor-wide
 * flags. The framework calls initialize, which registers this add-in with the EditorManager, loads
 * the default controller and navigation point, and builds the options tree. It then loads key
 * bindings, starts the add-in loadset and writes flags into EditorProperties. registerNavigables
 * can also run earlier through getEditorNavigable; its null guard means only the first call builds
 * the tree. Legacy option objects are stored in IdeSettings before any page is built, so that the
 * panels can read them.
 */
package oracle.ide.ceditor;

import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.ceditor.keymap.EditorFactory;
import oracle.ide.ceditor.options.CaretOptions;
import oracle.ide.ceditor.options.CaretOptionsPanel;
import oracle.ide.ceditor.options.CompletionOptionsPanel;
import oracle.ide.ceditor.options.DisplayOptions;
import oracle.ide.ceditor.options.DisplayOptionsPanel;
import oracle.ide.ceditor.options.EditorOptions;
import oracle.ide.ceditor.options.EditorOptionsPanel;
import oracle.ide.ceditor.options.FontSizeOptions;
import oracle.ide.ceditor.options.FontSizeOptionsPanel;
import oracle.ide.ceditor.options.GutterOptionsPanel;
import oracle.ide.ceditor.options.InsightOptions;
import oracle.ide.ceditor.options.InsightOptionsPanel;
import oracle.ide.ceditor.options.OptionsArb;
import oracle.ide.ceditor.options.PrintingHTMLOptions;
import oracle.ide.ceditor.options.PrintingHTMLOptionsPanel;
import oracle.ide.ceditor.options.PrintingOptions;
import oracle.ide.ceditor.options.PrintingOptionsPanel;
import oracle.ide.ceditor.options.SyntaxColorsOptions;
import oracle.ide.ceditor.options.SyntaxColorsOptionsPanel;
import oracle.ide.ceditor.options.UndoOptions;
import oracle.ide.ceditor.options.UndoOptionsPanel;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.layout.IdeProperties;
import oracle.ide.model.TextNode;
import oracle.ide.navigation.NavigationManager;
import oracle.ide.panels.Navigable;
import oracle.ide.util.MenuSpec;
import oracle.ideimpl.panels.SearchableNavigable;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.plugins.BraceMatchingPlugin;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.editor.plugins.LineHighlightPlugin;

public class CodeEditorAddin extends EditorAddin {
    /**
     * Loadset prefix handed to AddinManager.initAddinLoadset at the end of initialize.
     */
    private static final String CODE_EDITOR_ADDIN_PREFIX = "CodeEditor";
    /**
     * Root "Editor" preferences page. It stays null until registerNavigables runs, and that null
     * test is what stops the tree from being built twice.
     */
    private SearchableNavigable editorNavigable;
    /**
     * Built on first request in getMenuSpecification and reused afterwards.
     */
    private MenuSpec menuSpec;

    /**
     * Asks the AddinManager which extension ID it holds for this add-in class. The result is not
     * cached, so each call repeats the lookup.
     */
    static String getExtensionID() {
        return AddinManager.getAddinManager().
            getExtensionIDForAddin(CodeEditorAddin.class);
    }

    public CodeEditorAddin() {
        super();
    }

    /**
     * Builds the whole options tree on first use if initialize has not already done so. Later
     * calls return the same root object.
     */
    public Navigable getEditorNavigable() {
        if (editorNavigable == null) {
            registerNavigables();
        }
        return editorNavigable;
    }

    /**
     * Delegates to EditorFactory.initialize. initialize calls this after the options tree is
     * built.
     */
    private void registerKeystrokes() {
        EditorFactory.initialize();
    }
    
    /**
     * Each page follows one pattern: localized label, panel class, search tags, attach to parent,
     * then load its stored options from Preferences and push them through the panel's static
     * applyOptions. If the root already exists the whole body is skipped, so no page is added or
     * applied twice.
     */
    private void registerNavigables() {
        if (editorNavigable == null) {
            Preferences prefs = Preferences.getPreferences();
            IdeSettings ideSettings = Ide.getSettings();
            
            // register legacy objects now so that EditorOptionsPanel et al
            // can use them.
            ideSettings.putLegacyData("EditorOptions",
                                      EditorOptions.getInstance(prefs));
            ideSettings.putLegacyData("CaretOptions",
                                      CaretOptions.getInstance(prefs));
            ideSettings.putLegacyData("DisplayOptions",
                                      DisplayOptions.getInstance(prefs));
            ideSettings.putLegacyData("FontSizeOptions",
                                      FontSizeOptions.getInstance(prefs));
            ideSettings.putLegacyData("SyntaxColorsOptions",
                                      SyntaxColorsOptions.getInstance(prefs));
            ideSettings.putLegacyData("PrintingOptions",
                                      PrintingOptions.getInstance(prefs));
            ideSettings.putLegacyData("PrintingHTMLOptions",
                                      PrintingHTMLOptions.getInstance(prefs));
            ideSettings.putLegacyData("InsightOptions",
                                      InsightOptions.getInstance(prefs));
            ideSettings.putLegacyData("UndoOptions",
                                      UndoOptions.getInstance(prefs));
            
            // The label and search tags come from OptionsArb resource keys, so the text shown and
            // searched follows the resource bundle.
            String editorName = OptionsArb.getString(OptionsArb.LABEL_EDITOR_OPTIONS);
            editorNavigable =
                new SearchableNavigable(editorName, EditorOptionsPanel.class);
            editorNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_EDITOR));
            // The root is registered before its children are attached. Every later
            // addChildNavigable call targets this same object.
            IdeSettings.registerUI(editorNavigable);
            {
                // Applies the general editor options read from the same Preferences that fed the
                // legacy entry above.
                EditorOptions editorOptions =
                    EditorOptions.getInstance(prefs);
                EditorOptionsPanel.applyOptions(editorOptions);
                
                String caretName = OptionsArb.getString(OptionsArb.LABEL_CARET_OPTIONS);
                SearchableNavigable caretNavigable =
                    new SearchableNavigable(caretName, CaretOptionsPanel.class);
                caretNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_CARET));
                // Caret page hangs directly under the root.
                editorNavigable.addChildNavigable(caretNavigable);
                {
                    CaretOptions caretOptions = CaretOptions.getInstance(prefs);
                    CaretOptionsPanel.applyOptions(caretOptions);
                }
                
                String displayName = OptionsArb.getString(OptionsArb.LABEL_DISPLAY_OPTIONS);
                SearchableNavigable displayNavigable =
                    new SearchableNavigable(displayName,
                                            DisplayOptionsPanel.class);
                displayNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_DISPLAY));
                editorNavigable.addChildNavigable(displayNavigable);
                // Declared outside a nested block because the gutter page below reuses this same
                // object.
                DisplayOptions displayOptions =
                    DisplayOptions.getInstance(prefs);
                DisplayOptionsPanel.applyOptions(displayOptions);
                
                String gutterName = OptionsArb.getString(OptionsArb.LABEL_GUTTER_OPTIONS);
                SearchableNavigable gutterNavigable =
                    new SearchableNavigable(gutterName,
                                            GutterOptionsPanel.class);
                gutterNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_GUTTER)); 
                editorNavigable.addChildNavigable(gutterNavigable);
                {
                    // GutterOptions stuff is stored in DisplayOptions
                    GutterOptionsPanel.applyOptions(displayOptions);
                }
                
                String fontSizeName =
                    OptionsArb.getString(OptionsArb.LABEL_FONTSIZE_OPTIONS);
                SearchableNavigable fontSizeNavigable =
                    new SearchableNavigable(fontSizeName,
                                            FontSizeOptionsPanel.class);
                fontSizeNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_FONT));
                editorNavigable.addChildNavigable(fontSizeNavigable);
                {
                    FontSizeOptions fontSizeOptions =
                        FontSizeOptions.getInstance(prefs);
                    FontSizeOptionsPanel.
                        applyOptions(fontSizeOptions);
                }
                
                // Unlike the other pages, the label is fetched inline rather than through a local
                // name variable.
                SearchableNavigable syntaxHighlightNavigable =
                    new SearchableNavigable(OptionsArb.getString(OptionsArb.LABEL_SYNTAXCOLORS_OPTIONS),
                                            SyntaxColorsOptionsPanel.class);
                syntaxHighlightNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_SYNTAXCOLORS));
                editorNavigable.addChildNavigable(syntaxHighlightNavigable);
                {
                    SyntaxColorsOptions syntaxHighlightOptions =
                        SyntaxColorsOptions.getInstance(prefs);
                    SyntaxColorsOptionsPanel.
                        applyOptions(syntaxHighlightOptions);
                }


                String insightName = OptionsArb.getString(OptionsArb.LABEL_INSIGHT_OPTIONS);
                SearchableNavigable insightNavigable =
                    new SearchableNavigable(insightName,
                                            InsightOptionsPanel.class);
                insightNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_INSIGHT));
                editorNavigable.addChildNavigable(insightNavigable);
                {
                    // The same InsightOptions object also feeds the completion page, so both
                    // panels apply one settings object.
                    InsightOptions insightOptions =
                        InsightOptions.getInstance(prefs);
                    InsightOptionsPanel.applyOptions(insightOptions);
                    
                    String completionName =
                        OptionsArb.getString(OptionsArb.LABEL_COMPLETION_OPTIONS);
                    SearchableNavigable completionNavigable =
                        new SearchableNavigable(completionName,
                                                CompletionOptionsPanel.class);
                    completionNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_COMPLETE));
                    // Completion is attached to the insight page, not the root, making it a
                    // grandchild of the Editor page.
                    insightNavigable.addChildNavigable(completionNavigable);
                    {
                        CompletionOptionsPanel.
                            applyOptions(insightOptions);
                    }
                }
                
                {
                    // Both printing pages sit in their own block, but each is attached to the
                    // root, so plain and HTML printing are siblings.
                    String printingName =
                        OptionsArb.getString(OptionsArb.LABEL_PRINT_OPTIONS);
                    SearchableNavigable printingNavigable =
                        new SearchableNavigable(printingName,
                                                PrintingOptionsPanel.class);
                    printingNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_PRINT));
                    editorNavigable.addChildNavigable(printingNavigable);
                    {
                        PrintingOptions printingOptions =
                            PrintingOptions.getInstance(prefs);
                        PrintingOptionsPanel.
                            applyOptions(printingOptions);
                    }

                    String printingHTMLName =
                        OptionsArb.getString(OptionsArb.LABEL_PRINT_HTML_OPTIONS);
                    SearchableNavigable printingHTMLNavigable =
                        new SearchableNavigable(printingHTMLName,
                                                PrintingHTMLOptionsPanel.class);
                    printingHTMLNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_PRINT_HTML));
                    editorNavigable.addChildNavigable(printingHTMLNavigable);
                    {
                        PrintingHTMLOptions printingHTMLOptions =
                            PrintingHTMLOptions.getInstance(prefs);
                        PrintingHTMLOptionsPanel.
                            applyOptions(printingHTMLOptions);
                    }
                }

                // Undo is the last child added, so it follows the printing pages in insertion
                // order.
                String undoName = OptionsArb.getString(OptionsArb.LABEL_UNDO_OPTIONS);
                SearchableNavigable undoNavigable =
                    new SearchableNavigable(undoName,
                                            UndoOptionsPanel.class);
                undoNavigable.setSearchTags(OptionsArb.getString(OptionsArb.PREF_TAGS_UNDO));
                editorNavigable.addChildNavigable(undoNavigable);
                {
                    UndoOptions undoOptions = UndoOptions.getInstance(prefs);
                    UndoOptionsPanel.applyOptions(undoOptions);
                }
            }
            
        }
    }
    
    /**
     * Order matters: editor registration and the controller come first, then navigation, pages,
     * key bindings, the addin loadset, and finally the EditorProperties flags.
     */
    public void initialize() {
        EditorManager editorMgr = EditorManager.getEditorManager();
        // Only TextNode is passed as a handled type.
        Class[] types = { TextNode.class };
        editorMgr.register(this, types);
        
        // force lazyload of the default controller.
        CodeEditorController.getDefaultController();
        
        // register navigation stuff
        NavigationManager navMgr = NavigationManager.getNavigationManager();
        // The navigation manager may be absent. In that case no navigation point is registered and
        // setup continues.
        if (navMgr != null) {
            navMgr.registerEditorNavigationPoint(CodeNavigationPoint.class,
                                                 CodeEditor.class);
        }
        
        // Does nothing if getEditorNavigable already built the tree.
        registerNavigables();
        
        registerKeystrokes();
        
        // Starts the loadset named by CODE_EDITOR_ADDIN_PREFIX.
        AddinManager.getAddinManager().
            initAddinLoadset(CODE_EDITOR_ADDIN_PREFIX);
        
        // Configure flow-control flags.
        IdeProperties ideProps = Ide.getIdeProperties();
        EditorProperties edProps = EditorProperties.getProperties();
        
        // Read from IDE properties with a default of "true".
        String consumeKR =
            ideProps.getProperty("ceditor.ConsumeKeyRelease", "true");
        try {
            // Case-sensitive test: "true" gives true, while "TRUE" or "yes" gives false. Any
            // RuntimeException from this step is swallowed, and the flag is then left unset.
            boolean consumeKeyRelease = consumeKR.equals("true");
            edProps.putBooleanProperty("consume-key-release", consumeKeyRelease);
        } catch (RuntimeException ex) {
            // silently ignore
        }
 
        // Should Character fragment list allocation be checked for model unobtrusion.
        String checkFLng = ideProps.getProperty("ceditor.CheckFragListAllocation", "false");
        // Boolean.valueOf ignores case: "TRUE" gives true, while "1" or null give false.
        boolean check = Boolean.valueOf(checkFLng);
        edProps.putBooleanProperty("check-fraglist-recycling", check);
        // Hard-wired on, with no property to override it.
        edProps.putBooleanProperty("toggle-comments-advance", true);
        
        // The configuration below checks the FontMetrics when a font is
        // first loaded to determine if it has a fixed advance for all
        // printable text.
        String checkSameFaces = System.getProperty("ceditor.CheckSameWidthFaces", "true");
        // Defaults to true, so any value other than a case-insensitive "true" turns the check off.
        boolean checkSameWidth = Boolean.valueOf(checkSameFaces);
        edProps.putBooleanProperty("check-same-width-faces", checkSameWidth);
        // Loading of all of the core plugins.
        BraceMatchingPlugin.class.getName();
        FindHighlightPlugin.class.getName();
        LineHighlightPlugin.class.getName();
    }
    
    /**
     * Unconditionally reports this editor as the default for the types it registered.
     */
    public boolean isDefault() {
        return true;
    }
    
    /**
     * Same class that initialize pairs with CodeNavigationPoint in the NavigationManager.
     */
    public Class getEditorClass() {
        return CodeEditor.class;
    }
    
    /**
     * Synchronized so concurrent first calls build only one MenuSpec. Label, mnemonic and icon key
     * all come from CEditorArb.
     */
    public synchronized MenuSpec getMenuSpecification() {
        if (menuSpec == null) {
            String name = CEditorArb.getString(CEditorArb.CODE_EDITOR_LABEL);
            Integer mnemonic = CEditorArb.getInteger(CEditorArb.CODE_EDITOR_MNEMONIC);
            menuSpec =
                new MenuSpec(name, mnemonic, CEditorArb.getInstance(),
                             CEditorArb.CODE_EDITOR_ICON);
        }

        // Returns the cached spec, so any later change to the resource strings has no effect after
        // the first call.
        return menuSpec;
    }
}
