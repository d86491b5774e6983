package oracle.ide.ceditor;

import java.util.List;

import oracle.ide.Context;

/**
 * Creates the plugins installed in each code editor.  Register a factory
 * with {@link CodeEditor#registerFactory}; the editor asks every registered
 * factory for its plugins when it opens.
 */
public interface EditorPluginsFactory
{
  /**
   * Answers the plugins for an editor opening in <code>context</code>.
   */
  List createPlugins(Context context);
}
