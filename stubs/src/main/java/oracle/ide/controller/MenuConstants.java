/* Stand-in for the missing IDE platform constants: menu sections and item weights. */
package oracle.ide.controller;

public interface MenuConstants
{
  float SECTION_EDIT_CTXT_MENU = 1.0f;
  float SECTION_LOG_WINDOW_CTXT_MENU = 2.0f;
  float SECTION_LOG_WINDOW_CLOSE_CTXT_MENU = 3.0f;
  float SECTION_VIEW_CORE_TOOLS = 1.0f;

  float WEIGHT_EDIT_COPY = 1.0f;
  float WEIGHT_EDIT_SELECT_ALL = 2.0f;
  float WEIGHT_LOG_WINDOW_CLEAR = 1.0f;
  float WEIGHT_LOG_WINDOW_SAVE_AS = 3.0f;
  float WEIGHT_FILE_CLOSE = 1.0f;
  float WEIGHT_VIEW_PROPERTY_INSPECTOR = 2.0f;
}
