/*
 * Hosts the inspector UI and drives it from selection changes. viewSelectionChanged drops
 * selections while pinned, selections from this window itself and selections from views the
 * manager does not support. inspect then copies the context, asks InspectorFactory for a
 * MultiInspectable and sends its property model to the list page in list mode, or to the form,
 * which is updated in place when equalPropertyModel accepts the model and reset otherwise. The
 * fields context, inspectable, helpInfo and autoExpandKey are set by inspect and emptied by clear;
 * the customizer, extra pages, help and auto-expand sizes are read from them. The user's category
 * choices are loaded from the IDE settings at construction and saved when the main window closes.
 */
package oracle.ideimpl.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.Customizer;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpInfo;
import oracle.ide.help.HelpSystem;
import oracle.ide.help.Helpable;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.Inspectable;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.inspector.InspectorWindow;
import oracle.ide.inspector.MultiInspectable;
import oracle.ide.inspector.NotObservableSubjectRegistry;
import oracle.ide.inspector.UserSelectedCategories;
import oracle.ide.model.Element;
import oracle.ide.model.Subject;
import oracle.ide.util.PropertyAccess;
import oracle.ide.view.View;
import oracle.ideimpl.docking.AutoExpandListener;
import oracle.javatools.data.HashStructure;

/**
 * The Property Inspector window: a toolbar with a find field over the form showing the
 * properties of the selection of the inspected views, and a status line.
 */
public class InspectorWindowImpl extends InspectorWindow
{
  private final JPanel gui = new JPanel(new BorderLayout());
  private final InspectorToolbar toolbar = new InspectorToolbar();
  private final JTextField findField = new JTextField(12);
  private final JLabel status = new JLabel(" ");
  /**
   * Loaded from the settings in the constructor before the form is built, because the form
   * receives this object when it is created.
   */
  private final UserSelectedCategories userSelectedCategories = new UserSelectedCategories();
  /**
   * Written qualified because the unqualified PropertyInspector, the type of listPage, is a
   * different class from this package.
   */
  private final oracle.ide.inspector.PropertyInspector form;
  private final TargetMonitor targetMonitor = new TargetMonitor(this);
  /**
   * Only updateURL and disposeURLs touch it here; updateURL moves an entry's Context from the old
   * URL key to the new one.
   */
  private final Map<URL, Context> urlTargets = new HashMap<URL, Context>();
  /**
   * Non-null only in list mode, fixed in the constructor; it then fills the centre in place of the
   * form and receives every model.
   */
  private PropertyInspector listPage;
  /**
   * A copy of the last inspected context, or null after clear; restorePinTarget compares against
   * it by identity.
   */
  private Context context;
  /**
   * Set only when exactly one object is inspected, so the customizer and the extra pages exist
   * only for a single selection.
   */
  private Inspectable inspectable;
  private HelpInfo helpInfo;
  private boolean autoExtend;
  private final AutoExpandPreferredSizes autoExpandSizes = new AutoExpandPreferredSizes();
  private final AutoExpandListener autoExpandListener = new AutoExpandListener(this);
  /**
   * Class name of the first selected element, or of the node, so auto-expand sizes are kept per
   * kind of target; it is empty when there is neither.
   */
  private String autoExpandKey = "";

  public InspectorWindowImpl(String viewId)
  {
    super(viewId);
    userSelectedCategories.loadFrom(settings());
    form = new oracle.ide.inspector.PropertyInspector(this, userSelectedCategories);
    // The mode is chosen once here: listPage is assigned nowhere else.
    if (enableListMode())
    {
      listPage = new PropertyInspector();
      listPage.setOwner(this);
    }
    buildToolbar();
    JPanel top = new JPanel(new BorderLayout());
    top.add(toolbar, BorderLayout.CENTER);
    findField.setToolTipText(InspectorArb.getString(InspectorArb.SEARCH_FIELD_PROMPT));
    findField.getAccessibleContext().setAccessibleName(
      InspectorArb.getString(InspectorArb.SEARCH_FIELD_PROMPT));
    findField.setName("find");
    // The find searches the form, which list mode does not show.
    findField.setVisible(listPage == null);
    top.add(findField, BorderLayout.EAST);
    gui.add(top, BorderLayout.NORTH);
    // Exactly one of the two pages occupies the centre.
    gui.add(listPage != null ? listPage : form, BorderLayout.CENTER);
    status.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    gui.add(status, BorderLayout.SOUTH);
    installFind();
    // Saves the category choices when the main window closes; the other two events are ignored.
    Ide.addIdeListener(new IdeListener()
    {
      public void addinsLoaded(IdeEvent e)
      {
      }

      public void mainWindowOpened(IdeEvent e)
      {
      }

      public void mainWindowClosing(IdeEvent e)
      {
        close();
      }
    });
  }

  /**
   * The IDE settings, as the named strings the window keeps there.
   */
  private static PropertyAccess settings()
  {
    // Each call wraps the preferences' property structure, so reads and writes go straight to the
    // IDE settings.
    final HashStructure hash = Ide.getSettings().getPreferences().getProperties();
    return new PropertyAccess()
    {
      public String getProperty(String key, String defaultValue)
      {
        return hash.getString(key, defaultValue);
      }

      public void setProperty(String key, String value)
      {
        hash.putString(key, value);
      }

      public void removeProperty(String key)
      {
        hash.remove(key);
      }
    };
  }

  /**
   * Saves the categories the user chose, for the next window to open with them.
   */
  void close()
  {
    userSelectedCategories.saveTo(settings());
  }

  private void buildToolbar()
  {
    toolbar.add(new JButton(InspectorManagerImpl.getCustomizerCmdAction()));
    final IdeAction autoExtendAction = InspectorManagerImpl.getAutoExtendCmdAction();
    final JToggleButton autoExtendButton = new JToggleButton(autoExtendAction);
    // The state is set before the action runs, so the manager reads the new one.
    autoExtendButton.addItemListener(e -> autoExtendAction.setState(autoExtendButton.isSelected()));
    toolbar.add(autoExtendButton);
    toolbar.add(new JButton(InspectorManagerImpl.getHelpAction()));
    // Runs before the glue is added, so it visits only the buttons added above: a button with an
    // icon hides its text, and each shows its action's name as a tooltip.
    for (Component c : toolbar.getComponents())
    {
      ((AbstractButton) c).setHideActionText(((AbstractButton) c).getIcon() != null);
      ((AbstractButton) c).setToolTipText((String) ((AbstractButton) c).getAction().getValue(Action.NAME));
    }
    toolbar.addHorizontalGlue();
    toolbar.sealLayout();
    toolbar.setPrimaryViewToolbar(true);
  }

  /**
   * Typing finds the first matching property label, Enter the next one.
   */
  private void installFind()
  {
    findField.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        // Every edit restarts from the first match (repeat false); changedUpdate reports attribute
        // changes only, so it is ignored.
        find(false);
      }

      public void removeUpdate(DocumentEvent e)
      {
        find(false);
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    // Enter fires the action, and repeat true moves past the current match.
    findField.addActionListener(e -> find(true));
  }

  boolean find(boolean next)
  {
    // Always searches forward, and only the form; the field is hidden in list mode.
    return form.findText(findField.getText(), true, next);
  }

  JTextField getFindField()
  {
    return findField;
  }

  oracle.ide.inspector.PropertyInspector getForm()
  {
    return form;
  }

  public Component getGUI()
  {
    return gui;
  }

  public Component getToolbar()
  {
    return toolbar;
  }

  public String getTitleName()
  {
    return InspectorArb.getString(InspectorArb.TITLE);
  }

  /**
   * The Inspector's commands are handled by its manager while the window is active.
   */
  public Controller getController()
  {
    return InspectorManager.getInspectorManager();
  }

  public Context getContext()
  {
    // A fresh copy naming this window as the view, so callers never change the stored context.
    Context c = new Context(context);
    c.setView(this);
    return c;
  }

  /**
   * Shows the selection of an inspected view, unless the window is pinned.
   */
  public void viewSelectionChanged(Context newContext)
  {
    // Ignoring this window's own selection keeps it from inspecting itself.
    if (newContext == null || isPinned() || newContext.getView() == this)
    {
      return;
    }
    InspectorManager manager = InspectorManager.getInspectorManager();
    View view = newContext.getView();
    // A view the manager declines leaves the current display as it is; a null view or a missing
    // manager lets the selection through.
    if (view != null && manager != null && !manager.supportsInspection(view))
    {
      return;
    }
    inspect(newContext);
  }

  private void inspect(Context newContext)
  {
    context = new Context(newContext);
    MultiInspectable multiInspectable = InspectorFactory.getInstance().getMultiInspectable(context);
    // An empty result empties the window instead of keeping the previous properties.
    if (multiInspectable.getSize() == 0)
    {
      clear();
      return;
    }
    // With several objects no single inspectable is kept, so getCustomizer and
    // getAdditionalTabPages give null.
    inspectable = (multiInspectable.getSize() == 1) ? multiInspectable.getInspectable(0) : null;
    Element[] selection = context.getSelection();
    // Help and the auto-expand key come from the first selected element, or from the node when the
    // selection is null or empty; two selected elements of class X give autoExpandKey X's full
    // name.
    Object first = (selection != null && selection.length > 0) ? selection[0] : context.getNode();
    helpInfo = (first instanceof Helpable) ? ((Helpable) first).getHelpInfo() : null;
    autoExpandKey = (first != null) ? first.getClass().getName() : "";
    PropertyModel model = multiInspectable.getPropertyModel();
    // Only a model without subjects is given the context, so subjects it already holds are kept.
    if (model instanceof IdePropertyModel && ((IdePropertyModel) model).getSubjects() == null)
    {
      ((IdePropertyModel) model).setContext(context);
    }
    // Runs after setContext, since the subjects it watches are read from the model.
    monitor(model);
    if (listPage != null)
    {
      listPage.setUnderlyingPropertyModel(model);
    }
    else if (equalPropertyModel(model))
    {
      // The same model is already shown, so only its editors are updated instead of the whole form
      // being reset.
      form.updatePropertyEditors(model);
    }
    else
    {
      form.setPropertyModel(model);
      // Pages come from the inspectable chosen above, so they are null when several objects are
      // inspected.
      form.setAdditionalTabPages(getAdditionalTabPages());
    }
    // The target's display name serves as both the monitored title and the status line.
    String target = model.getTargetDisplayName();
    targetMonitor.title(target);
    setStatus(target);
  }

  /**
   * Watches the inspected subjects: an update from one of them shows its values again.
   */
  private void monitor(PropertyModel model)
  {
    targetMonitor.reset();
    if (!(model instanceof IdePropertyModel))
    {
      return;
    }
    Subject[] subjects = ((IdePropertyModel) model).getSubjects();
    for (int i = 0; subjects != null && i < subjects.length; i++)
    {
      // Subjects the registry marks as not observable are left unwatched.
      if (NotObservableSubjectRegistry.instance().isObservable(subjects[i]))
      {
        targetMonitor.monitor(subjects[i], true);
      }
    }
  }

  /**
   * Shows the inspected objects again, after the events in progress.
   */
  void restorePinTarget(boolean force)
  {
    // Captured now; if inspect or clear replaces the context before the deferred run, the run does
    // nothing, so it never shows an older selection.
    final Context inspected = context;
    SwingUtilities.invokeLater(() -> {
      if (inspected != null && inspected == context)
      {
        inspect(inspected);
      }
    });
  }

  void updateURL(URL newURL, URL oldURL)
  {
    // An unknown old URL leaves the map unchanged.
    Context target = urlTargets.remove(oldURL);
    if (target != null)
    {
      urlTargets.put(newURL, target);
    }
  }

  void disposeURLs()
  {
    urlTargets.clear();
  }

  void clearPinTargets()
  {
    setPinned(false);
  }

  /**
   * Empties the window.
   */
  void clear()
  {
    targetMonitor.reset();
    context = null;
    inspectable = null;
    helpInfo = null;
    // Both pages are emptied, whichever one is showing.
    form.setPropertyModel(null);
    form.setAdditionalTabPages(null);
    if (listPage != null)
    {
      listPage.setUnderlyingPropertyModel(null);
    }
    setStatus(null);
  }

  boolean isVisible()
  {
    // True only while the panel is in a hierarchy that is on screen.
    return gui.isShowing();
  }

  void showCustomizer()
  {
    Customizer customizer = getCustomizer();
    // A customizer that is not a Component, or none at all, shows nothing; otherwise it becomes
    // the message of a plain modal dialog over the window.
    if (customizer instanceof Component)
    {
      JOptionPane.showMessageDialog(gui, customizer, InspectorArb.getString(InspectorArb.CUSTOMIZER),
                                    JOptionPane.PLAIN_MESSAGE);
    }
  }

  /**
   * While on, the pointer over the toolbar grows the window over the editors.
   */
  void enableOrDisableAutoExtend(boolean on)
  {
    autoExtend = on;
    // Removed first, so repeated calls with true never register the listener twice.
    toolbar.removeMouseListener(autoExpandListener);
    if (on)
    {
      toolbar.addMouseListener(autoExpandListener);
    }
  }

  /**
   * The size the user last gave the window for this kind of target, else the form's.
   */
  public Dimension getAutoExpandSize(int side)
  {
    if (!autoExtend)
    {
      return null;
    }
    Dimension size = autoExpandSizes.size(autoExpandKey, side);
    // The form's size is computed from the window's current size for that side.
    return (size != null) ? size : form.autoExpandSize(gui.getSize(), side);
  }

  public void autoExpandSizeChanged(Dimension size, int side)
  {
    // Stored under the current autoExpandKey and side: after the user sizes the window to 400x300
    // on a side for class X, later X targets on that side get 400x300.
    autoExpandSizes.put(side, autoExpandKey, size);
  }

  boolean isAutoExtend()
  {
    return autoExtend;
  }

  void showHelp()
  {
    if (helpInfo != null)
    {
      HelpSystem.getHelpSystem().showHelp(helpInfo);
    }
  }

  public void updateHelp(HelpInfo helpInfo)
  {
    // Replaces the help that inspect took from the selection, until the next inspect or clear.
    this.helpInfo = helpInfo;
  }

  public oracle.bali.inspector.PropertyInspector getPropertyInspector()
  {
    // Null when list mode is off; the form is reached through getForm.
    return listPage;
  }

  public Customizer getCustomizer()
  {
    return (inspectable != null) ? inspectable.getCustomizer() : null;
  }

  public Component[] getAdditionalTabPages()
  {
    return (inspectable != null) ? inspectable.getAdditionalTabPages() : null;
  }

  public boolean isStatusVisible()
  {
    return status.isVisible();
  }

  public void setStatusVisible(boolean visible)
  {
    status.setVisible(visible);
  }

  public void setStatus(String text)
  {
    // Null or empty text shows a space, so the label keeps its one-line height instead of
    // collapsing.
    status.setText((text != null && text.length() > 0) ? text : " ");
  }
}
