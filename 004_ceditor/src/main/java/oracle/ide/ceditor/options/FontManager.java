package oracle.ide.ceditor.options;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Knows the font families of the system and which of them are fixed width.
 * Finding the fixed-width families measures every family once, so it is done
 * on request, under a progress dialog.
 */
public final class FontManager
{
  private static FontManager instance;

  private String[] allFamilies;
  private String[] fixedFamilies;

  private FontManager()
  {
  }

  public static synchronized FontManager getInstance()
  {
    if (instance == null)
    {
      instance = new FontManager();
    }
    return instance;
  }

  /**
   * Answers whether the fixed-width families are known.
   */
  public boolean isFontInfoComplete()
  {
    return fixedFamilies != null;
  }

  public String[] getAllFontFamilies()
  {
    if (allFamilies == null)
    {
      allFamilies = GraphicsEnvironment.getLocalGraphicsEnvironment().
        getAvailableFontFamilyNames();
    }
    return allFamilies.clone();
  }

  /**
   * Answers the fixed-width families found by {@link #updateFontInfo}, or an
   * empty array before that.
   */
  public String[] getKnownFixedFamilies()
  {
    return fixedFamilies == null ? new String[0] : fixedFamilies.clone();
  }

  /**
   * Measures every font family to find the fixed-width ones, showing a modal
   * progress dialog over <code>owner</code> meanwhile.
   */
  public void updateFontInfo(Frame owner)
  {
    final JDialog dialog = new JDialog(owner, OptionsArb.getString(OptionsArb.FONT_DIALOG_TITLE), true);
    final JLabel label = new JLabel(OptionsArb.getString(OptionsArb.FONT_DIALOG_INITIAL_LABEL));
    final JProgressBar bar = new JProgressBar();
    JPanel panel = new JPanel(new BorderLayout(5, 5));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(label, BorderLayout.NORTH);
    panel.add(bar, BorderLayout.CENTER);
    dialog.getContentPane().add(panel);
    dialog.setSize(360, 110);
    dialog.setLocationRelativeTo(owner);
    dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

    SwingWorker<String[], String> worker = new SwingWorker<String[], String>()
    {
      protected String[] doInBackground()
      {
        String[] families = getAllFontFamilies();
        List<String> fixed = new ArrayList<String>();
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).
          createGraphics();
        for (int i = 0; i < families.length; i++)
        {
          publish(families[i]);
          setProgress(100 * i / families.length);
          FontMetrics fm = g.getFontMetrics(new Font(families[i], Font.PLAIN, 12));
          int w = fm.charWidth('m');
          if (w > 0 && fm.charWidth('i') == w && fm.charWidth('W') == w &&
              fm.charWidth('.') == w)
          {
            fixed.add(families[i]);
          }
        }
        g.dispose();
        return fixed.toArray(new String[fixed.size()]);
      }

      protected void process(List<String> chunks)
      {
        label.setText(OptionsArb.getString(OptionsArb.FONT_DIALOG_FONT_LABEL) + " " +
                      chunks.get(chunks.size() - 1));
        bar.setValue(getProgress());
      }

      protected void done()
      {
        dialog.dispose();
      }
    };
    worker.execute();
    // done() disposes the dialog on the event thread, so it cannot run before
    // the dialog shows; off that thread the scan simply runs to its end.
    if (SwingUtilities.isEventDispatchThread())
    {
      dialog.setVisible(true);
    }
    try
    {
      fixedFamilies = worker.get();
    }
    catch (Exception e)
    {
      // interrupted or failed: the information stays incomplete
    }
  }
}
