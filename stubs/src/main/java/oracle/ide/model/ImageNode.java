/* Stand-in for the missing IDE platform class: a node whose file is an image. */
package oracle.ide.model;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageNode extends Node
{
  private Image _image;

  public ImageNode()
  {
  }

  public ImageNode(URL url)
  {
    super(url);
  }

  protected void openImpl() throws IOException
  {
    _image = ImageIO.read(getURL());
  }

  public Image getImage()
  {
    if (_image == null)
    {
      try
      {
        openImpl();
      }
      catch (IOException e)
      {
        return null;
      }
    }
    return _image;
  }
}
