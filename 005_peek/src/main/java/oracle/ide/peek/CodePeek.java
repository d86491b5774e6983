/*
 * Shows a read-only, syntax-aware snippet of source text inside a peek palette. The constructor
 * builds the editor pane that the base class wraps, makes the pane swallow mouse clicks and hides
 * its caret. setText strips the indentation shared by the non-blank lines before loading the text,
 * then returns the pane to read-only.
 */
package oracle.ide.peek;

import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.text.DefaultCaret;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.ghost.UIConstants;

final public class CodePeek extends Peek {
  
  /**
   * This is the same object as the base class's content component, cast once so that editor
   * methods need no cast later.
   */
  private BasicEditorPane ep;
    
  public CodePeek(JComponent comp, String fileName) {
    super(comp, new BasicEditorPane());
    ep = (BasicEditorPane) getContentComponent();
    ep.putClientProperty(UIConstants.VETO_CONVERSION, Boolean.TRUE);
    if (fileName != null) {
      ep.setLanguageSupport(fileName);
    }
    // Consuming every click, press and release keeps the caret from moving or selecting text when
    // the snippet is clicked.
    ep.setCaret(new DefaultCaret() {
        public void mouseClicked(MouseEvent me) {
          me.consume();
        }
        public void mousePressed(MouseEvent me) {
          me.consume();
         }
        public void mouseReleased(MouseEvent me) {
          me.consume();
        }       
      });
    ep.getCaret().setVisible(false);
  }
  
  public void setText(String text) {
    text = trimCommonWhitespace(text);
   
    // The pane is editable only while the text loads; the caret goes to offset 0 so the view
    // starts at the top.
    ep.setEditable(true);
    ep.setText(text);
    ep.setCaretPosition(0);
    ep.setEditable(false);
  }
  
  
  // Returns @param text, with common leading whitespace removed from all lines
  private static String trimCommonWhitespace(String text) {
    // Delimiters come back as their own "\n" tokens, so blank lines show up as newline tokens in a
    // row, and firstLine counts those tokens too.
    StringTokenizer st = new StringTokenizer(text, "\n", true);
    String startSeq = "";
    int firstLine = 0;
    
    //initialize startSeq and update firstLine to the first non-empty line
    while (true) {
      if (!st.hasMoreTokens()) {
        return text;
      }
      String line = st.nextToken();
      firstLine++;
      if (line.equals("\n")) {
        continue;
      }
      
      for (int i = 0; i < line.length(); i++) {
        char c = line.charAt(i);
        if (!Character.isWhitespace(c)) {
          break;
        }
        startSeq += c;
      }
      break;
    }
  
    // If the first non-blank line has no indentation, or there is no non-blank line at all, the
    // text comes back unchanged, trailing whitespace included.
    if (startSeq.length() == 0) return text;
    
    while (st.hasMoreTokens()) {
      String line = st.nextToken();
     
      if (line.equals("\n")) {
        continue;
      }
      // The prefix shrinks to the run it shares with each later line. For "    if (x)\n
      // y();\n    }" it stays four spaces, and the result is "if (x)\n  y();\n}".
      int len = Math.min(line.length(), startSeq.length());
      
      for (int i = 0; i < len; i++) {
        char cl = line.charAt(i);
        char cs = startSeq.charAt(i);
        if (cl != cs) {
          startSeq = line.substring(0, i);
          break;
        }
      }
    }
    StringBuffer sb = new StringBuffer();
    st = new StringTokenizer(text, "\n", true);
    
    // copy the beginning lines which were skipped over in the initialization of startSeq unchanged
    for (int i = 0; i < firstLine - 1; i++) {
      sb.append(st.nextToken());
    }
    while (st.hasMoreTokens()) {
      String line = st.nextToken();
      
      if (line.equals("\n")) {
        sb.append("\n");
        continue;
      }
      // A line shorter than the prefix is kept whole rather than cut.
      if (line.length() >= startSeq.length()) {
        sb.append(line.substring(startSeq.length()));
      }
      else sb.append(line);
    }
    
    // Only this trimming path drops trailing whitespace, final newlines included.
    while (sb.length() > 0 && Character.isWhitespace(sb.charAt(sb.length()-1))) {
      sb.deleteCharAt(sb.length()-1);
    }
    
    return sb.toString();
  }
  

  public BasicEditorPane getEditor() {
    return ep;
  }
}
