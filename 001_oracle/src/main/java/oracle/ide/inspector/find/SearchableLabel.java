package oracle.ide.inspector.find;

/**
 * A label whose text can be searched.
 */
public interface SearchableLabel
{
  SearchableText getSearchableText();
}
