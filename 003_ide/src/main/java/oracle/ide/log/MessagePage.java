/*
 * Shows log messages in a read-only styled text pane, collecting appended text under a shared lock
 * and handing it to the Swing event thread through a one-shot 250 ms timer. logMsg adds text to a
 * StringBuffer and records each StyledMessage's offset against the length that includes text not
 * yet shown. The TimerListener moves the buffer into _toAppend, then on the event thread writes it
 * to an optional timestamped disk log and appends it to the document, trimming leading lines past
 * the configured maximum. A sorted list of styled ranges, with links kept in a second sorted list,
 * follows the document offsets as text is trimmed. It drives character attributes, the link
 * cursor, link clicks and accessible hyperlinks, while a controller and context-menu listener
 * supply copy, select-all, save, wrap, and find.
 */
package oracle.ide.log;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleHyperlink;
import javax.accessibility.AccessibleHypertext;
import javax.accessibility.AccessibleText;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.StyledDocument;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.config.EnvironOptions;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controls.JAutoScrollPane;
import oracle.ide.controls.WaitCursor;
import oracle.ide.controls.WrappingTextPane;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.help.HelpInfo;
import oracle.ide.keyboard.KeyUtil;
import oracle.ide.layout.ViewId;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resource.EnvironOptionsArb;
import oracle.ide.resource.LogArb;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.search.TextComponentSearchSupport;

/**
 * This is a base class for log pages that show messages.
 */
public class MessagePage extends AbstractLogPage
{
    public static final String MESSAGE_PAGE_ID = "MessagePage";
    /**
     * Shared by all pages; openLogFile uses it to add a fourteen-digit local timestamp to the log
     * file base name, so each reopen produces a new file.
     */
    private static
        final SimpleDateFormat logDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private static final String NAME = LogArb.getString(LogArb.MESSAGE_PAGE_NAME);

    /**
     * Static, so it is shared by every page; saveToFile uses it to start the next save dialog at
     * the URL chosen last.
     */
    private static URL _lastSaveToFileURL = null;

    /**
     * Looked up or created once per class load; the context menu item, the controller's
     * handleEvent and update all compare against this id.
     */
    private static final int WRAP_LOG_LINE_CMD_ID =
        Ide.findOrCreateCmdID("WRAP_LOG_LINE_CMD_ID");

    /**
     * Line breaks are counted and searched as this single character, both for the document text
     * and for incoming messages.
     */
    private static final char EOL = '\n';

    /**
     * Assigned the same object as _component in createTextComponent; both stay null until getGUI
     * has built the component.
     */
    protected JTextComponent _textComponent;   // just a copy of _component
    private JTextComponent _component;
    /**
     * For a JTextArea this is read back from the area; for the styled pane it is counted
     * incrementally from appended text and decreased on deletion. appendToTextComponent compares
     * it with the maximum to decide trimming.
     */
    private int _lineCount;
    /**
     * Lines removed since the document was last replaced; once it exceeds 5000 the document is
     * rebuilt and this is reset to zero.
     */
    private int _deletedLines;
    protected JAutoScrollPane _scrollPane;
    /**
     * Refers to the same pane as _scrollPane; being non-null is the marker that the GUI has been
     * built, checked by clearAll, getGUI and the timer's run.
     */
    private JScrollPane _privateScrollPane;
    private Timer _timer;
    private Controller _baseController;
    /**
     * Opened lazily by checkLogOpen and closed by closeLogFile; _diskLogFileName is the base name,
     * and null there turns disk logging off.
     */
    private PrintStream _diskLogFile;
    private String _diskLogFileName;
    private TextComponentSearchSupport searchSupport;

    /**
     * Guards _currentBuffer, _toAppend, _styles, _hrefs and _hrefsToHyperlink; it is created in
     * the instance initializer at the end of the class.
     */
    private Object _lock;

    /**
     * Text from logMsg collects in _currentBuffer; the timer moves it into _toAppend, which the
     * event thread appends and then resets to null.
     */
    private StringBuffer _currentBuffer;
    private String _toAppend;

    /**
     * Kept sorted by start offset and, through addStyle, free of overlaps; _hrefs holds just the
     * Href entries, sorted the same way.
     */
    private List _styles;
    private List _hrefs;
    /**
     * Sorts StyledMessage objects by start offset and Integer objects by their value, so
     * binarySearch can look up a bare offset in _styles or _hrefs.
     */
    private static Comparator _styleComparator = new Comparator()
            {
                public int compare(Object o1, Object o2)
                {
                    return getSortValue(o1) - getSortValue(o2);
                }
        
                // Any other object type sorts as offset 0.
                private int getSortValue(Object o)
                {
                    if (o instanceof StyledMessage)
                        return ((StyledMessage) o).getStartOffset();
                    else if (o instanceof Integer)
                        return ((Integer) o).intValue();
                    else
                        return 0;
                }
            };

    /**
     * Lazily filled by the accessible context's getLink; removeHref takes entries out and clears
     * the Hyperlink so it reports itself invalid.
     */
    private Map _hrefsToHyperlink;

    public MessagePage()
    {
        this(new ViewId(MESSAGE_PAGE_ID, NAME));
    }

    protected MessagePage(ViewId viewId)
    {
        this(viewId, null);
    }

    protected MessagePage(ViewId viewId, Icon icon)
    {
        this(viewId, icon, true);
    }

    public MessagePage(ViewId viewId, Icon icon, boolean addPage)
    {
        this(viewId, icon, addPage, true);
    }

    /**
     * Every other constructor ends here; the defaults they pass are a null icon and addPage and
     * showStyledText set to true.
     */
    protected MessagePage(ViewId viewId, Icon icon, 
                          boolean addPage, boolean showStyledText)
    {
        super(viewId, icon, addPage);
        // Fires once, 250 ms after logMsg starts it; messages logged while it is running join the
        // same flush.
        _timer = new Timer(250, new TimerListener());
        _timer.setRepeats(false);
        _baseController = new MessagePaneBaseController();
        // Register a listener that fills the context menu
        ContextMenu cm = LogManager.getLogManager().getContextMenu();
        IdeAction action =
            IdeAction.get(WRAP_LOG_LINE_CMD_ID, null,
                          LogArb.getString(LogArb.WRAP_LINE),
                          null, LogArb.getInteger(LogArb.WRAP_LINE_MNEMONIC), null, null, true);
        // Marks the wrap action as a check item; the controller's update sets its checked state
        // from getWrapLines.
        action.putValue("Check", Boolean.TRUE);
        cm.addContextMenuListener(new ContextMenuListener()
        {
            public boolean handleDefaultAction(Context context)
            {
                return false;
            }
            
            public void menuWillShow(ContextMenu popup)
            {
                if (popup == null)
                    return;

                Context ctxt = popup.getContext();
                if (ctxt == null || ctxt.getView() != MessagePage.this)
                    return;
                
                // These command ids are the same ones MessagePaneBaseController handles and
                // enables, so each item's behavior and enabled state come from that controller.
                JMenuItem copyMenu =
                    popup.createMenuItem(IdeAction.find(18),
                                         MenuConstants.WEIGHT_EDIT_COPY);
                JMenuItem selectAllMenu =
                    popup.createMenuItem(IdeAction.find(22),      
                                         MenuConstants.WEIGHT_EDIT_SELECT_ALL);
                JMenuItem wrapLines =
                    popup.createMenuItem(IdeAction.find(WRAP_LOG_LINE_CMD_ID),
                                                    1.0f);
                JMenuItem saveAsMenu =
                    popup.createMenuItem(IdeAction.find(12),
                                                    MenuConstants.WEIGHT_LOG_WINDOW_SAVE_AS);
                JMenuItem findMenu =
                       popup.createMenuItem(IdeAction.find(23),                                      
                                                   1.0f);
                popup.add(copyMenu, MenuConstants.SECTION_EDIT_CTXT_MENU);
                popup.add(selectAllMenu, MenuConstants.SECTION_EDIT_CTXT_MENU);
                popup.add(wrapLines, MenuConstants.SECTION_LOG_WINDOW_CTXT_MENU);
                popup.add(saveAsMenu, MenuConstants.SECTION_LOG_WINDOW_CTXT_MENU);
                popup.add(findMenu, MenuConstants.SECTION_LOG_WINDOW_CTXT_MENU);
                
            }

            public void menuWillHide(ContextMenu popup)
            {
            }
        });
    }
    
    /**
     * Deferred with invokeLater so the prompt is shown on the event thread after the current event
     * finishes. The search support is created on first use and reused, and its title is set again
     * on each call so it follows the current page title.
     */
    private void showFindDialog(final Context context)
    {
        Runnable runnable = new Runnable() {
            public void run() {
            if (searchSupport == null)
            {
                searchSupport =  new TextComponentSearchSupport(_component) ;
            }
            searchSupport.setSearchForwardsTitle(LogArb.format(LogArb.SEARCH_PROMPT_TITLE, getTitleName()));
            searchSupport.showSearchPrompt();
            }
        }; 
        EventQueue.invokeLater(runnable);
    }
    
    
    /**
     * The save dialog starts at the last saved URL; a non-zero return from showSaveDialog or a
     * null URL ends the method without writing. The stream uses the configured encoding, or the
     * platform default when none is set. Any exception prints a stack trace and shows an error
     * dialog naming the URL, and the wait cursor is hidden on both paths.
     */
    private void saveToFile(Context context)
    {
        String title = LogArb.getString(LogArb.SAVE_AS_TITLE);
        URLChooser chooser = DialogUtil.newURLChooser(context);
        chooser.setHelpID("f1_idedsaveasrename_html");
        if(_lastSaveToFileURL != null)
            chooser.setSelectedURL(_lastSaveToFileURL);
        if(chooser.showSaveDialog(Ide.getMainWindow(), title) != 0)
            return;
        URL url = chooser.getSelectedURL();
        if(url == null)
            return;
        // Stored before writing, so even a save that later fails sets the starting URL for the
        // next dialog.
        _lastSaveToFileURL = url;
        WaitCursor wc = Ide.getWaitCursor();
        wc.show();
        try
        {
            String encoding = EnvironOptions.getInstance(Preferences.getPreferences()).getEncoding();
            OutputStream os = URLFileSystem.openOutputStream(url);
            PrintStream ps =
                (encoding == null) ? new PrintStream(os) :
                    new PrintStream(os, false, encoding);
            int start = _component.getSelectionStart();
            int end = _component.getSelectionEnd();
            // With a selection from 10 to 25, only those 15 characters are written; with no
            // selection the whole text is.
            if(end - start > 0)
            {
                ps.print(_component.getText(start, end - start));
            }
            else
                ps.print(_component.getText());
            ps.flush();
            ps.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            MessageDialog.error(Ide.getMainWindow(), LogArb.format(LogArb.SAVE_ERROR, url), title, null);
        }
        wc.hide();
    }
    
    public ContextMenu getContextMenu()
    {                

        return LogManager.getLogManager().getContextMenu();
    }

    /**
     * Builds the name as the base name, an underscore, the timestamp and ".log", closing any
     * stream already open. On an IOException the base name is set to null, so checkLogOpen returns
     * false and disk logging stays off until setLogFileName gives a new name.
     */
    private void openLogFile()
    {
        String realName = _diskLogFileName +
            "_" + logDateFormat.format(new Date()) + ".log";
        try
        {
            if (_diskLogFile != null)
                _diskLogFile.close();
            String encoding = EnvironOptions.getInstance(Preferences.getPreferences()).getEncoding();

            OutputStream os = URLFileSystem.openOutputStream(URLFactory.newFileURL(realName));

            // No autoflush, so written text may stay buffered until the stream is closed.
            _diskLogFile = (encoding == null) ? new PrintStream(os) :
                    new PrintStream(os, false, encoding);
        }
        catch (IOException ex)
        {
            // Couldn't open the log file
            _diskLogFileName = null;
            MessageDialog.error(Ide.getMainWindow(),
                                EnvironOptionsArb.format(EnvironOptionsArb.LOG_FILE_ERROR, realName),
                                EnvironOptionsArb.getString(EnvironOptionsArb.LOG_FILE_ERROR_TITLE),
                                null);
        }
    }

    /**
     * Setting the field to null makes the next checkLogOpen open a new file with a fresh
     * timestamp.
     */
    private void closeLogFile()
    {
        if (_diskLogFile != null)
        {
            _diskLogFile.close();
        }
        _diskLogFile = null;
    }

    /**
     * Returns true only when a stream is open or could be opened now; a failed open has cleared
     * the name, which the final check turns into false.
     */
    protected boolean checkLogOpen()
    {
        if (_diskLogFileName == null)
            return false;

        if (_diskLogFile == null)
            openLogFile();

        return (_diskLogFileName != null);
    }

    /**
     * Passing the current name keeps the open stream; a different name closes it and the next
     * checkLogOpen opens a file under the new name; null turns disk logging off.
     */
    protected void setLogFileName(String fn)
    {
        // Close the current log file only if the name changes
        if (! java.util.Objects.equals(fn, _diskLogFileName))
            closeLogFile();
        _diskLogFileName = fn;
    }


    /**
     * Does nothing before the GUI exists. Closing the log file means later output goes to a newly
     * timestamped file, if a name is still set; the text and all style and link records are then
     * cleared.
     */
    public void clearAll()
    {
        if (_privateScrollPane == null)
            return;
        closeLogFile();
        clearTextComponent();
    }

    public void addMouseListener(MouseListener listener)
    {
        // Builds the GUI first so _component is non-null before the listener is attached.
        getGUI();
        _component.addMouseListener(listener);
    }

    public void removeMouseListener(MouseListener listener)
    {
        // Before the GUI is built there is nothing to remove, so the call is ignored.
        if (_component != null)
        {
            _component.removeMouseListener(listener);
        }
    }

    public Component getGUI()
    {
        // The component and scroll pane are built once, on the first call; later calls return the
        // same pane.
        if (_privateScrollPane == null)
        {
            createTextComponent();

            _scrollPane = new JAutoScrollPane(_component);
            _privateScrollPane = _scrollPane;

            _privateScrollPane.setBorder(BorderFactory.createEmptyBorder());

            /*
             * Make the log window transparent.
             */
            _privateScrollPane.setOpaque(false);
            _privateScrollPane.getViewport().setOpaque(false);
        }
        return _privateScrollPane;
    }
    
    public HelpInfo getHelpInfo() {
        return new HelpInfo("f1_idelogwindowgen_html");
    }

    public Controller getController()
    {
        return _baseController;
    }

    public void setController(Controller controller)
    {
        _baseController = controller;
    }

    /**
     * May be called from any thread. A StyledMessage's start offset is set to the full text
     * length, counting the shown text and the pending text, so it lines up with the document after
     * the flush. For example, 100 characters shown, 20 in _toAppend and 5 buffered give a start of
     * 125. Its text is then taken and cleared on the message, and a null message is added to the
     * buffer as the text "null".
     */
    protected void logMsg(Object msg)
    {
        synchronized(_lock)
        {
            if (msg instanceof StyledMessage)
            {
                StyledMessage styledMessage = (StyledMessage) msg;
                styledMessage.setStartOffset(getTextLength());
                addStyle(styledMessage);
                msg = styledMessage.getText();
                // help gc
                styledMessage.clearText();
            }
    
            _currentBuffer.append(msg);
        }
        // Started only when idle, so the first message in a quiet period sets a flush 250 ms later
        // and messages arriving in between go into the same flush.
        if (!_timer.isRunning())
        {
            // move the buffered text to _toAppend shortly
            _timer.start();
        }
    }

    private void createTextComponent()
    {
        final WrappingTextPane textPane = createStyledTextPane();
        textPane.setDocument(new DefaultStyledDocument());
        textPane.setEditable(false);
        // The starting wrap setting comes from the shared environment options, which setWrapLines
        // also writes.
        textPane.setLineWrap(EnvironOptions.getInstance(Preferences.getPreferences()).isWrapLogLines());

        MouseInputListener mouseInputListener = new MouseInputAdapter()
            {
                public void mouseMoved(MouseEvent e)
                {
                    Href href = null;
                    try
                    {
                        // Any exception from viewToModel or the lookup leaves href null, which
                        // sets the default cursor.
                        int offset = textPane.getUI().viewToModel(textPane, e.getPoint());
                        href = findHrefByOffset(offset);
                    }
                    catch (Exception ex)
                    {
                    }
                    if (href != null)
                    {
                        textPane.setCursor(href.getCursor());
                    }
                    else
                    {
                        textPane.setCursor(null);
                    }
                }

                public void mouseClicked(MouseEvent e)
                {
                    try
                    {
                        // Only single left-button clicks follow a link; double clicks and other
                        // buttons are left to the text pane. Exceptions from the lookup or from go
                        // are swallowed.
                        if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0 &&
                            e.getClickCount() == 1)
                        {
                            int offset = textPane.getUI().viewToModel(textPane, e.getPoint());
                            Href href = findHrefByOffset(offset);
                            if (href != null)
                            {
                                href.go();
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                    }
                }
            };
        textPane.addMouseListener(mouseInputListener);
        textPane.addMouseMotionListener(mouseInputListener);

        _component = textPane;
        _textComponent = _component;
        KeyUtil.removeCtrlTabFromTraversalKeys(_component);
        _component.setToolTipText(getToolTip());

        /*
         * Make the log window transparent.
         */
        _component.setOpaque(false);

        /*
         * Use a monospaced font with the style and size of a JTextArea's
         * default font.
         */
        Font oldFont = new JTextArea().getFont();
        _component.setFont(new Font("DialogInput",
                                    oldFont.getStyle(), oldFont.getSize()));
    }
    
    /**
     * Subclasses may return their own pane; the append, delete and wrap paths cast a non-JTextArea
     * component to WrappingTextPane.
     */
    protected CustomTextPane createStyledTextPane()
    {
        return new CustomTextPane();
    }

    protected void updateToolTipText()
    {
        _component.setToolTipText(getToolTip());
    }

    /**
     * Reads the wrap flag from whichever component type is installed, matching the two branches
     * used by append and delete.
     */
    protected boolean getWrapLines()
    {
        if (_component instanceof JTextArea)
        {
            return ((JTextArea) _component).getLineWrap();
        }
        return ((WrappingTextPane) _component).getLineWrap();
    }

    /**
     * Besides changing the component, the choice is written to the environment options, where
     * createTextComponent reads the starting value for panes built later.
     */
    protected void setWrapLines(boolean wrap)
    {
        if (_component instanceof JTextArea)
        {
            JTextArea textArea = (JTextArea) _component;
            textArea.setLineWrap(wrap);
            EnvironOptions.getInstance(Preferences.getPreferences()).setWrapLogLines(wrap);
        }
        else
        {
            WrappingTextPane textPane = (WrappingTextPane) _component;
            textPane.setLineWrap(wrap);
            EnvironOptions.getInstance(Preferences.getPreferences()).setWrapLogLines(wrap);
        }
    }

    /**
     * Reads the whole document; if that throws BadLocationException it falls back to the
     * component's own getText.
     */
    protected final String getText()
    {
        try
        {
            Document document = _component.getDocument();
            return document.getText(0, document.getLength());
        }
        catch (BadLocationException e)
        {
            return _component.getText();
        }
    }

    /**
     * Called by the timer's run on the event thread while _lock is held, so the style list cannot
     * change during trimming and attribute updates. After appending, any lines beyond maxLogLines
     * are cut from the front through deleteFromStartOfTextComponent.
     */
    protected void appendToTextComponent(String msg, int maxLogLines)
    {
        if (_component instanceof JTextArea)
        {
            JTextArea textArea = (JTextArea) _component;
            /*
             * NOTE:  append ignores system properties line.separator.
             */
            textArea.append(msg);
            _lineCount = textArea.getLineCount();
            // With 105 lines and a maximum of 100, five lines are deleted, up to the start offset
            // of line index 5.
            if (_lineCount > maxLogLines)
            {
                try
                {
                    int linesToDelete = _lineCount - maxLogLines;
                    int offset = textArea.getLineStartOffset(linesToDelete);
                    deleteFromStartOfTextComponent(linesToDelete, offset);
                }
                catch (BadLocationException e)
                {
                    // getLineStartOffset shouldn't throw here
                }
            }
        }
        else
        {
            WrappingTextPane textPane = (WrappingTextPane) _component;
            Document document = textPane.getDocument();
            int oldDocumentLength = document.getLength();
            try
            {
                document.insertString(oldDocumentLength, msg, null);
            }
            catch (BadLocationException e)
            {
                // shouldn't happen, but ignore it if it does
            }
            // An empty message changes no count. Otherwise the first character in an empty
            // document starts line one and each newline adds a line. For example, "a\nb\n" in an
            // empty document gives 1 + 2 = 3, the third being the empty line after the final
            // newline.
            if (msg.length() > 0)
            {
                if (oldDocumentLength == 0)
                    ++_lineCount; // The first character starts a line
                for (int eol = msg.indexOf(EOL); eol != -1; eol = msg.indexOf(EOL, eol + 1))
                {
                    ++_lineCount;
                }
            }

            /*
             * Set the attributes for the block of text that we just added.
             */
            int newDocumentLength = document.getLength();
            // Applies styles registered by logMsg before their text reached the document, since
            // setAttributes skips ranges beyond the document's end.
            setRecentAttributes(oldDocumentLength, newDocumentLength);
            /*
             * Remove the beginning of the text if it is too long.
             */
            if (_lineCount > maxLogLines)
            {
                // The offset ends just past the linesToDelete-th newline. With text "a\nb\nc",
                // three lines, and a maximum of 2, one line is deleted: the first newline is at 1,
                // so offset becomes 2 and "a\n" is removed.
                int linesToDelete = _lineCount - maxLogLines;
                String text = getText();
                int length = text.length();
                int offset = -1;
                for (int count = 0; count < linesToDelete; ++count)
                {
                    offset = text.indexOf(EOL, offset + 1);
                    if (offset == -1)
                    {
                        offset = length;
                        break;
                    }
                }
                // Point after the linefeed.
                offset += 1;
                deleteFromStartOfTextComponent(linesToDelete, offset);
            }
        }
        // When the message leaves a partial line, the caret goes to the start of that last line;
        // for text "x\nab" the last newline is at 1, so the caret becomes 2.
        if (!msg.endsWith("\n"))
        {
            /*
             * Move the caret to the start of the last line.
             */
            String text = getText();
            int caret = text.lastIndexOf(EOL) + 1;
            _component.setCaretPosition(caret);
        }
    }

    /**
     * Removes characters 0 to offset and updates the line counts. It then scrolls to the bottom,
     * puts the caret at the start of the last line, and shifts the style offsets left by offset
     * through adjustAttributes.
     */
    protected void deleteFromStartOfTextComponent(int linesToDelete,
                                                  int offset)
    {
        if (_component instanceof JTextArea)
        {
            JTextArea textArea = (JTextArea) _component;
            try
            {
                // Replacing the range with null deletes it; the line count is read back from the
                // area rather than computed.
                textArea.replaceRange(null, 0, offset);
                _lineCount = textArea.getLineCount();
                _deletedLines += linesToDelete;
                // More than 5000 lines deleted since the last rebuild causes the document to be
                // replaced by a new one holding the same text.
                if (_deletedLines > 5000)
                    replaceTextComponentDocument();
            }
            catch (Exception e)
            {
                // should never throw the exception
            }
        }
        else
        {
            WrappingTextPane textPane = (WrappingTextPane) _component;
            try
            {
                Document document = textPane.getDocument();
                document.remove(0, offset);
                _lineCount -= linesToDelete;
                _deletedLines += linesToDelete;
                if (_deletedLines > 5000)
                    replaceTextComponentDocument();
            }
            catch (Exception e)
            {
                // should never throw the exception
            }
        }
        // Scrolling to the maximum keeps the view on the newest text after the front has been
        // removed.
        JScrollBar sb = _privateScrollPane.getVerticalScrollBar();
        sb.setValue(sb.getMaximum());
        String text = getText();
        int caret = text.lastIndexOf(EOL) + 1;
        _component.setCaretPosition(caret);
        adjustAttributes(offset);
    }

    /**
     * Copies the current text into a new document of the same kind, PlainDocument for a JTextArea
     * and DefaultStyledDocument otherwise. Because the new document has no attributes, every
     * recorded style is applied again, and the deletion counter restarts at zero.
     */
    protected void replaceTextComponentDocument()
    {
        String text = getText();
        Document document;
        if (_component instanceof JTextArea)
            document = new PlainDocument();
        else
            document = new DefaultStyledDocument();
        _component.setDocument(document);
        _component.setText(text);
        replaceAttributes();
        _deletedLines = 0; // restart the deleted lines count
    }

    /**
     * Empties the text and forgets every style, link and accessible hyperlink, so offsets restart
     * at 0 for later messages.
     */
    protected void clearTextComponent()
    {
        _component.setText("");
        _component.setCaretPosition(0);
        _lineCount = 0;
        clearAttributes();
    }

    /**
     * Href is handled as a StyledMessage; addStyle also files it in _hrefs in sorted order.
     */
    public void addHref(Href href)
    {
        addStyle(href);
    }

    /**
     * Inserts the style at its sorted place and keeps _styles free of overlaps. The style before
     * it is cut off at the new start, and if it ran past the new end, its tail becomes a separate
     * style with the same attributes. For example, a bold [0,20) plus a new [5,10) leaves [0,5),
     * the new [5,10) and a bold [10,20). The new range is applied now if its text is already in
     * the document.
     */
    public void addStyle(StyledMessage styledMessage)
    {
        synchronized(_lock)
        {
            int start = styledMessage.getStartOffset();
            int end = styledMessage.getEndOffset();
    
            int i = Collections.binarySearch(_styles, styledMessage,
                                             _styleComparator);
            // binarySearch returns -(insertion point) - 1 when no entry has the same start; with
            // starts 0, 10 and 20 and a new start of 15 it returns -3, giving i = 2.
            if (i < 0)
                i = -i - 1;
    
            /*
             * If the previousStyle overlaps the styledMessage to be added, then
             * make it end where the styledMessage begins.
             */
            if (i > 0)
            {
                StyledMessage smBefore = (StyledMessage) _styles.get(i - 1);
                int stBeforeEnd = smBefore.getEndOffset();
                if (stBeforeEnd > start)
                {
                    smBefore.setEndOffset(start);
                    // Also split the portion beyond "end" into a new style
                    if (stBeforeEnd > end)
                    {
                        _styles.add(i, new StyledMessage(smBefore.getAttributes(),
                                                         end, stBeforeEnd));
                    }
                }
            }
    
            /*
             * Remove styles that lie within the new style and move up the
             * start offset of a style that overlaps "end" (the last style in
             * the list is left alone).
             */
            while (i < _styles.size() - 1)
            {
                boolean styleRemoved = false;
                StyledMessage smAtPoint = (StyledMessage) _styles.get(i);
                int stAtPointStart = smAtPoint.getStartOffset();
                int stAtPointEnd = smAtPoint.getEndOffset();
                if (end > stAtPointStart)
                {
                    if (end > stAtPointEnd)
                    {
                        _styles.remove(i);
                        if (smAtPoint instanceof Href) {
                            removeHref((Href) smAtPoint);
                        }
                        styleRemoved = true;
                    }
                    else 
                    {
                        // Update the start offset of the next style instead
                        smAtPoint.setStartOffset(end);
                    }
                }
                if (! styleRemoved)
                    break;
            }
    
            _styles.add(i, styledMessage);
    
            // Links get the same sorted insertion in _hrefs so findHrefByOffset can binary search
            // them.
            if (styledMessage instanceof Href)
            {
                i = Collections.binarySearch(_hrefs, styledMessage,
                                             _styleComparator);
                if (i < 0)
                    i = -i - 1;
                _hrefs.add(i, styledMessage);
            }
    
            setAttributes(styledMessage);
        }
    }

    /**
     * Walks up the parent chain from comp and returns the nearest JAutoScrollPane, or null if none
     * encloses it.
     */
    private static JAutoScrollPane getJAutoScrollPane(Component comp)
    {
        Component c;
        for (c = comp; c != null && ! (c instanceof JAutoScrollPane);
             c = c.getParent())
        {
        }
        if (c instanceof JAutoScrollPane)
        {
            return (JAutoScrollPane) c;
        }
        return null;
    }

    /*
     * Set the attributes of the styled messages that correspond to text just
     * added.
     */
    private void setRecentAttributes(int oldDocumentLength,
                                     int newDocumentLength)
    {
        synchronized(_lock)
        {
            // Walks from the highest offsets down and applies each style that starts before the
            // new length. Because the list is sorted and free of overlaps, the first style ending
            // before the old length means every earlier one lies in old text. For example, with
            // old length 100 and new 150, [120,130) and [90,110) are applied and the walk stops at
            // [50,60).
            for (int i = _styles.size() - 1; i >= 0; --i)
            {
                StyledMessage styledMessage = (StyledMessage) _styles.get(i);
                if (styledMessage.getStartOffset() < newDocumentLength)
                {
                    if (styledMessage.getEndOffset() < oldDocumentLength)
                        break;
                    setAttributes(styledMessage);
                }
            }
        }
    }

    /*
     * Update the start and end offsets of StyledMessage instances, or remove
     * the instance if it starts before the deleted text.
     */
    private void adjustAttributes(int offset)
    {
        synchronized(_lock)
        {                
            // Styles starting at or after the cut move left by offset; the others are removed,
            // even when they extend past the cut. With offset 30, [40,50) becomes [10,20) and
            // [25,35) is dropped.
            for (int i = _styles.size() - 1; i >= 0; --i)
            {
                StyledMessage styledMessage = (StyledMessage) _styles.get(i);
                if (styledMessage.getStartOffset() >= offset)
                {
                    styledMessage.updateOffsets(-offset);
                }
                else
                {
                    _styles.remove(i);
                    if (styledMessage instanceof Href) {
                        removeHref((Href) styledMessage);
                    }
                }
            }            
        }
    }
    
    /**
     * Clearing the Hyperlink makes any accessibility client holding it see an invalid link with no
     * actions.
     */
    private void removeHref(Href href) {
        _hrefs.remove(href);
        Hyperlink hyperlink = (Hyperlink) _hrefsToHyperlink.remove(href);
        if (hyperlink != null) {
            hyperlink.clear();
        }        
    }
    

    private void replaceAttributes()
    {
        synchronized(_lock)
        {
            replaceAttributes(_styles);
        }
    }
    
    /**
     * Callers must hold _lock; each recorded style is applied to the current document.
     */
    private void replaceAttributes(List list)
    {
         for (int i = list.size() - 1; i >= 0; --i)
        {
            StyledMessage styledMessage = (StyledMessage) list.get(i);
            setAttributes(styledMessage);
        }
    }
    
    private void clearAttributes()
    {
        synchronized(_lock)
        {
            _styles.clear();
            _hrefs.clear();
            _hrefsToHyperlink.clear();
        }
    }

    /**
     * The range is clipped to the document. With a length of 50, a style [40,60) is applied to
     * [40,50) and one starting at 50 is skipped. The true argument replaces any attributes the
     * range had before.
     */
    private void setAttributes(StyledMessage styledMessage)
    {
        Document document = (_component != null) ? _component.getDocument() : null;
        // Only styled documents take attributes. A JTextArea's plain text is left unstyled. Before
        // the GUI has been built there is no document, and setRecentAttributes applies the style
        // after the first append.
        if (document instanceof StyledDocument)
        {
            int docLength = document.getLength();
            int start = styledMessage.getStartOffset();
            if (start < docLength)
            {
                int end = styledMessage.getEndOffset();
                if (end > docLength)
                    end = docLength;
                AttributeSet attributeSet = styledMessage.getAttributes();
                if (attributeSet != null)
                {
                    StyledDocument styledDocument = (StyledDocument) document;
                    styledDocument.setCharacterAttributes(start, end - start, attributeSet, true);
                }
            }
        }
    }

    /**
     * Find the Href, if any, contained at offset.
     * @param offset offset in this JTextPane
     * @return Href at offset, or null, if none.
     */
    protected Href findHrefByOffset(int offset)
    {
        synchronized(_lock)
        {
            // An Integer key compares by its value against the links' start offsets. With links
            // [10,20) and [30,40), offset 15 gives i = 1 and the link before it contains 15.
            // Offset 30 matches index 1 exactly, fails the test on index 0, then passes at index
            // 1.
            int i = Collections.binarySearch(_hrefs, Integer.valueOf(offset),
                                             _styleComparator);
            if (i < 0)
                i = -i - 1;
    
            if (i > 0)
            {
                Href href = (Href) _hrefs.get(i - 1);
                if (offset >= href.getStartOffset() &&
                    offset < href.getEndOffset())
                {
                    return href;
                }
            }
    
            if (i < _hrefs.size())
            {
                Href href = (Href) _hrefs.get(i);
                if (offset >= href.getStartOffset() &&
                    offset < href.getEndOffset())
                {
                    return href;
                }
            }
        }
        return null;
    }

    /**
     * Handles the commands the page's context menu shows. handleEvent reports a known command as
     * handled even when the component does not exist yet, and update enables each one from the
     * component's state.
     */
    private class MessagePaneBaseController implements Controller
    {
        public boolean handleEvent(IdeAction action, Context context)
        {
            int cmdId = action.getCommandId();
            if (cmdId == 18)
            {
                if (_component != null)
                    _component.copy();
                return true;
            }
            else if (cmdId == 22)
            {
                // Selects the whole text and then copies it to the clipboard.
                if (_component != null)
                {
                    _component.selectAll();
                    _component.copy();
                }
                return true;
            }
            else if (cmdId == 12)
            {
                saveToFile(context);
                return true;
            }
            else if (cmdId == WRAP_LOG_LINE_CMD_ID)
            {
                // The action is a check item, so its state after the click is the new wrap
                // setting.
                setWrapLines(action.getState());
                return true;
            }
            else if (cmdId == 23)
            {
                showFindDialog(context);
                return true;
            }
            return false; // Not handled
        }

        public boolean update(IdeAction action, Context context)
        {
            int cmdId = action.getCommandId();
            if (cmdId == 17)
            {
                // Always disabled on this page
                action.setEnabled(false);
                return true;
            }
            else if (cmdId == 18)
            {
                boolean enabled = false;

                // If there is an active selection, then we enable "copy"
                if (_component != null)
                    enabled = _component.getSelectionEnd() -
                        _component.getSelectionStart() > 0;

                action.setEnabled(enabled);
                return true;
            }
            else if (cmdId == 22)
            {
                // Select-all and save are enabled only once the document has text.
                action.setEnabled((_component != null) &&
                    _component.getDocument().getLength() > 0);
                return true;
            }
            else if (cmdId == 12)
            {
                action.setEnabled((_component != null) &&
                    _component.getDocument().getLength() > 0);
                return true;
            }
            else if (cmdId == WRAP_LOG_LINE_CMD_ID)
            {
                action.setEnabled(true);
                // Keeps the check mark in step with the component's current wrap setting.
                action.setState(getWrapLines());
                return true;
            }
            else if (cmdId == 23)
            {
                action.setEnabled(true);
                return true;
            }
            return false; // Not handled
        }
    }

    /**
     * Accessible view of one Href; after clear() it reports itself invalid, with no actions, null
     * descriptions and objects, and indexes of 0.
     */
    private class Hyperlink extends AccessibleHyperlink
    {
        private Href _href;

        Hyperlink(Href href)
        {
            _href = href;
        }
        
        void clear()
        {
            _href = null;
        }

        public boolean isValid()
        {
            return (_href != null);
        }
 
        public int getAccessibleActionCount()
        {
            if (_href != null)
                return 1;
            return 0;
        }
        
        public boolean doAccessibleAction(int i)
        {
            if (_href != null && i == 0)
            {
                _href.go();
                return true;
            }
            return false;
        }

        public String getAccessibleActionDescription(int i)
        {
            if (_href != null && i == 0)
                return _href.getText();
            return null;
        }
        
        public Object getAccessibleActionObject(int i)
        {
            if (_href != null && i == 0)
                return _href.getURL();
            return null;
        }

        public Object getAccessibleActionAnchor(int i)
        {
            if (_href != null && i == 0)
                return _href.getText();
            return null;
        }

        public int getStartIndex()
        {
            if (_href != null)
                return _href.getStartOffset();
            return 0;
        }

        public int getEndIndex()
        {
            if (_href != null)
                return _href.getEndOffset();
            return 0;
        }
    }

    /**
     * actionPerformed runs when the Swing timer fires; it moves pending text into _toAppend under
     * _lock and queues run on the event thread with invokeLater.
     */
    private class TimerListener implements ActionListener, Runnable
    {
        public void actionPerformed(ActionEvent e)
        {
            synchronized (_lock)
            {
                if (_currentBuffer.length() != 0)
                {
                    _toAppend = _currentBuffer.toString();
                    // A buffer that grew beyond 1024 characters of capacity is replaced with a new
                    // 1024-capacity buffer; a smaller one is emptied and reused.
                    if (_currentBuffer.capacity() > 1024)
                    {
                        // Shrink the _currentBuffer
                        _currentBuffer = new StringBuffer(1024);
                    }
                    else
                    {
                        // Re-use the _currentBuffer
                        _currentBuffer.delete(0, Integer.MAX_VALUE);
                    }
                }
    
                if (_toAppend != null)
                {
                    SwingUtilities.invokeLater(this);
                }
            }
        }


        /*
         * This runs in the event thread.  It writes the pending text to the
         * log file, if one is open, and appends it to the text component
         * while holding _lock.
         */
        public void run()
        {
            // The GUI is built first so text logged before the page was shown still has a
            // component to go into.
            if (_privateScrollPane == null)
                getGUI();
            if (checkLogOpen())
                _diskLogFile.print(_toAppend);
            synchronized (_lock)
            {
                appendToTextComponent(_toAppend,
                        EnvironOptions.getInstance(Preferences.getPreferences()).getMaxLogLines());
                // Reset under the lock so getTextLength stops counting this text once it is in the
                // document.
                _toAppend = null;
            }
        }
    }
    /**
     * Scrolling to a rectangle is skipped while the enclosing JAutoScrollPane has auto-scroll
     * disabled, so appends do not pull the view away from where the user scrolled.
     */
    protected class CustomTextPane extends WrappingTextPane 
    {
      
        
        private AccessibleContextWithHypertext accessibleContextWithHypertext = null;
        
        public void scrollRectToVisible(Rectangle aRect)
        {                       
                JAutoScrollPane jautoScrollPane = getJAutoScrollPane(this);
                if ( jautoScrollPane == null ||
                     !jautoScrollPane.isAutoScrollDisabled() )
                {
                    super.scrollRectToVisible(aRect);
                }
        }
      
        /**
         * Exposes the page's links through the accessibility hypertext interface, with link
         * indexes equal to positions in _hrefs.
         */
        @SuppressWarnings("Inner-class")
        class AccessibleContextWithHypertext extends JEditorPane.AccessibleJEditorPane
                                                    implements AccessibleHypertext
        {
            public AccessibleText getAccessibleText()
            {
                return this;
            }
            
            public int getLinkCount()
            {
                return _hrefs.size();
            }
            
            public AccessibleHyperlink getLink(int linkIndex)
            {
                // The Hyperlink for each Href is created on first request and cached in
                // _hrefsToHyperlink, so later calls return the same object.
                Href href = (Href) _hrefs.get(linkIndex);
                if (href != null)
                {
                    AccessibleHyperlink accessibleHyperlink =
                        (AccessibleHyperlink) _hrefsToHyperlink.get(href);
                    if (accessibleHyperlink == null)
                    {
                        accessibleHyperlink = new Hyperlink(href);
                        _hrefsToHyperlink.put(href, accessibleHyperlink);
                    }
                    return accessibleHyperlink;
                }
                return null;
            }

            public int getLinkIndex(int charIndex)
            {
                // Returns the link's position in _hrefs, or -1 when no link covers the character.
                Href href = findHrefByOffset(charIndex);
                if (href != null)
                    return _hrefs.indexOf(href);
                return -1;
            }
        }

        public AccessibleContext getAccessibleContext()
        {
            // Created once per pane on first request and reused after that.
            if (accessibleContextWithHypertext == null)
                accessibleContextWithHypertext =
                    new AccessibleContextWithHypertext();
            return accessibleContextWithHypertext;
        }

    }
    {
        // Runs after the superclass constructor and before the rest of each constructor, creating
        // the lock, the empty buffer and the empty style and link collections.
        _lock = new Object();
        _currentBuffer = new StringBuffer();
        _toAppend = null;
        _styles = new ArrayList();
        _hrefs = new ArrayList();
        _hrefsToHyperlink = new HashMap();
    }

    /*
     * Length of the document plus the text still waiting to be appended.
     */
    private int getTextLength()
    {                                 
        // Adds the document length, the text in _toAppend and the buffered text, so offsets
        // recorded by logMsg match where the text will land. Before the GUI is built the document
        // counts as empty. logMsg calls this while already holding _lock, which Java monitors
        // allow.
        synchronized(_lock)
        {        
            // The document is empty until the GUI has been built.
            int length = (_component != null) ? _component.getDocument().getLength() : 0;
            if (_toAppend != null)
            {
                // Length of the text waiting to be appended
                length += _toAppend.length();
            }
            // Length of current append string
            length += _currentBuffer.length();
            return length;        
        }        
    }
}
