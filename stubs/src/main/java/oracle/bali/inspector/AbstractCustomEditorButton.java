/* Stand-in for the missing vendor inspector library class
   oracle.bali.inspector.AbstractCustomEditorButton: the button beside a property editor. */
package oracle.bali.inspector;

import java.awt.Component;

import javax.swing.JButton;

public abstract class AbstractCustomEditorButton extends JButton
{
  private PropertyEditorFactory2 factory;
  private PropertyModel model;
  private int row;
  private Component editor;

  protected AbstractCustomEditorButton(PropertyEditorFactory2 factory, PropertyModel model,
                                       int row, Component editor)
  {
    update(factory, model, row, editor);
  }

  public void update(PropertyEditorFactory2 factory, PropertyModel model, int row,
                     Component editor)
  {
    this.factory = factory;
    this.model = model;
    this.row = row;
    this.editor = editor;
  }

  public PropertyEditorFactory2 getPropertyEditorFactory()
  {
    return factory;
  }

  public PropertyModel getPropertyModel()
  {
    return model;
  }

  public int getPropertyModelRow()
  {
    return row;
  }

  public Component getEditorComponent()
  {
    return editor;
  }
}
