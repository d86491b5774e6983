package oracle.ide.util;

import oracle.ide.Context;

/**
 * An object that holds a context and follows it when its node, project or
 * workspace is renamed or removed. See <code>ContextWatcher</code>.
 */
public interface ContextHolder
{
  Context getContext();

  void setContext(Context context);

  /**
   * Called when the node of the held context was renamed.
   * @param context the context with the renamed node.
   */
  void nodeRenamed(Context context);

  /**
   * Called when the project of the held context was renamed.
   * @param context the context with the renamed project.
   */
  void projectRenamed(Context context);

  /**
   * Called when the workspace of the held context was renamed.
   * @param context the context with the renamed workspace.
   */
  void workspaceRenamed(Context context);

  /**
   * Called when the held context no longer exists.
   */
  void contextRemoved();
}
