// Stand-in for the missing editor library class oracle.javatools.editor.plugins.FindHighlightPlugin: the code
// editor only names the class.
package oracle.javatools.editor.plugins;

/**
 * A core editor plugin; the project uses only its class.
 */
public class FindHighlightPlugin
{
}
