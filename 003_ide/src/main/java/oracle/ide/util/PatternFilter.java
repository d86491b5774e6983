package oracle.ide.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An include or exclude filter on relative paths, with '/' as separator.
 * In a pattern, "*" matches any run of characters within one path segment
 * and "**" any run of segments. A pattern also matches everything below a
 * folder it matches, so "src" and "src/" both match "src/a/B.java".
 *
 * <p>The string form read by <code>fromStr</code> and written by
 * <code>toStr</code> is the pattern preceded by "+" for an include and "-"
 * for an exclude, e.g. "+src/**&#47;*.java".</p>
 */
public final class PatternFilter
{
  private static final char INCLUDE = '+';
  private static final char EXCLUDE = '-';

  private final String _pattern;
  private final boolean _include;
  private final Pattern _regex;

  private PatternFilter(String pattern, boolean include)
  {
    _pattern = pattern;
    _include = include;
    _regex = toRegex(pattern);
  }

  public static PatternFilter newInclude(String pattern)
  {
    return new PatternFilter(pattern, true);
  }

  public static PatternFilter newExclude(String pattern)
  {
    return new PatternFilter(pattern, false);
  }

  /**
   * Reads a filter written by <code>toStr</code>.
   * @throws IllegalArgumentException if <code>str</code> starts with
   *         neither "+" nor "-".
   */
  public static PatternFilter fromStr(String str)
  {
    char type = str.length() > 0 ? str.charAt(0) : ' ';
    if (type != INCLUDE && type != EXCLUDE)
    {
      throw new IllegalArgumentException(str);
    }
    return new PatternFilter(str.substring(1), type == INCLUDE);
  }

  public String toStr()
  {
    return (_include ? INCLUDE : EXCLUDE) + _pattern;
  }

  public String getPattern()
  {
    return _pattern;
  }

  public boolean isInclude()
  {
    return _include;
  }

  public boolean isExclude()
  {
    return !_include;
  }

  /**
   * Answers whether this filter's pattern matches <code>path</code> or one
   * of the folders above it.
   */
  public boolean matches(String path)
  {
    for (int slash = path.indexOf('/'); slash != -1; slash = path.indexOf('/', slash + 1))
    {
      if (_regex.matcher(path.substring(0, slash)).matches())
      {
        return true;
      }
    }
    return _regex.matcher(path).matches();
  }

  /**
   * Answers 1 when this filter decides <code>path</code> (it matches it),
   * 0 when <code>path</code> is a folder above paths the pattern may match,
   * and -1 otherwise.
   */
  public int consumes(String path)
  {
    if (matches(path))
    {
      return 1;
    }
    // A failed match that ran into the end of the input could still succeed
    // on a longer path below this folder.
    Matcher m = _regex.matcher(path + "/");
    return !m.matches() && m.hitEnd() ? 0 : -1;
  }

  public boolean equals(Object object)
  {
    return object == this || (object instanceof PatternFilter
      && _include == ((PatternFilter) object)._include
      && _pattern.equals(((PatternFilter) object)._pattern));
  }

  public int hashCode()
  {
    return _pattern.hashCode() * 2 + (_include ? 1 : 0);
  }

  public String toString()
  {
    return toStr();
  }

  private static Pattern toRegex(String pattern)
  {
    // A trailing '/' names the folder itself, whose contents match anyway.
    String p = pattern.endsWith("/") ? pattern.substring(0, pattern.length() - 1) : pattern;
    StringBuilder regex = new StringBuilder();
    for (int i = 0, n = p.length(); i < n; i++)
    {
      char c = p.charAt(i);
      if (c != '*')
      {
        regex.append(Pattern.quote(String.valueOf(c)));
      }
      else if (p.startsWith("**/", i))
      {
        regex.append("(?:.*/)?");
        i += 2;
      }
      else if (p.startsWith("**", i))
      {
        regex.append(".*");
        i++;
      }
      else
      {
        regex.append("[^/]*");
      }
    }
    return Pattern.compile(regex.toString());
  }
}
