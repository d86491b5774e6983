package oracle.ide.inspector;

/**
 * Updates a rendered label and editor with a property of a new model.
 */
interface PropertyEditorUpdater
{
  LabelAndEditor update(LabelAndEditor current, PropertyInfo property, Orientation orientation);
}
