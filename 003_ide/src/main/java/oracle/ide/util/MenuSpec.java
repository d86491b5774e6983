package oracle.ide.util;

/**
 * Describes the menu entry of an editor or wizard: its label, mnemonic
 * and icon (an entry of a resource bundle).
 */
public class MenuSpec
{
  public String label;
  public Integer mnemonic;
  public ArrayResourceBundle iconBundle;
  public int iconKey;

  public MenuSpec(String label, Integer mnemonic, ArrayResourceBundle iconBundle, int iconKey)
  {
    this.label = label;
    this.mnemonic = mnemonic;
    this.iconBundle = iconBundle;
    this.iconKey = iconKey;
  }
}
