/*
 * PropertyDisplay that discards property descriptions and help updates.
 */
package oracle.ide.inspector;

import oracle.ide.help.HelpInfo;

class EmptyPropertyDisplay implements PropertyDisplay {

  public void showPropertyDescription(String text) {
  }

  public void updateHelp(HelpInfo helpInfo) {
  }
}
