/*
 * The root layout element that binds a form to a property model class. It is not extensible and by
 * default uses the medium auto-expand size.
 */
package oracle.ide.inspector.layout;

import javax.ide.util.MetaClass;

public abstract class PropertyFormLayout
  implements
    Element
{
  public static final String PROPERTY_FORM_LAYOUT = "property-form-layout";
  public static final String PROPERTY_MODEL_CLASS = "property-model-class";
  public static final String AUTO_EXTEND_PREFERRED_SIZE =
    "auto-extend-preferred-size";
  
  public abstract MetaClass getPropertyModelClass();
  
  public AutoExpandPreferredSize getAutoExtendPreferredSize()
  {
    return AutoExpandPreferredSize.DEFAULT;
  }
  
  public boolean mayHaveChildren()
  {
    return true;
  }

  public boolean isExtensible()
  {
    return false;
  }

  public Extensible getExtensible()
  {
    return null;
  }

  @Override
  public String toString()
  {
    try
    {
      StringBuilder buffer = new StringBuilder();
      // Each child's toString, which may hold a nested tag, is placed between the opening and
      // closing tags.
      for (Element layout : getChildren())
      {
        buffer.append(layout.toString());
      }
      
      MetaClass mclass = getPropertyModelClass();
      // For a model class a.B with no children this gives an opening property-form-layout tag with
      // property-model-class="a.B", a newline, then the closing tag. A null model class prints as
      // null.
      return String.format(
        "<%s %s=\"%s\">\n%s</%s>\n",
        PROPERTY_FORM_LAYOUT, PROPERTY_MODEL_CLASS,
        mclass != null? mclass.getClassName(): null,
        buffer.toString(),
        PROPERTY_FORM_LAYOUT);
    }
    catch (Exception e)
    {
      // Any exception thrown while building the text, including one from getChildren or a child,
      // becomes a line naming the exception and the file and line of its first stack frame, so
      // toString returns text instead of throwing.
      return String.format("%s at line %d of %s\n", 
                           e.toString(), 
                           e.getStackTrace()[0].getLineNumber(), 
                           e.getStackTrace()[0].getFileName());
    }
  }
}
