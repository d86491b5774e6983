/*
 * Builds peeks for files and reads text out of them. Each entry point resolves a URL to a node and
 * opens it if it was closed. It closes the node again only on the paths that did not hand it out
 * as a text reader. Text is read whole, as a window of lines around a line number, or as a window
 * around a character offset. Code peeks get their indentation trimmed and a widened rectangle;
 * image nodes become a label peek; addHighlight marks a line in a code peek's editor.
 */
package oracle.ide.peek;

import java.awt.Image;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.LinkedList;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.ide.model.ImageNode;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightLayer;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.javatools.util.Pair;

public final class PeekHelper {

  public static CodePeek createCodePeek(JComponent comp, String fileName, String text,
                                        String labelText, Rectangle rect) {
    if (text == null) {
      return null;
    }
    CodePeek peek = new CodePeek(comp, fileName);
    // This changes the caller's rectangle. grow widens it by one pixel on each side and translate
    // shifts it up and left, so (10, 10, 20, 15) becomes (8, 9, 22, 15) before x and y are clamped
    // to be non-negative.
    rect.grow(1, 0);
    rect.translate(-1, -1);

    // this section makes sure the the rectangle does not go negative
    rect.x = Math.max(rect.x, 0);
    rect.y = Math.max(rect.y, 0);
    peek.setRectangle(rect);
    peek.setText(text);
    peek.setLabelText(labelText);
    return peek;
  }

  public static Peek createPeek(URL url, JComponent comp, Rectangle rect) {
    Node node;
    try {
      // Reflection failures while building the node yield null rather than propagating.
      node = NodeFactory.findOrCreate(url);
    } catch (IllegalAccessException e) {
      return null;
    } catch (InstantiationException e) {
      return null;
    }

    boolean opened = false;

    if (!node.isOpen()) {
      try {
        // opened records that this method opened the node and so must close it; a failed open
        // drops the node, so no peek is made.
        node.open();
        opened = true;
      } catch (IOException e) {
        node = null;
      }
    }

    Peek peek = null;

    if (node instanceof TextNode) {
      // For a text node the close step below is skipped, and the node stays open.
      opened = false;
      peek = createTextPeek((TextNode) node, comp, rect);
    } else if (node instanceof ImageNode) {
      peek = createImagePeek((ImageNode) node, comp, rect);
    }

    if (peek != null) {
      // This runs only when a peek was built, so node is non-null here.
      peek.setLabelIcon(node.getIcon());
    }

    if (opened && node != null) {
      try {
        node.close();
      } catch (IOException e) {
        // A close failure discards the peek that was already built.
        e.printStackTrace();
        return null;
      }
    }

    return peek;

  }

  public static Peek createTextPeek(TextNode textNode, JComponent comp,
                                    Rectangle rect) {
    // The short label serves both to choose language support and as the footer text.
    String text = getPeekText(textNode.getURL());
    return createCodePeek(comp, textNode.getShortLabel(), text, textNode.getShortLabel(),
                          rect);
  }

  public static Peek createImagePeek(ImageNode node, JComponent comp,
                                     Rectangle rect) {
    Image image = node.getImage();

    // Returns null when the node has no image; the image peek gets no label text.
    if (image != null) {
      JLabel imageLabel = new JLabel(new ImageIcon(image));
      Peek peek = new Peek(comp, imageLabel);
      peek.setRectangle(rect);
      return peek;
    }
    return null;
  }

  /**
   * Returns null when the URL does not resolve to a readable text node; a line of -1 reads the
   * whole file.
   */
  public static String getPeekText(URL url, int line, int padLines) {

    Reader reader = null;
    Node node;
    try {
      node = NodeFactory.findOrCreate(url);
    } catch (IllegalAccessException e) {
      return null;
    } catch (InstantiationException e) {
      return null;
    }

    boolean opened = false;
    if (!node.isOpen()) {
      try {
        node.open();
        opened = true;
      } catch (IOException e) {
        node = null;
      }
    }

    if (node instanceof TextNode) {
      TextNode tNode = (TextNode) node;
      try {
        reader = tNode.getReader();
        // Once a reader is obtained, the node is no longer closed here, even if this method opened
        // it.
        opened = false;
      } catch (IOException e) {
        reader = null;
      }
    }

    String text = null;
    if (line == -1) {
      text = readWholeNode(reader);
    } else {
      text = readText(reader, line, padLines);
    }

    if (opened) {
      try {
        node.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return text;
  }

  public static void addHighlight(CodePeek peek, int line, String styleName) {
    // Each call adds a new highlight layer to the editor rather than reusing one.
    HighlightLayer hl = peek.getEditor().createHighlightLayer();
    EditorProperties properties = EditorProperties.getProperties();
    HighlightStyle style =
      properties.getHighlightRegistry().lookupStyle(styleName);
    hl.addLineHighlight(style, line);
  }

  /** 
   *  Get a portion of the Text node before and after passed in offset
   * @param url the file to be 'peeked'
   * @param offset the location in the file of the 'peek'
   * @param padLines the number of lines  before and after the offset to peek
   * @return First element, the text, second element, the line containing the offset
   */
  public static Pair<String,Integer> getPeekTextByOffset(URL url, int offset, int padLines) {
    Reader reader = null;
    Node node;
    try {
      node = NodeFactory.findOrCreate(url);
    } catch (IllegalAccessException e) {
      return null;
    } catch (InstantiationException e) {
      return null;
    }

    boolean opened = false;
    if (!node.isOpen()) {
      try {
        node.open();
        opened = true;
      } catch (IOException e) {
        node = null;
      }
    }

    if (node instanceof TextNode) {
      TextNode tNode = (TextNode) node;
      try {
        reader = tNode.getReader();
        opened = false;
      } catch (IOException e) {
        reader = null;
      }
    }

    
    Pair<String,Integer> ret = readTextOffset(reader, offset, padLines);
    
    if (opened) {
      try {
        node.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return ret;
 
  }
  
  private static Pair<String,Integer> readTextOffset(Reader r, int offset, int padLines) {
    if (r == null) {
      return new Pair<String,Integer>(null, 0);
    }
    StringBuffer sb = new StringBuffer();
   
    // The window keeps the line that holds the offset plus up to padLines lines before it.
    int lines = padLines + 1;
    int curOffset = 0;
    int curLine =0;
    LinkedList<String>lineList = new LinkedList<String>(); // to hold up to padLines before offset
    try {
      r = new BufferedReader(r);
      String aLine = ((BufferedReader)r).readLine();
      while (aLine != null) {
        aLine += "\n";
        lineList.addLast(aLine);
        if (lineList.size() > lines) {
          lineList.removeFirst();      
        }
        // Offsets count one character per line break, since readLine drops the terminator and one
        // "\n" is added back.
        curOffset += aLine.length();
        // With lines "ab", "cd", "ef", offset 4 and padLines 1: "ab\n" brings the count to 3, not
        // past 4, and curLine becomes 1. "cd\n" brings it to 6, so the loop stops with curLine 1,
        // the zero-based line of the offset. The tail adds "ef", giving "ab\ncd\nef" and 1. An
        // offset past the end leaves curLine equal to the number of lines read.
        if (curOffset > offset) {
          break;
         
        }
        aLine = ((BufferedReader)r).readLine();
        curLine++;
      }
    
      int endPad = 0;
      aLine = ((BufferedReader)r).readLine();
      while (aLine != null && endPad < padLines) {
        endPad++;
        aLine += "\n";
        lineList.addLast(aLine);
        aLine = ((BufferedReader)r).readLine(); 
      }
         
      for (String line : lineList) {
        sb.append(line);
      }
      
      if (sb.length() > 0 && sb.charAt(sb.length()-1) == '\n') {
        sb.deleteCharAt(sb.length()-1);
      }
    } catch (IOException e) {} finally {
      try {
        if (r != null) {
          r.close();
        }
      } catch (IOException e) {}
    }
    // Empty input yields null text.
    String text = sb.length() > 0? sb.toString() : null;
    return new Pair<String,Integer>(text, curLine);
  }
  public static String getPeekText(URL url) {
    // A line of -1 makes the three-argument form read the whole node, so padLines goes unused.
    return getPeekText(url, -1, -1);
  }

  /**
   * Reads the entire contents of a reader and returns them in a String.
   * @return the contents of reader, or null if IO exception occurred
   */
  private static String readWholeNode(Reader reader) {
     StringBuffer sb = new StringBuffer();

     if (reader == null) {
       return null;
     }
  
     BufferedReader bReader = new BufferedReader(reader);
  
     try {
       // Every line, the last one included, is followed by '\n', so a file without a final newline
       // gains one.
       String s = bReader.readLine();
       while (s != null) {
         sb.append(s);
         sb.append('\n');
         s = bReader.readLine();
       }
     } catch (IOException e) {
       // A read or close failure returns null and discards the partial text.
       return null;
     } finally {
       try {
         bReader.close();
       } catch (IOException e) {
         return null;
       }
     }
  
     return sb.toString();
   }

  /**
   * Reads the lines in the range line - padLines, line + padLines. For instance, with line 2 and
   * padLines 2, read lines 0 - 4.
   */
  private static String readText(Reader r, int line, int padLines) {
    if (r == null) {
      return null;
    }
    String text = "";
    try {
      r = new BufferedReader(r);
      // firstLine is clamped at 0. Lines are joined by '\n' with none trailing, and reading stops
      // after lastLine. A file with fewer lines than firstLine gives the empty string, not null.
      int firstLine = Math.max(0, line - padLines);
      int lastLine = line + padLines;
      int curLine = 0;

      String aLine = ((BufferedReader) r).readLine();
      while (aLine != null && curLine <= lastLine) {
        if (curLine >= firstLine && curLine <= lastLine) {
          if (curLine > firstLine) {
            text += "\n";
          }
          text += aLine;
        }
        aLine = ((BufferedReader) r).readLine();
        curLine++;
      }
    } catch (IOException e) {} finally {
      try {
        if (r != null) {
          r.close();
        }
      } catch (IOException e) {}
    }
    return text;
  }
}
