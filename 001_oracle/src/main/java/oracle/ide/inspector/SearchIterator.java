package oracle.ide.inspector;

/**
 * Visits every index of 0..count-1 once, from a start index (-1 meaning 0) forward or
 * backward, wrapping round at the ends.
 */
final class SearchIterator
{
  private final boolean forward;
  private final int count;
  private int next;
  private int visited;

  SearchIterator(boolean forward, int startIndex, int count)
  {
    this.forward = forward;
    this.count = count;
    this.next = (startIndex < 0 || startIndex >= count) ? 0 : startIndex;
  }

  boolean hasNext()
  {
    return visited < count;
  }

  int next()
  {
    int index = next;
    visited++;
    next = forward ? (next + 1) % count : (next - 1 + count) % count;
    return index;
  }
}
