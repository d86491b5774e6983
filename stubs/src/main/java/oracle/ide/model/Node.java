/*
 * Stand-in for the missing IDE platform class: a document shown in the
 * navigator, backed by the file at its URL. It opens (reads) and saves
 * its file and notifies its observers.
 */
package oracle.ide.model;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Icon;

public class Node implements Element, Subject, Locatable, Displayable
{
  private URL _url;
  private boolean _open;
  private boolean _dirty;
  private final List<Observer> _observers = new CopyOnWriteArrayList<Observer>();

  public Node()
  {
  }

  public Node(URL url)
  {
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  public void setURL(URL url)
  {
    URL old = _url;
    _url = url;
    if (old != null && !old.equals(url))
    {
      notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_RENAMED, this));
    }
  }

  /** Returns the node's file, or null when its URL is not a file URL. */
  public File getFile()
  {
    try
    {
      return _url != null && "file".equals(_url.getProtocol()) ? new File(_url.toURI()) : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }

  public Object getData()
  {
    return this;
  }

  public String getShortLabel()
  {
    if (_url == null)
    {
      return "";
    }
    File file = getFile();
    if (file != null)
    {
      return file.getName();
    }
    String path = _url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public String getLongLabel()
  {
    File file = getFile();
    return file != null ? file.getPath() : String.valueOf(_url);
  }

  public Icon getIcon()
  {
    return null;
  }

  public boolean isOpen()
  {
    return _open;
  }

  public void open() throws IOException
  {
    if (!_open)
    {
      openImpl();
      _open = true;
      notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_OPENED, this));
    }
  }

  public void close() throws IOException
  {
    if (_open)
    {
      notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSING, this));
      _open = false;
      _dirty = false;
      notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_CLOSED, this));
    }
  }

  public void save() throws IOException
  {
    saveImpl();
    _dirty = false;
    notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_SAVED, this));
  }

  public boolean isDirty()
  {
    return _dirty;
  }

  public void markDirty(boolean dirty)
  {
    _dirty = dirty;
  }

  /** Reads the node's file; subclasses that hold content override it. */
  protected void openImpl() throws IOException
  {
  }

  /** Writes the node's file; subclasses that hold content override it. */
  protected void saveImpl() throws IOException
  {
  }

  public void attach(Observer observer)
  {
    if (!_observers.contains(observer))
    {
      _observers.add(observer);
    }
  }

  public void detach(Observer observer)
  {
    _observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change)
  {
    for (Observer observer : _observers)
    {
      observer.update(observed, change);
    }
  }

  public String toString()
  {
    return getShortLabel();
  }
}
