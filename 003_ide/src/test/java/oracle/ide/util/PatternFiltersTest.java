/*
 * Checks PatternFilters kept in a HashStructure. Each added filter goes to the front of the stored
 * list, and the earliest matching filter decides whether a path is included. Adding simplifies
 * plain patterns, and the filters can also be removed, inferred for folders and copied. Single
 * PatternFilter patterns and their string form are checked as well.
 */
package oracle.ide.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class PatternFiltersTest
{
  /**
   * JUnit builds a new instance for each test, so every test starts with an empty hash and no
   * filters.
   */
  private final HashStructure _hash = HashStructure.newInstance();
  private final PatternFilters _filters = PatternFilters.getInstance(_hash);

  private List<Object> stored()
  {
    return _hash.getListStructure(PatternFilters.DATA_KEY).asList();
  }

  @Test
  public void filtersAreKeptInTheHashAndTheEarliestMatchDecides()
  {
    _filters.addInclude("src");
    _filters.addExclude("src/gen");
    _filters.addInclude("**/Keep.java");
    // Each filter is stored as its pattern with a + or - prefix, newest first.
    assertEquals(List.of("+**/Keep.java", "-src/gen", "+src"), stored());

    PatternFilters reread = PatternFilters.getInstance(_hash);
    assertEquals(_filters, reread);
    assertTrue(reread.isIncluded("src/a/A.java"));
    assertFalse(reread.isIncluded("src/gen/B.java"));
    assertTrue(reread.isIncluded("src/gen/Keep.java"));
    assertFalse(reread.isIncluded("lib/x.jar"));
    assertEquals("src/gen", reread.findMatchingFilter("src/gen/x/C.java").getPattern());
    assertNull(reread.findMatchingFilter("lib/x.jar"));
  }

  @Test
  public void inferringGivesThePartlyIncludedFolders()
  {
    _filters.addInclude("src/main");
    _filters.addExclude("**/*.class", false);
    // src holds both included and excluded paths, so it is partly included, while lib matches no
    // filter at all.
    assertSame(TriStateBoolean.TRI_STATE, _filters.inferFromFilters("src"));
    assertSame(TriStateBoolean.TRUE, _filters.inferFromFilters("src/main/A.java"));
    assertSame(TriStateBoolean.FALSE, _filters.inferFromFilters("src/main/A.class"));
    assertSame(TriStateBoolean.FALSE, _filters.inferFromFilters("lib"));
  }

  @Test
  public void patternsMatchSegmentsAndEverythingBelow()
  {
    // * stands for one segment, the trailing slash still lets the folder itself match, and a match
    // covers everything below it.
    PatternFilter f = PatternFilter.newInclude("src/*/res/");
    assertTrue(f.matches("src/a/res"));
    assertTrue(f.matches("src/a/res/x/y.png"));
    assertFalse(f.matches("src/a/b/res"));
    // consumes is expected to answer 0 for the leading part src/a and -1 for lib.
    assertEquals(0, f.consumes("src/a"));
    assertEquals(-1, f.consumes("lib"));
    assertTrue(PatternFilter.newExclude("**/CVS").matches("a/b/CVS/Entries"));
    assertEquals(f, PatternFilter.fromStr(f.toStr()));
    // The text after the type mark is the pattern, spaces included.
    assertEquals(PatternFilter.newExclude("a b"), PatternFilter.fromStr("-a b"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void aFilterStringNeedsItsType()
  {
    // A string with no leading + or - is rejected.
    PatternFilter.fromStr("src");
  }

  @Test
  public void addingSimplifiesPlainPatterns()
  {
    // An exclude alone excludes nothing more than no filters do.
    _filters.addExclude("src");
    assertFalse(_filters.containsFilters());

    _filters.addInclude("src/a");
    _filters.addInclude("src/b");
    // Including src replaces the includes of folders below it, and a later include of src/c is
    // absorbed into it.
    _filters.addInclude("src");
    assertEquals(List.of("+src"), stored());
    _filters.addInclude("src/c");
    assertEquals(List.of("+src"), stored());
    _filters.addExclude("src/c");
    assertEquals(List.of("-src/c", "+src"), stored());
    // An exclude that cancels an equal include is dropped with it.
    _filters.addInclude("lib");
    _filters.addExclude("lib");
    assertEquals(List.of("-src/c", "+src"), stored());
    // An include that an include of its folder covers only drops the exclude it cancels.
    _filters.addInclude("src/c");
    assertEquals(List.of("+src"), stored());
  }

  @Test
  public void removedFiltersNoLongerApply()
  {
    _filters.addInclude("src");
    // After removal nothing is included and getFilters answers null, while a later add starts a
    // fresh list.
    _filters.removeFilters();
    assertFalse(_filters.containsFilters());
    assertFalse(_filters.isIncluded("src/A.java"));
    assertNull(_filters.getFilters());
    _filters.addInclude("lib");
    assertEquals(List.of("+lib"), stored());
  }

  @Test
  public void aCopyHasItsOwnFilters()
  {
    _filters.addInclude("src");
    // copyTo(null) answers a copy whose changes reach neither the original's matching nor the
    // hash.
    PatternFilters copy = (PatternFilters) _filters.copyTo(null);
    copy.addExclude("src/gen");
    assertTrue(_filters.isIncluded("src/gen/A.java"));
    assertFalse(copy.isIncluded("src/gen/A.java"));
    assertEquals(List.of("+src"), stored());
  }
}
