package oracle.ide.inspector;

import oracle.ide.Context;

/**
 * Gives the Inspectable for a context, or null when it has none. Implementations
 * declared in a manifest need a public no-argument constructor.
 */
public interface InspectableFactory
{
  Inspectable getInspectable(Context context);
}
