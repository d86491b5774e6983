/* Stand-in for the missing IDE platform class: names a help topic. */
package oracle.ide.help;

import oracle.ide.Context;

public class HelpInfo
{
  private final String _topicId;
  private Context _context;

  public HelpInfo(String topicId)
  {
    _topicId = topicId;
  }

  public String getTopicId()
  {
    return _topicId;
  }

  public Context getContext()
  {
    return _context;
  }

  public void setContext(Context context)
  {
    _context = context;
  }
}
