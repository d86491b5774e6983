/*
 * A JLabel whose text can be searched and highlighted. Text goes through a FindTextSupport, which
 * shows text by calling back into JLabel's own setText and supplies the preferred size. Both
 * constructors create the support, so searching and sizing always go through it, and the minimum
 * and maximum sizes are pinned to the preferred size.
 */
package oracle.ide.inspector;

import java.awt.Dimension;

import javax.swing.JLabel;

import oracle.ide.inspector.find.FindTextSupport;
import oracle.ide.inspector.find.SearchableLabel;
import oracle.ide.inspector.find.SearchableText;

public final class PropertyLabel extends JLabel implements SearchableLabel {

  private FindTextSupport _findTextSupport;
  
  public PropertyLabel() {
    this( null );
  }

  /**
   * While super(text) runs, the overridden setText finds no support yet and falls back to JLabel's
   * setText; the next line then routes the text through the support.
   */
  public PropertyLabel( final String text ) {
    super( text );
    getSearchableText().setText( text );
  }

  public boolean findText( final String searchText, final boolean matchCase ) {
    return getSearchableText().findText( searchText, matchCase );
  }

  public void clearHighlight() {
    getSearchableText().removeFoundTextEffect();
  }

  /**
   * Created on first use. The callbacks call JLabel's own methods directly, so they bypass this
   * class's overrides and do not loop back into the support.
   */
  public SearchableText getSearchableText() {
    if ( _findTextSupport == null ) {
      _findTextSupport = new FindTextSupport() {
        public void setDisplayedText( final String text ) {
          PropertyLabel.super.setText( text );
        }

        public Dimension getSuperPreferredSize() {
          return PropertyLabel.super.getPreferredSize();
        }
      };
    }
    return _findTextSupport;
  }

  public Dimension getPreferredSize () {
    if ( _findTextSupport != null ) {
      return _findTextSupport.getPreferredSize();
    }

    return super.getPreferredSize();
  }

  /**
   * Minimum and maximum equal the preferred size, so layouts neither stretch nor shrink the label.
   */
  public Dimension getMinimumSize () {
    return getPreferredSize();
  }

  public Dimension getMaximumSize () {
    return getPreferredSize();
  }

  public void setText( final String text ) {
    if ( _findTextSupport != null ) {
      _findTextSupport.setText( text );
    } else {
      super.setText( text );
    }
  }

}
