/*
 * Sets one property, chosen by id and column, on every property model in an inspector selection as
 * an undoable command, then tells observers about the change. The constructor records the value to
 * apply and each model's current value. doit swaps the two arrays before writing, so each call
 * applies what the previous call replaced, and undo is simply a second doit. If a write fails, the
 * models already written are given back their earlier values and the error is rethrown. On
 * success, sendUpdates posts PROPERTY_SET messages built from the command's context.
 */
package oracle.ide.inspector;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.inspector.multi.SelectionModel;
import oracle.ide.controller.Command;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.resource.IdeArb;
import oracle.ide.view.View;

public class PropertySetCommand extends Command
{
  public PropertySetCommand(SelectionModel selection, 
                            Object id, 
                            int col, 
                            Object data)
  {
    super(45, 
          NORMAL, 
          NAME);
          
    this.selection = selection;
    this.id = id;
    this.col = col;
    
    // The arrays are sized from the selection here, and doit reads the count again, so the
    // selection must keep at most this many items between calls.
    int count = selection.getSelectedItemCount();

    oldValues = new Object[count];
    newValues = new Object[count];
    
    if (count > 0)
    { 
      // The name and display name come from the first selected model only. With no model, or an id
      // it does not know, both stay null; getName then falls back to NAME and the change events
      // carry null values.
      PropertyModel model = (PropertyModel)selection.getSelectedItem(0);
      int row = (model != null ? model.getPropertyIndex(id) : -1);

      if (row >= 0)
      {
        propName = model.getPropertyName(row);
        propDisplayName = model.getPropertyDisplayName(row);
      }
      
    }
    
    for(int i = 0; i < count; i++)
    { 
      PropertyModel model = (PropertyModel)selection.getSelectedItem(i);
      
      // Until doit runs, oldValues holds the value to apply and newValues holds each model's
      // present value; the first swap in doit puts them the right way round.
      oldValues[i] = data;
      newValues[i] = model.getPropertyByID(col, id);
    }
  }
  
  public int doit() throws Exception
  {
    int count = selection.getSelectedItemCount();

    // Swapping on every call makes the command a toggle. With current value A and requested value
    // B, the first doit writes B and keeps A as old; the doit run by undo then writes A and keeps
    // B as old.
    Object[] temp = oldValues;
    
    oldValues = newValues;
    newValues = temp;
    
    for(int i = 0; i < count; i++)
    { 
      try
      {
        PropertyModel model = (PropertyModel)selection.getSelectedItem(i);
        
        model.setPropertyByID(col, id, newValues[i]);
      }
      catch (ThreadDeath td)
      {
        // ThreadDeath is rethrown untouched so that a stopping thread is not swallowed by the
        // Throwable handler below.
        throw td;
      }
      catch(Throwable t)
      {
        // Revert to original values if anything goes wrong
        for(int j = 0; j < i; j++)
        { 
          try
          {
            // Only models 0 to i-1 were written in this call, so only those get their previous
            // values back. Failures during this rollback are ignored, so the first error is the
            // one reported.
            PropertyModel model = (PropertyModel)selection.getSelectedItem(j);
            
            model.setPropertyByID(col, id, oldValues[j]);
          }
          catch (ThreadDeath td)
          {
            throw td;
          }
          catch(Throwable nested)
          { }
        }
        
        // Checked exceptions and errors are wrapped in an IllegalArgumentException carrying their
        // localized message; runtime exceptions pass through unchanged.
        throw (t instanceof RuntimeException ? (RuntimeException)t :  
                                               new IllegalArgumentException(t.getLocalizedMessage()));
      }
    }
    
    // Observers are told only after every model has accepted the value.
    sendUpdates();
    
    return OK;
  }
  
  protected void sendUpdates()
  { 
    Element[] elements = context.getSelection();
    Integer[] offsets = InspectorContext.getInspectableOffsets(context);
    View origin = context.getView();

    // When the first selected element is a Subject, each inspectable Subject gets its own message,
    // notified on itself. Otherwise one message listing every change goes to the context's node;
    // with no node, nothing is sent.
    if (elements[0] instanceof Subject)
    { 
      for(int i = 0; i < offsets.length; i++)
      {
        int offset = offsets[i].intValue();
        
        if (elements[offset] instanceof Subject)
        { 
          UpdateMessage msg = new UpdateMessage(UpdateMessage.PROPERTY_SET, origin);
          Subject subject = (Subject)elements[offset];
          // The event for the i-th inspectable offset uses the i-th entry of the value arrays, so
          // the offsets are taken to line up with the order of the selected models.
          Object data = new PropertyChangeEvent(subject, 
                                                propName, 
                                                (propName != null ? oldValues[i] : null), 
                                                (propName != null ? newValues[i] : null));          
          
          msg.getModifyObjects().add(data);

          subject.notifyObservers(subject, msg);
        }  
      }
    }
    else if (context.getNode() != null)
    { 
      UpdateMessage msg = new UpdateMessage(UpdateMessage.PROPERTY_SET, origin);
      Subject subject = context.getNode();

      for(int i = 0; i < offsets.length; i++)
      {
        int offset = offsets[i].intValue();

        Object data = new PropertyChangeEvent(elements[offset], 
                                              propName, 
                                              (propName != null ? oldValues[i] : null), 
                                              (propName != null ? newValues[i] : null));
        
        msg.getModifyObjects().add(data);
      }
        
      subject.notifyObservers(subject, msg);
    } 
  }
  
  public int undo() throws Exception
  {
    // Clearing the view makes the update messages sent by this undo carry a null origin view.
    context.setView(null);

    return doit();
  }
  
  public synchronized Node[] getAffectedNodes()
  {
    // The array is worked out once and cached in nodes, and every later call returns that cached
    // array.
    if (nodes == null)
    {
      if (context.getNode() == null)
      { 
        Element[] elements = context.getSelection();
   
        // Make sure we got a list of nodes
        if (elements != null && elements.length > 1 && elements[0] instanceof Subject)
        { 
          ArrayList nodeList = new ArrayList();
          Integer[] offsets = InspectorContext.getInspectableOffsets(context);

          for(int i = 0; i < offsets.length; i++)
          { 
            int offset = offsets[i].intValue();
            
            if (elements[offset] instanceof Node)
            { 
              nodeList.add(elements[offset]);
            }
          }
        
          nodes = new Node[nodeList.size()];
          nodeList.toArray(nodes);
        }
        else
        { 
          nodes = new Node[0];
        }
      } 
      else
      { 
        nodes = new Node[0];
      }
    }  
         
    return nodes;
  }
  
  public String getName()
  { 
    return propDisplayName != null ? propDisplayName : NAME;  
  }
  
  private SelectionModel selection;
  private Object id;
  private int col;
  
  private String propName;
  private String propDisplayName;
  
  private Object[] newValues;
  private Object[] oldValues;
   
  private Node[] nodes;

  private final static String NAME = IdeArb.getString(414);
  
}
