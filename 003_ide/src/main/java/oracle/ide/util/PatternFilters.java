package oracle.ide.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;

/**
 * <p>The class <code>PatternFilters</code> persists an array of 
 * <code>PatternFilter</code> objects in a <code>HashStructure</code> and 
 * uses the <code>PatternFiltersOptimizer</code> class for optimized
 * <code>PatternFilter</code> traversal. These filters can be evaluated for
 * whether a given string matches them. This class provides convenience
 * methods for manipulating the filters in the underlying
 * <code>HashStructure</code>.</p>
 * 
 * <p>The key looked up in the underlying <code>HashStructure</code> is
 * "pattern-filters". The value is a <code>ListStructure</code> such that each
 * element of that list is a <code>String</code> representing a
 * <code>PatternFilter</code>. See <code>PatternFilter.fromStr(String)</code>
 * and <code>PatternFilter.toStr()</code> for details on the string format.</p>
 * 
 * <p>A <code>PatternFilter</code> is either an include filter (if
 * <code>PatternFilter.isInclude()</code> is <code>true</code>) or an exclude
 * filter (otherwise).</p>
 *
 * @see PatternFilter
 */
@SuppressWarnings( "unchecked" )
public final class PatternFilters extends HashStructureAdapter
{

  /**
   * The key into which the list of pattern-filters is stored in the 
   * HashStructure.
   */
    public static final String DATA_KEY = "pattern-filters"; //no-l10n

    /**
     * Cached parse of the stored list. Every change to it must also be passed to _optimizer,
     * because matching goes through the optimizer.
     */
    private transient PatternFilter[] _filters;
  
  private transient PatternFiltersOptimizer _optimizer = new PatternFiltersOptimizer();

    private PatternFilters(HashStructure contentSetHash)
    {
      super(contentSetHash);
        
        // An instance starts from the filter strings already stored in the hash.
        refreshFilters();
    }

    private void refreshFilters()
    {
        // A missing list gives null filters. An empty stored list gives an empty array.
        ListStructure list = _hash.getListStructure(DATA_KEY);
        
        if(list != null)
        {
            ArrayList filters = new ArrayList();
            
            for(Iterator iter = list.iterator(); iter.hasNext();)
            {
                filters.add(PatternFilter.fromStr(iter.next().toString()));
            }
            
            _filters = toArray(filters);
        }
        else
        {
            _filters = null;
        }
        
    _optimizer.setPatternFilters(_filters);
    }

    /** 
     * Creates an instance of <code>PatternFilters</code> that operates on the 
     * specified <code>HashStructure</code>.
     * 
     * @param contentSetHash  The <code>HashStructure</code> to use to store
     *                        <code>PatternFilter</code> objects.
     */
    public static PatternFilters getInstance(HashStructure contentSetHash)
    {
        // Each call builds a new adapter with its own cached array. Instances over the same hash
        // do not share it.
        return new PatternFilters(contentSetHash);
    }

    @Override
    public Object copyTo(Object target)
    {
        PatternFilters copy = (PatternFilters) super.copyTo(target);
        
        // The copy's cached array and optimizer are rebuilt from the copy's own hash after the
        // superclass copy.
        copy.refreshFilters();

        return copy;
    }

    /**
     * Answers a copy of the <code>PatternFilter</code> objects to consider.
     * 
     * @return  the <code>PatternFilter</code> objects to consider, or 
     *          <code>null</code>.
     */
    public PatternFilter[] getFilters()
    {
        try
        {
            // The clone is shallow. Callers can reorder the returned array without affecting this
            // instance, but the elements are shared.
            return _filters != null ? _filters.clone() : null;
        }
        catch(Throwable t)
        {
            // rethrow always throws, so this throw only gives the method an exit.
            throw rethrow(t); //can never happen.
        }
    }

    /**
     * Sets <code>PatternFilter</code> objects to consider.
     * 
     * @param filters   An array of <code>PatternFilter</code> objects to 
     *                  consider, or <code>null</code>.
     * 
     * @throws IllegalArgumentException   If any element of <code>filters</code> 
     *                                    is <code>null</code>.
     */
    public void setFilters(PatternFilter[] filters)
    {
        if(filters!=null)
        {
            // Null elements are rejected before any state changes, so a bad array leaves the
            // filters untouched.
            for(int i = 0, n = filters.length; i < n; i++ )
            {
                if(filters[i] == null)
                {
                    throw new IllegalArgumentException();
                }
            }
            
            // Equal contents skip rewriting storage. A null argument always falls through and
            // removes the stored list.
            if( _filters != null && Arrays.equals(_filters, filters) )
            {
                return;
            }
        }
        
        _filters = filters;
    
    _optimizer.setPatternFilters(_filters);
        
        updateListStructure();
    }

    /**
     * Registers the specified pattern as an include pattern.
     * 
     * @param pattern   The include pattern to add.
     */
    public void addInclude(String pattern)
    {
    addInclude(pattern, true);
    }
    
    /**
     * Registers the specified pattern as an include pattern.
     * 
     * @param pattern   The include pattern to add.
     * @param simplify  <code>true</code> uses heuristics to reduce the number
     *                  of filters.
     */
    public void addInclude(String pattern, boolean simplify)
    {
      // A null pattern is ignored.
      if(pattern != null)
      {
        addFilterImpl(PatternFilter.newInclude(pattern), simplify);
      }
    }
    
    /**
     * Registers the specified pattern as an exclude pattern.
     * 
     * @param pattern   The exclude pattern to add.
     */
    public void addExclude(String pattern)
    {
    addExclude(pattern, true);
    }
    
    /**
     * Registers the specified pattern as an exclude pattern.
     * 
     * @param pattern   The exclude pattern to add.
     * @param simplify  <code>true</code> uses heuristics to reduce the number
     *                  of filters.
     */
    public void addExclude(String pattern, boolean simplify)
    {
      if(pattern != null)
      {
        addFilterImpl(PatternFilter.newExclude(pattern), simplify);
      }
    }
    
    /**
     * Answers whether this instance contains filters in the underlying 
     * <code>HashStructure</code>.
     * 
     * @return <code>true</code> when there are filters.
     */
    public boolean containsFilters()
    {
      // Only the key is checked, so a stored empty list counts as having filters.
      return _hash.containsKey(DATA_KEY);
    }
    
    /**
     * Removes filters from this instance's underlying <code>HashStructure</code>.
     */
    public void removeFilters()
    {
      setFilters(null);
    }

    /**
     * A static alternative to <code>containsFilters()</code>
     * 
     * @param contentSetHash  The <code>HashStructure</code> to check for 
     *                        content.
     *
     * @return <code>true</code> when there are filters.
     */
    public static boolean containsFilters(HashStructure contentSetHash)
    {
      return contentSetHash.containsKey(DATA_KEY);
    }
    
    /**
     * Removes filters from the specified <code>HashStructure</code>.
     */
    public static void removeFilters(HashStructure contentSetHash)
    {
      contentSetHash.remove(DATA_KEY);
    }

    /**
     * Answers the <code>PatternFilter</code> that matches the specified path.
     * In the case of multiple matching <code>PatternFilter</code>s, the one 
     * that appears earliest in the list of <code>PatternFilter</code>s is 
     * answered.
     * 
     * @param path  The path to check.
     * 
     * @return  the matching <code>PatternFilter</code> or <code>null</code> if
     *          there is no matching <code>PatternFilter</code>.
     */
  public PatternFilter findMatchingFilter(String path)
  {
    // The earliest matching filter in the list wins, so newer filters added at the front take
    // precedence.
    return _optimizer.getMatchingFilter(path);
  }
    
    /**
     * Answers whether the specified path is included by filters. 
     * 
     * @param path  The path to check.
     *
     * @return <code>true</code> when there is a <code>PatternFilter</code> that 
     *         matches <code>path</code> and <code>PatternFilter.isInclude()</code> 
     *         is <code>true</code>.
     */
    public boolean isIncluded(String path)
    {
        PatternFilter matchingFilter = findMatchingFilter(path);

        // A path that matches no filter is not included.
        return matchingFilter != null ? matchingFilter.isInclude() : false;
    }

    /**
     * Filters are walked in order, skipping nulls. A result of 1 decides the path by that filter's
     * type. A result of 0 on an include gives TRI_STATE, and on an exclude the walk continues. Any
     * other result continues. If nothing decides, the answer is FALSE.
     */
    public TriStateBoolean inferFromFilters(String relPath)
    {
        if(_filters != null)
        {
            for(int i = 0, n = _filters.length; i < n; i++ )
            {
                PatternFilter filter = _filters[i];
                
                if( filter != null )
                {
                    int consumeType = filter.consumes(relPath);

                    if(consumeType == 0)
                    {
                        if( filter.isInclude() )
                        {
                            return TriStateBoolean.TRI_STATE;
                        }
                    }
                    else if(consumeType == 1)
                    {
                        return TriStateBoolean.getState(filter.isInclude());
                    }
                }
            }
        }
        
        return TriStateBoolean.FALSE;
    }

    private void addFilterImpl(PatternFilter filter, boolean simplify)
    {
        String pattern = filter.getPattern();
        // The work is done on a copy, and the result is saved only through setFiltersImpl.
        ArrayList filtersList = new ArrayList();
        
        if(_filters != null)
        {
            filtersList.addAll(Arrays.asList(_filters));
        }
        
        /* 
         * If simplify is true, attempt to simplify the filters. The 
         * heuristics noted below only account for patterns having no
         * wildcard characters.
         */

        if(filtersList.size() == 0)
        {
          // An include is added to an empty list even when simplify is false.
          if(filter.isExclude())
          {
            /*
             * If there are no filters and this filter is an exclude, 
             * then there's no need to have any filters at all. 
             * 
             * Output: filters left unchanged.
             */
            return;
          }
        }
      else if(simplify)
      {
        // Only the first position is checked. A leading "**" of either type is replaced by the new
        // "**".
        if( "**".equals(pattern))
        {
          PatternFilter firstFilter = (PatternFilter) filtersList.get(0); 
          if(firstFilter != null && "**".equals(firstFilter.getPattern()) )
          {
            filtersList.remove(0);
          }
        }
        
        /*
         * Wildcard patterns are not simplified; they are just put at the
         * front of the chain.
         */      
            if(!containsWildcard(pattern))
            {
                // Set when an equal pattern of the opposite type was removed. An exclude that only
                // cancelled such an include is then dropped instead of added.
                boolean matchingAntagonistRemoved = false;

                search:
                {
                    for(Iterator iter = filtersList.iterator(); iter.hasNext();)
                    {
                        PatternFilter curFilter = (PatternFilter) iter.next();
                        
                        if(curFilter == null)
                        {
                            continue;
                        }
                        
                        String curPattern = curFilter.getPattern();
                        
                        // A filter without a pattern ends the search, and the new filter goes in
                        // front.
                        if(curPattern == null)
                        {
                            break search;
                        }
                   
                        if("**".equals(curPattern))
                        {
                        /*
                         * wrap-up all potential matches and outputs for this filter:
                         *
                         * curFilter == this filter - ** is a superset
                         * curFilter != this filter - ** is the superset of this filter
                         */
                            if(curFilter.isInclude() == filter.isInclude())
                            {
                                //matches, same type.
                                
                                //do nothing to existing
                                
                                //output: single filter chain
                                setFiltersImpl(filtersList);
                                
                                // The list is still saved, because earlier iterations may have
                                // removed entries from it.
                                return;
                            }                    

                            // curFilter != filter
                            //conflict - break and output filter with the 
                            //conflicting filter following it.
                            break search;
                        }
                        
                        // The new literal pattern is tested as if it were a path.
                        if(curFilter.matches(pattern))
                        {
                            boolean isSameType = (curFilter.isInclude() == filter.isInclude());
                            
                            if(containsWildcard(curPattern))
                            {
                                /*
                                 * Matches in pattern space;
                                 * PatternFilter.matches(String) makes no 
                                 * distinction between wildcard patterns and 
                                 * non-wildcard patterns.
                                 */
                                
                                if(isSameType)
                                {
                                    //includes or excludes of same type are
                                    // super-sets of this filter.
                                    setFiltersImpl(filtersList);
                                    
                                    return;
                                }
                                
                                //opposite type: the new filter goes in front of it.
                                break search;
                            }
                            
                            //this filter is not a wildcard.
                            if(curPattern.equals(pattern))
                            {
                                /*
                                 * Equal pattern: drop the old filter and keep
                                 * looking.
                                 */
                                
                                iter.remove();
                                
                                // Removing an equal pattern of the same type and adding the new
                                // one moves it to the front.
                                if(!isSameType)
                                {
                                    matchingAntagonistRemoved = true;
                                }
                                
                                continue;
                            }
                            
                            /*
                             * Different pattern that matches this one: a
                             * filter of the same type already covers it.
                             */
                            
                            if(isSameType)
                            {
                                setFiltersImpl(filtersList);
                                return;
                            }
                            
                            break search;
                        }

                        /*
                         * Check for sub-/super- sets.
                         * A filter below this pattern is covered by the new
                         * filter and is removed.
                         * A filter above this pattern makes the new filter
                         * pointless when of the same type; otherwise the new
                         * filter goes in front of it.
                         */
                        if(curPattern.startsWith(pattern)
                            && (pattern.endsWith("/")
                               || curPattern.charAt(pattern.length()) == '/'))
                        {
                            iter.remove();
                            continue;
                        }
                        else
                        {
                            // For example, adding "src/a" when "src" exists: if both have the same
                            // type the list is kept as is; otherwise the new filter goes in front.
                            if(pattern.startsWith(curPattern) 
                                && (curPattern.endsWith("/")
                                    || pattern.charAt(curPattern.length()) == '/'))
                            {
                                //super set
                                if(curFilter.isInclude() == filter.isInclude())
                                {
                                    setFiltersImpl(filtersList);
                                    return;
                                }
                                
                                break search;
                            }
                        }
                    }

                    /*
                     * All filters considered. An exclude that only cancelled
                     * equal includes, or that would be the only filter, is
                     * not added.
                     */
                    if(matchingAntagonistRemoved && filter.isExclude())
                    {
                        // Saved so that the removals made during the search persist even though
                        // the filter is not added.
                        setFiltersImpl(filtersList);
                        return;
                    }

                    // Everything was removed and the new filter is an exclude. The result is an
                    // empty array and an empty stored list, not null.
                    if(filtersList.size() == 0 && filter.isExclude())
                    {
                        setFiltersImpl(filtersList);
                        return;
                    }
                }
            }
        }
        
        //output: single filter chain.
        filtersList.add(0, filter);

        setFiltersImpl(filtersList); 
    }
    
  
  /**
   * Always writes, in this order: the cached array, then the optimizer, then the hash.
   */
  private void setFiltersImpl(ArrayList arrayList)
  {
    _filters = toArray(arrayList);
    
    _optimizer.setPatternFilters(_filters);
    updateListStructure();
  }

    private void updateListStructure()
    {
        // Null removes the key. Otherwise the list is cleared and refilled in array order with
        // toStr, the format fromStr reads back.
        if( _filters != null )
        {
            ListStructure list = _hash.getListStructure(DATA_KEY);
            
            if(list==null)
            {
                list = ListStructure.newInstance();
                
                _hash.putListStructure(DATA_KEY, list);
            }
            
            list.clear();
        
            for(int i = 0, n = _filters.length; i < n; i++ )
            {
                list.add(_filters[i].toStr());
            }
            
            return;
        }
        
        _hash.remove(DATA_KEY);
    }
    
    private static PatternFilter[] toArray( ArrayList filters )
    {
        return (PatternFilter[]) filters.toArray(new PatternFilter[filters.size()]);
    }

    
    private static boolean containsWildcard(String pattern)
    {
        // Only '*' counts as a wildcard.
        return pattern.indexOf('*') >= 0;
    }

    @Override
  public boolean equals(Object object)
    {
        // Compares only the cached arrays, in order. A null array does not equal an empty one.
        return object == this 
            || ((object instanceof PatternFilters) 
                    && Arrays.equals(_filters, ((PatternFilters) object)._filters));
    }
    
    @Override
  public int hashCode()
    {
        // Consistent with equals because the order matters. Filters with hashes h1 and h2 give
        // h1*37+h2, and overflow simply wraps.
        int code = 0;
        
        if(_filters == null)
        {
            return 0;
        }
        
        for( PatternFilter filter : _filters )
        {
            code *= 37;
            
            code += filter.hashCode();
        }
        
        return code;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so any Throwable, checked or not, propagates without
        // wrapping. The return type lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
