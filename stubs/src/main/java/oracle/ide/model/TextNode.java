/* Stand-in for the missing IDE platform class: a node whose file is text (UTF-8). */
package oracle.ide.model;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TextNode extends Node
{
  private String _text;

  public TextNode()
  {
  }

  public TextNode(URL url)
  {
    super(url);
  }

  protected void openImpl() throws IOException
  {
    try (java.io.InputStream in = getURL().openStream())
    {
      _text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  protected void saveImpl() throws IOException
  {
    if (getFile() == null)
    {
      throw new IOException("Cannot write " + getURL());
    }
    Files.write(getFile().toPath(), getText().getBytes(StandardCharsets.UTF_8));
  }

  /** Returns the text, reading the file when the node is not open. */
  public String getText() throws IOException
  {
    if (_text == null)
    {
      openImpl();
    }
    return _text;
  }

  public void setText(String text)
  {
    _text = text;
    markDirty(true);
  }

  public Reader getReader() throws IOException
  {
    return new StringReader(getText());
  }
}
