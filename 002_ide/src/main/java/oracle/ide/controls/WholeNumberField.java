package oracle.ide.controls;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that accepts digits only.  {@link #getValue()} throws
 * <code>NullPointerException</code> when the field holds no number, so
 * callers can tell an empty field from a value.
 */
public class WholeNumberField extends JTextField
{
  /**
   * Creates an empty field <code>columns</code> characters wide.
   */
  public WholeNumberField(int columns)
  {
    super(columns);
    ((AbstractDocument) getDocument()).setDocumentFilter(new DigitFilter());
  }

  /**
   * Creates a field <code>columns</code> characters wide showing
   * <code>value</code>.
   */
  public WholeNumberField(int value, int columns)
  {
    this(columns);
    setValue(value);
  }

  /**
   * Answers the number in the field.
   *
   * @throws NullPointerException if the field holds no number.
   */
  public int getValue()
  {
    Integer value = null;
    try
    {
      value = Integer.valueOf(getText());
    }
    catch (NumberFormatException e)
    {
      // empty or too long: no value
    }
    return value.intValue();
  }

  public void setValue(int value)
  {
    setText(Integer.toString(value));
  }

  /**
   * Drops every character that is not a digit.
   */
  private static final class DigitFilter extends DocumentFilter
  {
    public void insertString(FilterBypass fb, int offset, String text,
                             AttributeSet attr) throws BadLocationException
    {
      super.insertString(fb, offset, digits(text), attr);
    }

    public void replace(FilterBypass fb, int offset, int length, String text,
                        AttributeSet attrs) throws BadLocationException
    {
      super.replace(fb, offset, length, digits(text), attrs);
    }

    private static String digits(String text)
    {
      return text == null ? null : text.replaceAll("[^0-9]", "");
    }
  }
}
