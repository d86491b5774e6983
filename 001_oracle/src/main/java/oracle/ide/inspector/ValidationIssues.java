/*
 * Decorates an inspector editor with a border and tooltip reflecting the property's validation
 * issues, and gives editable text-like editors a focus border. The client property "hasIssues"
 * links the two parts. It is set when an error or warning border is applied and cleared when there
 * are no issues. The focus listener swaps borders only while it is clear, so focus never replaces
 * an issue border. Errors take precedence over warnings; issues of any other severity leave the
 * editor as it was.
 */
package oracle.ide.inspector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import oracle.javatools.status.Issue;
import oracle.javatools.status.Severity;
import oracle.javatools.ui.Borders;
import oracle.javatools.util.ModelUtil;

final class ValidationIssues {
  /**
   * Issue decoration runs first, so the flag the new focus listener reads is already current.
   */
  static void addValidationIssues(Component editor, PropertyInfo property,
                                  Orientation orientation) {
    addValidationIssuesToEditor(editor, property, orientation);
    addFocusBorderToEditor(editor, orientation);
  }

  static void addValidationIssuesToEditor(Component editor,
                                          PropertyInfo property,
                                          Orientation orientation) {
    if (editor == null)
      return;

    // Client properties, borders and tooltips need a JComponent, so other components are skipped.
    if (!(editor instanceof JComponent)) 
      return;
    
    JComponent c = (JComponent)editor;

    Collection<? extends Issue> issues = property.validationIssues();
    // A null collection is handled the same as an empty one.
    if (issues == null || issues.isEmpty()) {
      // Clearing the flag lets the focus listener manage the border again.
      c.putClientProperty(HAS_ISSUES_PROPERTY, null);
      // An editor that already has focus gets the focus border now rather than waiting for its
      // next focusGained; otherwise the saved border is restored.
      if (c.hasFocus() && canHaveFocusBorder(editor))
        attachFocusBorder(c, orientation);
      else
        Borders.restoreBorder(c);
      return;
    }

    // With any error present, warnings are not considered.
    if (hasErrors(issues)) {
      addErrorBorderAndTooltip(c, issues);
      return;
    }

    if (hasWarnings(issues))
      addWarningBorderAndTooltip(c, issues);
  }

  private static boolean hasErrors(Collection<? extends Issue> allIssues) {
    return hasIssuesWithSeverity(allIssues, Severity.ERROR);
  }

  private static boolean hasWarnings(Collection<? extends Issue> allIssues) {
    return hasIssuesWithSeverity(allIssues, Severity.WARNING);
  }

  /**
   * Stops at the first match; an empty collection gives false.
   */
  private static boolean hasIssuesWithSeverity(Collection<? extends Issue> allIssues,
                                               Severity severity) {
    for (Issue issue : allIssues) {
      if (severity.equals(issue.getSeverity()))
        return true;
    }
    return false;
  }

  private static void addFocusBorderToEditor(Component editor,
                                             Orientation orientation) {
    // Only text components and editable combo boxes get the focus listener.
    if (!canHaveFocusBorder(editor))
      return;

    // The final local lets the anonymous listener capture the editor along with orientation.
    final JComponent c = (JComponent)editor;
    editor.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent e) {
        if (c.getClientProperty(HAS_ISSUES_PROPERTY) == null)
          attachFocusBorder(c, orientation);
      }

      public void focusLost(FocusEvent e) {
        if (c.getClientProperty(HAS_ISSUES_PROPERTY) == null)
          Borders.restoreBorder(c);
      }
    });
  }

  private static boolean canHaveFocusBorder(Component editor) {
    if (editor instanceof JTextComponent)
      return true;

    // A non-editable combo box gets no focus border.
    if (editor instanceof JComboBox)
      return ((JComboBox)editor).isEditable();

    return false;
  }

  private static void attachFocusBorder(JComponent c, Orientation orientation) {
    Borders.attachBorder(c, FOCUS_BORDER,
                         Backgrounds.backgroundFor(orientation));
  }

  private static void addWarningBorderAndTooltip(JComponent editor,
                                                 Collection<? extends Issue> issues) {
    editor.putClientProperty(HAS_ISSUES_PROPERTY, true);
    Borders.attachWarningBorder(editor);
    editor.setToolTipText(toolTip(issues, editor.getFont()));
  }

  private static void addErrorBorderAndTooltip(JComponent editor,
                                               Collection<? extends Issue> issues) {
    editor.putClientProperty(HAS_ISSUES_PROPERTY, true);
    Borders.attachErrorBorder(editor);
    editor.setToolTipText(toolTip(issues, editor.getFont()));
  }

  /**
   * Builds an HTML pre block so line breaks survive; issues "a" and "b" give <html><pre
   * style="...">a, a line separator, then b</pre></html>.
   */
  private static String toolTip(Collection<? extends Issue> issues, Font font) {
    StringBuilder b = new StringBuilder("<html><pre ");
    
    b.append(createCSSStyle(font));
    b.append(">");
    
    for (Iterator<? extends Issue> i = issues.iterator(); i.hasNext(); ) {
      String message = i.next().getMessage();
      // Issues with an empty or null message contribute nothing to the tooltip.
      if (ModelUtil.hasLength(message)) {
        b.append(message);
        if (i.hasNext())
          b.append(LINE_SEPARATOR);
      }
    }
    b.append("</pre></html>");
    
    return b.toString();
  }

  /**
   * Font Dialog 12 bold gives style="font-family: Dialog ;  font-size: 12pt ; font-weight: 700 ;
   * "; a null font gives style="".
   */
  private static String createCSSStyle(Font font) {
    StringBuilder rule = new StringBuilder("style=\"");
    
    if (font != null) {
      rule.append("font-family: ");
      rule.append(font.getFamily());
      rule.append(" ; ");
      
      rule.append(" font-size: ");
      rule.append(font.getSize());
      rule.append("pt ;");
      
      if (font.isBold())
        rule.append(" font-weight: 700 ; ");
      if (font.isItalic())
        rule.append(" font-style: italic ; ");
    }
    
    rule.append("\"");
    return rule.toString();
  }

  private ValidationIssues() {
  }

  /**
   * Colour of the border drawn around a focused editor that has no issues.
   */
  private static final Color FOCUS_BORDER = new Color(102, 153, 255);
  private static final String LINE_SEPARATOR =
    System.getProperty("line.separator");
  /**
   * Client property key; any non-null value marks the editor as showing an issue border.
   */
  private static final String HAS_ISSUES_PROPERTY = "hasIssues";
}
