package oracle.ide.util;

/**
 * Finds the first <code>PatternFilter</code> of a list that matches a path.
 * The filters are scanned in list order.
 */
public final class PatternFiltersOptimizer
{
  private PatternFilter[] _filters;

  /**
   * Sets the filters to scan; <code>null</code> means none.
   */
  public void setPatternFilters(PatternFilter[] filters)
  {
    _filters = filters;
  }

  /**
   * Answers the earliest filter that matches <code>path</code>, or
   * <code>null</code> if none does.
   */
  public PatternFilter getMatchingFilter(String path)
  {
    if (_filters != null)
    {
      for (PatternFilter filter : _filters)
      {
        if (filter != null && filter.matches(path))
        {
          return filter;
        }
      }
    }
    return null;
  }
}
