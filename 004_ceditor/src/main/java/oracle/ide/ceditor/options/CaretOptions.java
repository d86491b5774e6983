package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Caret Behavior page, kept in a <code>HashStructure</code>
 * under "CaretOptions" in the settings.
 */
public final class CaretOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "CaretOptions"; //no-l10n

  private CaretOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static CaretOptions getInstance(PropertyStorage storage)
  {
    return new CaretOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers whether the caret blinks.
   */
  public boolean getEnableBlink()
  {
    return _hash.getBoolean("enableBlink", true);
  }

  public void setEnableBlink(boolean value)
  {
    _hash.putBoolean("enableBlink", value);
  }

  /**
   * Answers the blink rate in milliseconds, 100 to 2000.
   */
  public int getBlinkRate()
  {
    return _hash.getInt("blinkRate", 500);
  }

  public void setBlinkRate(int value)
  {
    _hash.putInt("blinkRate", value);
  }

  /**
   * Answers the caret shape code (1 to 10) in insert mode.
   */
  public int getInsertShape()
  {
    return _hash.getInt("insertShape", 1);
  }

  public void setInsertShape(int value)
  {
    _hash.putInt("insertShape", value);
  }

  /**
   * Answers the caret shape code (1 to 10) in overwrite mode.
   */
  public int getOverwriteShape()
  {
    return _hash.getInt("overwriteShape", 6);
  }

  public void setOverwriteShape(int value)
  {
    _hash.putInt("overwriteShape", value);
  }

  /**
   * Answers the caret color as RGB.
   */
  public int getCaretColor()
  {
    return _hash.getInt("caretColor", 0xff000000);
  }

  public void setCaretColor(int value)
  {
    _hash.putInt("caretColor", value);
  }

  /**
   * Answers whether a right click moves the caret.
   */
  public boolean getRightClickSelection()
  {
    return _hash.getBoolean("rightClickSelection", true);
  }
}
