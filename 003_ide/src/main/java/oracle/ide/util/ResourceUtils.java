package oracle.ide.util;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;

/**
 * Sets up labels and buttons from resource texts that mark their mnemonic
 * with '&amp;', as in "&amp;Font Name:".
 */
public final class ResourceUtils
{
  private ResourceUtils()
  {
  }

  /**
   * Gives <code>button</code> the text without the marker and the marked
   * letter as its mnemonic.
   */
  public static void resButton(AbstractButton button, String text)
  {
    button.setText(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
  }

  /**
   * Gives <code>label</code> the text without the marker and the marked
   * letter as its mnemonic, and makes it the label of <code>target</code>.
   */
  public static void resLabel(JLabel label, Component target, String text)
  {
    label.setText(StringUtils.stripMnemonic(text));
    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    label.setLabelFor(target);
  }
}
