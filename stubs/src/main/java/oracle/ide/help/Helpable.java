/* Stand-in for the missing IDE platform type: something with a help topic. */
package oracle.ide.help;

public interface Helpable
{
  HelpInfo getHelpInfo();
}
