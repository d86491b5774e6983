package oracle.ide.inspector;

/**
 * Creates the label and editor of a property.
 */
interface PropertyEditorFinder
{
  LabelAndEditor editorFor(PropertyInfo property, Orientation orientation);

  EditorContainer editor(PropertyInfo property, Orientation orientation);
}
