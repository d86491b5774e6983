package oracle.ide.inspector.layout;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import oracle.ide.editor.EditorManager;
import oracle.javatools.util.ModelUtil;

/**
 * The way in which Titled Panels expand when taking control of the editor area.
 */
public abstract class AutoExpandPreferredSize
{
  public static final AutoExpandPreferredSize LARGE =
    new AutoExpandPreferredSize("large")
    {
      @Override
      protected int editorWidthPercentage()
      {
        return 70;
      }

      @Override
      protected int editorHeightPercentage()
      {
        return 60;
      }
    };

  public static final AutoExpandPreferredSize MEDIUM =
    new AutoExpandPreferredSize("medium")
    {
      @Override
      protected int editorWidthPercentage()
      {
        return 50;
      }

      @Override
      protected int editorHeightPercentage()
      {
        return 40;
      }
    };

  public static final AutoExpandPreferredSize SMALL =
    new AutoExpandPreferredSize("small")
    {
      @Override
      protected int editorWidthPercentage()
      {
        return 30;
      }

      @Override
      protected int editorHeightPercentage()
      {
        return 20;
      }
    };

  public static final AutoExpandPreferredSize DEFAULT = AutoExpandPreferredSize.MEDIUM;

  /**
   * Keyed by lower-case name.
   */
  private final static Map<String, AutoExpandPreferredSize> SIZES = new HashMap<String, AutoExpandPreferredSize>();

  private final String name;

  static {
    // Must stay after the SIZES initializer; in textual order above it, SIZES would still be null
    // here.
    AutoExpandPreferredSize.register(LARGE, MEDIUM, SMALL);
  }

  private static void register(AutoExpandPreferredSize... sizes) {
    for (AutoExpandPreferredSize size : sizes)
      AutoExpandPreferredSize.SIZES.put(size.name.toLowerCase(), size);
  }

  /**
   * A null or empty name yields DEFAULT. Lookup ignores case, so "Large" finds LARGE. Unknown
   * names throw.
   */
  public static AutoExpandPreferredSize find(String name) {
    if (!ModelUtil.hasLength(name))
      return DEFAULT;
    String key = name.toLowerCase();
    if (!SIZES.containsKey(key))
      throw new IllegalArgumentException("'" + name + "' is not a valid size");
    return AutoExpandPreferredSize.SIZES.get(key);
  }

  /**
   * Ordered LARGE > MEDIUM > SMALL, and null loses to any size. Comparison is by identity, since
   * equals is not overridden and only the three constants exist.
   */
  public static AutoExpandPreferredSize max(AutoExpandPreferredSize size1,
                                            AutoExpandPreferredSize size2)
  {
    if (size1 == null && size2 == null)
      return null;
    if (size1 != null && size2 == null)
      return size1;
    if (size1 == null && size2 != null)
      return size2;
    if (size1.equals(AutoExpandPreferredSize.LARGE))
      return size1;
    if (size1.equals(AutoExpandPreferredSize.SMALL))
      return size2;
    if (size1.equals(AutoExpandPreferredSize.MEDIUM))
      if (size2.equals(AutoExpandPreferredSize.LARGE))
        return size2;
      else if (size2.equals(AutoExpandPreferredSize.SMALL))
        return size1;
    // Reached only when both are the same size.
    return size1; // they're equal
  }

  private AutoExpandPreferredSize(String name) {
    this.name = name;
  }

  /**
   * May be null when no editor area is available or the orientation is unknown.
   */
  public final Dimension dimension(Dimension titledPanelSize, int orientation) {
    return dimension(titledPanelSize, orientation,
                     editorWidthPercentage(), editorHeightPercentage());
  }

  /**
   * Override this method to describe how much additional width the dimension
   * will need, as a percentage of the editor width.
   * 
   * @return the integer fraction over 100 of the editor width that this
   *         behavior expands to.
   */
  protected abstract int editorWidthPercentage();

  /**
   * Override this method to describe how much additional height the dimension
   * will need, as a percentage of the editor height.
   * 
   * @return the integer fraction over 100 of the editor height that this
   *         behavior expands to.
   */
  protected abstract int editorHeightPercentage();

  /**
   * @param titledPanelSize - the current size of the titled panel
   * @param orientation - the orientation to expand
   * @return the <code>titledPanelDimension</code> + the
   *         <code>autoExpandWidthPercentage</code> of the editor width for
   *         orientations 0 and 1, or the
   *         <code>autoExpandHeightPercentage</code> of the editor height for
   *         orientations 2 and 3; null for any other orientation.
   */
  protected final Dimension dimension(Dimension titledPanelSize,
                                      int orientation,
                                      int autoExpandWidthPercentage,
                                      int autoExpandHeightPercentage)
  {
    // Orientations 2 and 3 grow the height; 0 and 1 grow the width.
    switch (orientation) {
      case 2:
      case 3:
        return northOrSouth(titledPanelSize, autoExpandHeightPercentage);
      case 1:
      case 0:
        return eastOrWest(titledPanelSize, autoExpandWidthPercentage);
    }
    return null; // should never get here
  }

  private Dimension northOrSouth(Dimension titledPanelSize,
                                 int autoExpandHeightPercentage)
  {
    Dimension editorDimension = editorDimension();
    if (editorDimension == null)
      return null;
    // Multiplying before dividing keeps precision: height 1000 at 40% adds 400. The division
    // truncates, so 999 adds 399.
    int editorHeightToCover = editorDimension.height * autoExpandHeightPercentage /
                              100;
    return new Dimension(titledPanelSize.width, titledPanelSize.height +
                                                editorHeightToCover);
  }

  private Dimension eastOrWest(Dimension titledPanelSize,
                               int autoExpandWidthPercentage)
  {
    Dimension editorDimension = editorDimension();
    if (editorDimension == null)
      return null;
    int editorWidthToCover = editorDimension.width * autoExpandWidthPercentage /
                             100;
    return new Dimension(titledPanelSize.width + editorWidthToCover,
                         titledPanelSize.height);
  }

  /**
   * Null when there is no editor manager or desktop component.
   */
  private Dimension editorDimension() {
    EditorManager editorManager = EditorManager.getEditorManager();
    if (editorManager == null)
      return null;
    JComponent desktop = editorManager.getDesktopComponent();
    if (desktop == null)
      return null;
    return desktop.getSize();
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();

    b.append(this.getClass().getName());
    b.append("[name='" + name + "']");
    return b.toString();
  }
}
