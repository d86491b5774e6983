// Stand-in for the missing vendor class oracle.bali.share.nls.StringUtils: mnemonic markers,
// written as '&' before the mnemonic letter ("&&" is a plain '&').
package oracle.bali.share.nls;

/**
 * Reads the mnemonic marker out of label texts.
 */
public final class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * Answers the text without its mnemonic marker.
   */
  public static String stripMnemonic(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? text.replace("&&", "&")
                 : (text.substring(0, i - 1) + text.substring(i)).replace("&&", "&");
  }

  /**
   * Answers the key code of the marked letter, or 0 when the text has none.
   */
  public static int getMnemonicKeyCode(String text)
  {
    int i = mnemonicIndex(text);
    return i < 0 ? 0 : Character.toUpperCase(text.charAt(i));
  }

  private static int mnemonicIndex(String text)
  {
    if (text == null)
    {
      return -1;
    }
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
        {
          return i + 1;
        }
        i++;
      }
    }
    return -1;
  }
}
