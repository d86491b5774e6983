package oracle.ide.inspector;

import java.awt.Container;

/**
 * A rendered row: its layout id (or null), its model row, its label and editor and its icon
 * cell.
 */
final class PropertyEditorInfo
{
  private final String propertyId;
  private final LabelAndEditor labelAndEditor;
  private final Container iconContainer;
  private final int row;

  PropertyEditorInfo(String propertyId, LabelAndEditor labelAndEditor, Container iconContainer,
                     int row)
  {
    this.propertyId = propertyId;
    this.labelAndEditor = labelAndEditor;
    this.iconContainer = iconContainer;
    this.row = row;
  }

  String propertyId()
  {
    return propertyId;
  }

  int row()
  {
    return row;
  }

  LabelAndEditor labelAndEditor()
  {
    return labelAndEditor;
  }

  /**
   * Puts the editor back into its container, which it left when shown in another category.
   */
  void addPropertyEditorToContainer()
  {
    labelAndEditor.addPropertyEditorToContainer();
  }

  void update(LabelAndEditor newLabelAndEditor, Container icon)
  {
    labelAndEditor.updateWith(newLabelAndEditor);
    updateIcon(icon);
  }

  /**
   * Shows the content of the given icon cell in this row's icon cell.
   */
  void updateIcon(Container icon)
  {
    RenderingUtils.replaceContent(iconContainer, icon);
  }
}
