package oracle.ide.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A resource bundle whose entries are looked up by position. Each
 * subclass returns its entries from {@link #getContents()}; the key of
 * an entry is its index in that array. The contents are read lazily on
 * the first lookup, because each bundle class creates its static bundle
 * instance before its own <code>contents</code> array is initialised.
 */
public abstract class ArrayResourceBundle extends ResourceBundle
{
  private Object[] _contents;

  /**
   * Returns the entries of this bundle, in key order.
   */
  protected abstract Object[] getContents();

  /**
   * Returns the entry at the given position, or the parent bundle's
   * entry when this bundle has none there.
   */
  public Object getObjectImpl(int key)
  {
    if (_contents == null)
    {
      _contents = getContents();
    }
    Object value = _contents != null && key >= 0 && key < _contents.length ? _contents[key] : null;
    if (value == null && parent instanceof ArrayResourceBundle)
    {
      value = ((ArrayResourceBundle) parent).getObjectImpl(key);
    }
    return value;
  }

  public String getStringImpl(int key)
  {
    Object value = getObjectImpl(key);
    return value != null ? value.toString() : null;
  }

  public char getCharImpl(int key)
  {
    String value = getStringImpl(key);
    return value != null && value.length() > 0 ? value.charAt(0) : 0;
  }

  public char getMnemonicImpl(int key)
  {
    return getCharImpl(key);
  }

  /**
   * Returns a one-letter entry as its key code (the upper-case letter),
   * or a numeric entry as its number; null when the entry is empty.
   */
  public Integer getIntegerImpl(int key)
  {
    String value = getStringImpl(key);
    if (value == null || value.length() == 0)
    {
      return null;
    }
    if (value.length() == 1)
    {
      return Integer.valueOf(Character.toUpperCase(value.charAt(0)));
    }
    return Integer.valueOf(value.trim());
  }

  public String formatImpl(int key, Object[] arguments)
  {
    String pattern = getStringImpl(key);
    return pattern != null ? MessageFormat.format(pattern, arguments) : null;
  }

  public String formatImpl(int key, Object argument0)
  {
    return formatImpl(key, new Object[] { argument0 });
  }

  public String formatImpl(int key, Object argument0, Object argument1)
  {
    return formatImpl(key, new Object[] { argument0, argument1 });
  }

  public String formatImpl(int key, Object argument0, Object argument1, Object argument2)
  {
    return formatImpl(key, new Object[] { argument0, argument1, argument2 });
  }

  /**
   * Returns the icon at the class-path path held by the entry; no icon
   * for an empty entry, and a blank placeholder when the image is not
   * on the class path.
   */
  public Icon getIconImpl(int key)
  {
    Image image = getImageImpl(key);
    return image != null ? new ImageIcon(image) : null;
  }

  public Image getImageImpl(int key)
  {
    String path = getStringImpl(key);
    if (path == null || path.length() == 0)
    {
      return null;
    }
    URL url = getClass().getResource(path);
    if (url == null)
    {
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }
    return new ImageIcon(url).getImage();
  }

  protected Object handleGetObject(String key)
  {
    try
    {
      return getObjectImpl(Integer.parseInt(key));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  public Enumeration<String> getKeys()
  {
    getObjectImpl(0);
    java.util.List<String> keys = new java.util.ArrayList<String>();
    for (int i = 0; _contents != null && i < _contents.length; i++)
    {
      keys.add(String.valueOf(i));
    }
    return Collections.enumeration(keys);
  }
}
