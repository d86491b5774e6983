package oracle.ideimpl.inspector;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ide.inspector.Extension;

/**
 * Abstract implementation of 
 * oracle.ide.inspector.Extension to make implementing
 * inline extensions to the inspector easier. 
 */
abstract public class AbstractInlineExtension implements Extension {
  //  Internally we store the current "value".
  protected Object                value;

  //  PropertyChangeSupport
  protected PropertyChangeSupport support;

  
  /**
   * Set up initial members.
   */
  private void init()
  {
    // The change support reports this extension as the event source, so listeners can tell which
    // extension changed.
    value = null;
    support = new PropertyChangeSupport( this );
  }  

  /**
   * Implementation of <code>Extension</code> method
   * to return this property editor form.
   * @return true
   */
  public boolean isInline()
  {
    return true;
  }

  /**
   * Implementation of <code>Extension</code> method
   * to return an initial display string to initialize the host editor.
   * This base class implementation returns null.
   * @return null
   * @see oracle.ide.inspector.Extension#getInitializer
   */
  public String getInitializer()
  {
    return null;
  }

  /**
   * Implementation of <code>Extension</code> method
   * to return "..." as the display string.
   * @return String
   * @see oracle.ide.inspector.Extension#getDisplayString
   */
  public String getDisplayString()
  {
    return "..."; 
  }

  /**
   * Implementation of <code>Extension</code> method.
   * This implementation returns false.
   * @return false
   * @see oracle.ide.inspector.Extension#supportsCustomEditor
   */
  public boolean supportsCustomEditor()
  {
    return false;
  }

  /**
   * Implementation of <code>Extension</code> method.
   * No editor is returned.  This method is only called
   * if <code>supportsCustomEditor</code> returns true,
   * which this implementation always returns false.
   * @return null
   * @see oracle.ide.inspector.Extension#getCustomEditor
   */
  public Component getCustomEditor()
  {
    return null;
  }

  /**
   * Implementation of <code>Extension</code> method
   * that returns the current value.
   * @return Object
   * @see oracle.ide.inspector.Extension#getValue
   */
  public Object getValue()
  {
    return value;
  }

  /**
   * Implementation of <code>Extension</code> method
   * that sets this editor's value.
   * @param o Object
   * @see oracle.ide.inspector.Extension#setValue
   */
  public void setValue( Object o )
  {
    // Values rejected by isValid throw IllegalArgumentException and leave the current value and
    // listeners untouched.
    if ( isValid( o ) )
    {
      // The old value is captured before the field is overwritten so the event can carry both old
      // and new values.
      final Object previous = value;
      value = o;
      // The property name is null, so listeners registered for a specific property name never
      // receive these events. PropertyChangeSupport also drops the event when old and new values
      // are equal and non-null.
      firePropertyChange( new PropertyChangeEvent( this, null, 
                                                  previous, value ) );
    }
    else
    {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Implementation of <code>Extension</code> method
   * to add this property change listener.
   * @param l PropertyChangeListener
   * @see oracle.ide.inspector.Extension#addPropertyChangeListener
   */
  public void addPropertyChangeListener( final PropertyChangeListener l )
  {
    support.addPropertyChangeListener( l );
  }

  /**
   * Implementation of <code>Extension</code> method
   * to remove this property change listener.
   * @param l PropertyChangeListener
   * @see oracle.ide.inspector.Extension#removePropertyChangeListener
   */
  public void removePropertyChangeListener( final PropertyChangeListener l )
  {
    support.removePropertyChangeListener( l );
  }

  /**
   * Fires a property change event to all listeners.
   * @param e PropertyChangeEvent
   */
  protected void firePropertyChange( PropertyChangeEvent e )
  {
    support.firePropertyChange( e );
  }

  /**
   * Returns true if the object <code>o</code>
   * is a valid value for this editor, otherwise 
   * returns false.
   * @param o Object
   * @return boolean
   */
  abstract protected boolean isValid( Object o );


  /**
   * Constructor for the AbstractInlineExtension.
   */
  public AbstractInlineExtension()
  {
    super();
    // init runs after super(), so the value starts as null and listeners can be added before the
    // first setValue.
    init();
  }
}
