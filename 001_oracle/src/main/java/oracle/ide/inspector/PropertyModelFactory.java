/*
 * Builds one PropertyModel from a list of models, a subject and an IDE Context; implementations
 * may throw any Exception.
 */
package oracle.ide.inspector;

import java.util.List;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public interface PropertyModelFactory {
  public PropertyModel createPropertyModel( List<PropertyModel> models,
                                            Object subject,
                                            Context context ) throws Exception;
  
}
