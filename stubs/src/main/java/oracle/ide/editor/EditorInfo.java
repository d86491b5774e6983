/* Stand-in for the missing IDE platform class: the record of an open editor. */
package oracle.ide.editor;

public class EditorInfo
{
  private final Editor _editor;

  EditorInfo(Editor editor)
  {
    _editor = editor;
  }

  public Editor _getEditor()
  {
    return _editor;
  }
}
