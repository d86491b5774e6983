package oracle.ide.ceditor.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The code editor settings of the Code Insight and Completion pages, kept in a <code>HashStructure</code>
 * under "InsightOptions" in the settings.
 */
public final class InsightOptions extends HashStructureAdapter
{
  /**
   * The key of these settings in the settings' <code>HashStructure</code>.
   */
  public static final String DATA_KEY = "InsightOptions"; //no-l10n

  private InsightOptions(HashStructure hash)
  {
    super(hash);
  }

  /**
   * Answers the settings kept in <code>storage</code>, creating them when
   * missing.
   */
  public static InsightOptions getInstance(PropertyStorage storage)
  {
    return new InsightOptions(storage.getProperties().getOrCreateHashStructure(DATA_KEY));
  }

  /**
   * Answers the insight popup font family.
   */
  public String getFontFamily()
  {
    return _hash.getString("fontFamily", "Dialog");
  }

  public void setFontFamily(String value)
  {
    _hash.putString("fontFamily", value);
  }

  /**
   * Answers the insight popup font size, 9 to 16.
   */
  public int getFontSize()
  {
    return _hash.getInt("fontSize", 12);
  }

  public void setFontSize(int value)
  {
    _hash.putInt("fontSize", value);
  }

  /**
   * Answers whether completion pops up by itself.
   */
  public boolean getCompletionEnablePopup()
  {
    return _hash.getBoolean("completionEnablePopup", true);
  }

  public void setCompletionEnablePopup(boolean value)
  {
    _hash.putBoolean("completionEnablePopup", value);
  }

  /**
   * Answers the completion popup delay in milliseconds, 100 to 3000.
   */
  public int getCompletionPopupDelay()
  {
    return _hash.getInt("completionPopupDelay", 300);
  }

  public void setCompletionPopupDelay(int value)
  {
    _hash.putInt("completionPopupDelay", value);
  }

  /**
   * Answers whether parameter insight pops up by itself.
   */
  public boolean getParameterEnablePopup()
  {
    return _hash.getBoolean("parameterEnablePopup", true);
  }

  public void setParameterEnablePopup(boolean value)
  {
    _hash.putBoolean("parameterEnablePopup", value);
  }

  /**
   * Answers the parameter popup delay in milliseconds, 100 to 3000.
   */
  public int getParameterPopupDelay()
  {
    return _hash.getInt("parameterPopupDelay", 300);
  }

  public void setParameterPopupDelay(int value)
  {
    _hash.putInt("parameterPopupDelay", value);
  }

  /**
   * Answers whether a single match completes on manual invocation.
   */
  public boolean getInvokeCompleteMatch()
  {
    return _hash.getBoolean("invokeCompleteMatch", true);
  }

  public void setInvokeCompleteMatch(boolean value)
  {
    _hash.putBoolean("invokeCompleteMatch", value);
  }

  /**
   * Answers whether a common prefix completes.
   */
  public boolean getPartialCompleteMatch()
  {
    return _hash.getBoolean("partialCompleteMatch", true);
  }

  public void setPartialCompleteMatch(boolean value)
  {
    _hash.putBoolean("partialCompleteMatch", value);
  }

  /**
   * Answers whether a single match completes while typing.
   */
  public boolean getTypedCompleteMatch()
  {
    return _hash.getBoolean("typedCompleteMatch", false);
  }

  public void setTypedCompleteMatch(boolean value)
  {
    _hash.putBoolean("typedCompleteMatch", value);
  }

  /**
   * Answers whether the list is filtered as the user types.
   */
  public boolean getFilterCompletion()
  {
    return _hash.getBoolean("filterCompletion", true);
  }

  public void setFilterCompletion(boolean value)
  {
    _hash.putBoolean("filterCompletion", value);
  }

  /**
   * Answers whether a single match completes when new data arrives.
   */
  public boolean getNewDataCompleteMatch()
  {
    return _hash.getBoolean("newDataCompleteMatch", false);
  }
}
