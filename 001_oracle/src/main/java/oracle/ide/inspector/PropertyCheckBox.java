package oracle.ide.inspector;

import java.awt.Dimension;

import javax.swing.JCheckBox;

import oracle.ide.inspector.find.FindTextSupport;
import oracle.ide.inspector.find.SearchableLabel;
import oracle.ide.inspector.find.SearchableText;

/**
 * Check box whose text can be found using the property inspector search.
 */
public class PropertyCheckBox extends JCheckBox 
                              implements SearchableLabel {
    private FindTextSupport _findTextSupport;

    /** 
     * Creates a non 'findable' check box.
     */
    public PropertyCheckBox(){
        super();
    }
    
    /**
     * Creates a 'findable' check box with a label.
     * 
     * @param text
     *            the label.
     */
    public PropertyCheckBox(String text) {
        super(text);
        // Setting the label through the searchable text creates the find support. Only this
        // constructor produces a findable box.
        getSearchableText().setText(text);        
    }
    
    /**
     * Gets the searchable text, creating it on first use.
     */
    @Override
    public SearchableText getSearchableText() {
        if (_findTextSupport == null) {
            _findTextSupport = new FindTextSupport() {

                @Override
                public void setDisplayedText(String text) {
                    // Calls super.setText, because this class's setText would pass the text back
                    // to the support.
                    PropertyCheckBox.super.setText(text);                    
                }                

                @Override
                public Dimension getSuperPreferredSize() {
                    // Calls super here, because this class's getPreferredSize defers to the
                    // support.
                    return PropertyCheckBox.super.getPreferredSize();
                }

            };
        }        
        return _findTextSupport;
    }
    
    @Override
    public Dimension getPreferredSize(){
        if (_findTextSupport != null) {
            return _findTextSupport.getPreferredSize();
        } else {
            return super.getPreferredSize();
        }
    }
    
    /**
     * Minimum and maximum equal the preferred size, so layouts neither stretch nor shrink the box.
     */
    @Override
    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    @Override
    public Dimension getMaximumSize() {
        return getPreferredSize();
    }

    /**
     * Once the support exists, every text change goes through it.
     */
    public void setText(String text) {
        if (_findTextSupport != null) {
            _findTextSupport.setText(text);
        } else {
            super.setText(text);
        }
    }
    

}
