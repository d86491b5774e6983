/* Stand-in for the missing IDE platform class oracle.ide.net.URLChooser: a file dialog that answers URLs. */
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.swing.JFileChooser;

public class URLChooser
{
  private final JFileChooser _chooser = new JFileChooser();

  public void setHelpID(String helpId)
  {
  }

  public void setSelectedURL(URL url)
  {
    try
    {
      _chooser.setSelectedFile(new File(url.toURI()));
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      // not a file URL: nothing to preselect
    }
  }

  /**
   * Shows a save dialog; answers 0 when the user approved a file.
   */
  public int showSaveDialog(Component parent, String title)
  {
    _chooser.setDialogTitle(title);
    return _chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION ? 0 : 1;
  }

  public URL getSelectedURL()
  {
    File file = _chooser.getSelectedFile();
    try
    {
      return file != null ? file.toURI().toURL() : null;
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }
}
