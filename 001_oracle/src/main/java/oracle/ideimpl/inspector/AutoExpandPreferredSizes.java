/*
 * Remembers preferred sizes, as Dimension values keyed by string, separately for four
 * orientations, and persists them through a PropertyAccess. The outer class routes put and size to
 * one inner store chosen by an orientation index, and sends loadFrom, saveTo, updateSizeKey and
 * clear to all four stores. Each inner store persists a count plus numbered key, width and height
 * properties. Each property name joins the view id, a field tag and the store's orientation
 * prefix. loadFrom reads that layout back, and saveTo erases the previously stored layout before
 * writing the new one.
 */
package oracle.ideimpl.inspector;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.util.PropertyAccess;

final class AutoExpandPreferredSizes
{
  /**
   * Maps an orientation index to its store. It is a LinkedHashMap, so the methods that visit every
   * store go through west, east, north and south in insertion order.
   */
  private Map<Integer, AutoExpandPreferredSize> sizes;

  private void init()
  {
    sizes = new LinkedHashMap<>();
  }

  AutoExpandPreferredSizes()
  {
    super();
    // Must run before the puts below, because sizes stays null until init creates the map.
    init();

    // Orientation indices: 0 west, 1 east, 2 north, 3 south
    sizes.put( 0, new AutoExpandPreferredSize( "west." ) );
    sizes.put( 1, new AutoExpandPreferredSize( "east." ) );
    sizes.put( 2, new AutoExpandPreferredSize( "north." ) );
    sizes.put( 3, new AutoExpandPreferredSize( "south." ) );
  }


  /**
   * orientation must be 0 to 3; any other value finds no store, and the chained call throws
   * NullPointerException. A key that is already present has its size overwritten.
   */
  void put( final int orientation, final String key, final Dimension d )
  {
    sizes.get( orientation ).put( key, d );
  }

  void loadFrom( final PropertyAccess properties, final String viewId )
  {
    for ( Map.Entry<Integer, AutoExpandPreferredSize> entry : sizes.entrySet() )
    {
      entry.getValue().loadFrom( properties, viewId );
    }
  }

  void saveTo( final PropertyAccess properties, final String viewId )
  {
    for ( Map.Entry<Integer, AutoExpandPreferredSize> entry : sizes.entrySet() )
    {
      entry.getValue().saveTo( properties, viewId );
    }
  }

  /**
   * Renames the key in every orientation that holds it; orientations without currentKey are left
   * unchanged.
   */
  void updateSizeKey( final String currentKey, final String newKey )
  {
    for ( Map.Entry<Integer, AutoExpandPreferredSize> entry : sizes.entrySet() )
    {
      entry.getValue().updateSizeKey( currentKey, newKey );
    }
  }

  void clear()
  {
    for ( Map.Entry<Integer, AutoExpandPreferredSize> entry : sizes.entrySet() )
    {
      entry.getValue().clear();
    }
  }

  /**
   * Returns null when the key has no stored size for that orientation, and has the same 0 to 3
   * precondition as put.
   */
  Dimension size( final String key, final int orientation )
  {
    return sizes.get( orientation ).size( key );
  }


  private static class AutoExpandPreferredSize
  {
    /**
     * Insertion order decides which numeric suffix each entry gets on save, so the iteration order
     * here is the persisted order.
     */
    Map<String, Dimension> sizeMap;
    final String           orientation;
    /**
     * These are field tags, not full names; with viewId "pi" and orientation "west.", this one
     * becomes "pi.autoExpandSizeCount.west.".
     */
    private static final String AUTO_EXPAND_SIZE_COUNT = ".autoExpandSizeCount.";
    private static final String AUTO_EXPAND_KEY = ".autoExpandKey.";
    private static final String AUTO_EXPAND_WIDTH = ".autoExpandWidth.";
    private static final String AUTO_EXPAND_HEIGHT = ".autoExpandHeight.";

    private void init()
    {
      sizeMap = new LinkedHashMap<>();
    }

    AutoExpandPreferredSize( final String orientation )
    {
      super();
      init();
      this.orientation = orientation;
    }

    final void clear()
    {
      sizeMap.clear();
    }

    final void put( final String key, final Dimension d )
    {
      sizeMap.put( key, d );
    }

    /**
     * An absent key and a key mapped to null both give null.
     */
    final Dimension size( String key )
    {
      if ( sizeMap.containsKey( key ) )
      {
        return sizeMap.get( key );
      }
      return null;
    }

    /**
     * The remove followed by put moves the entry to the end of the LinkedHashMap, so it takes the
     * last index at the next save. If newKey already exists, its size is replaced by currentKey's.
     */
    final void updateSizeKey( final String currentKey, final String newKey )
    {
      if ( !sizeMap.containsKey( currentKey ) )
      {
        return;
      }

      final Dimension d = sizeMap.get( currentKey );
      sizeMap.remove( currentKey );
      sizeMap.put( newKey, d );
    }

    /**
     * Drops all in-memory entries even when nothing is stored, because the clear happens before
     * the count is checked.
     */
    final void loadFrom( final PropertyAccess properties, 
                         final String viewId )
    {
      final Map<String, String> propertyNames = propertyNames( viewId );

      sizeMap.clear();

      int count = intProperty( properties, 
                               propertyNames.get( AUTO_EXPAND_SIZE_COUNT ), 0 );
      if ( count == 0 )
        return;

      // Index i is appended to each tag name, for example "pi.autoExpandKey.west.0". An index
      // whose key, width or height is absent or unparsable is skipped, so a count of 3 with no
      // height at index 1 loads only entries 0 and 2. A stored width or height of -1 is also
      // skipped, because it equals the default.
      for ( int i = 0; i < count; i++ )
      {
        String key = properties.getProperty( propertyNames.get( AUTO_EXPAND_KEY ) + i,
                                             null );
        if ( key == null )
          continue;
        int width = intProperty( properties, 
                                 propertyNames.get( AUTO_EXPAND_WIDTH ) + i, -1 );
        if ( width == -1 )
          continue;
        int height = intProperty( properties, 
                                  propertyNames.get( AUTO_EXPAND_HEIGHT ) + i, 
                                  -1 );
        if ( height == -1 )
          continue;
        sizeMap.put( key, new Dimension( width, height ) );
      }
    }

    /**
     * Erasing uses the count already stored before writing, so shrinking from five entries to
     * three leaves no old indices 3 and 4 behind.
     */
    final void saveTo( final PropertyAccess properties, final String viewId )
    {
      removeAutoExpandSizes( properties, viewId );
      saveAutoExpandSizes( properties, viewId );
    }

    private void removeAutoExpandSizes( final PropertyAccess properties, 
                                        final String viewId )
    {
      final Map<String, String> propertyNames = propertyNames( viewId );

      int count = intProperty( properties, 
                               propertyNames.get( AUTO_EXPAND_SIZE_COUNT ), 0 );
      // The count property is removed even when it is 0 or missing; the loop below runs only for a
      // positive count.
      properties.removeProperty( propertyNames.get( AUTO_EXPAND_SIZE_COUNT ) );
      if ( count == 0 )
        return;

      for ( int i = 0; i < count; i++ )
      {
        properties.removeProperty( propertyNames.get( AUTO_EXPAND_KEY ) + i );
        properties.removeProperty( propertyNames.get( AUTO_EXPAND_WIDTH ) + i );
        properties.removeProperty( propertyNames.get( AUTO_EXPAND_HEIGHT ) + i );
      }
    }

    private void saveAutoExpandSizes( final PropertyAccess properties, 
                                      final String viewId )
    {
      final Map<String, String> propertyNames = propertyNames( viewId );

      // The count is the map size, including null-valued entries, but those entries are skipped
      // without advancing i. With one null among three entries, the count is 3 while only indices
      // 0 and 1 are written, and loadFrom then skips the absent index 2.
      int size = sizeMap.size();
      properties.setProperty( propertyNames.get( AUTO_EXPAND_SIZE_COUNT ), 
                              String.valueOf( size ) );
      if ( size == 0 )
        return;

      int i = 0;
      for ( Iterator<Map.Entry<String, Dimension>> it = sizeMap.entrySet()
                                                               .iterator(); it.hasNext(); )
      {
        Map.Entry<String, Dimension> entry = it.next();
        Dimension d = entry.getValue();
        if ( d == null )
          continue;

        properties.setProperty( propertyNames.get( AUTO_EXPAND_KEY ) + i, 
                                entry.getKey() );
        saveIntProperty( properties, 
                         propertyNames.get( AUTO_EXPAND_WIDTH ) + i, d.width );
        saveIntProperty( properties, 
                         propertyNames.get( AUTO_EXPAND_HEIGHT ) + i, d.height );

        i++;
      }
    }

    /**
     * Rebuilt on every call from viewId and this store's orientation; callers append the entry
     * index to the key, width and height names.
     */
    private Map<String, String> propertyNames( final String viewId )
    {
      Map<String, String> names = new LinkedHashMap<>();
      names.put( AUTO_EXPAND_SIZE_COUNT, 
                 realPropertyName( viewId, AUTO_EXPAND_SIZE_COUNT ) );
      names.put( AUTO_EXPAND_KEY, realPropertyName( viewId, AUTO_EXPAND_KEY ) );
      names.put( AUTO_EXPAND_WIDTH, 
                 realPropertyName( viewId, AUTO_EXPAND_WIDTH ) );
      names.put( AUTO_EXPAND_HEIGHT, 
                 realPropertyName( viewId, AUTO_EXPAND_HEIGHT ) );
      return names;
    }

    private String realPropertyName( final String viewId, 
                                     final String propertyName )
    {
      return viewId + propertyName + orientation;
    }

    /**
     * An absent property comes back as the default's string and parses to the default; any text
     * Integer.valueOf rejects, such as "abc" or a number out of int range, also yields
     * defaultValue.
     */
    private int intProperty( final PropertyAccess properties, 
                             final String propertyId, final int defaultValue )
    {
      String propertyValue = properties.getProperty( propertyId, 
                                                     String.valueOf( defaultValue ) );
      try
      {
        return Integer.valueOf( propertyValue ).intValue();
      }
      catch ( NumberFormatException e )
      {
      }
      return defaultValue;
    }

    private void saveIntProperty( final PropertyAccess properties, 
                                  final String propertyId, final int value )
    {
      properties.setProperty( propertyId, String.valueOf( value ) );
    }

  }
}
