/*
 * Checks the Wizard defaults that a subclass giving only a short label inherits, and the legacy
 * parameters that a context carries to invoke.
 */
package oracle.ide.wizard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import oracle.ide.Context;

import org.junit.Test;

public class WizardTest
{
  /** A wizard available when the context has a node, which it records as invoked. */
  static class FrameWizard extends Wizard
  {
    /**
     * The context passed to the last invoke, so the test can read the parameters from it.
     */
    Context invoked;

    public boolean isAvailable(Context context)
    {
      return context.getNode() != null;
    }

    public boolean invoke(Context context)
    {
      invoked = context;
      return true;
    }

    public String getShortLabel()
    {
      return "Frame";
    }
  }

  @Test
  public void aWizardGivesItsLabelsAndRunsWithItsLegacyParameters()
  {
    FrameWizard wizard = new FrameWizard();
    Context context = new Context();
    assertFalse(wizard.isAvailable(context));
    context.setNode(new oracle.ide.model.Node());
    assertTrue(wizard.isAvailable(context));
    // The long label is derived from the short one, while the tooltip and toString answer the
    // short label as it is.
    assertEquals("Creates a new Frame.", wizard.getLongLabel());
    assertEquals("Frame", wizard.getToolTipText());
    assertEquals("Frame", wizard.toString());

    Wizard.setLegacyParams(context, new String[] { "a", "b" });
    assertTrue(wizard.invoke(context));
    // Parameters set on the context must come back unchanged from the context that invoke
    // received.
    assertArrayEquals(new String[] { "a", "b" }, Wizard.getLegacyParams(wizard.invoked));
  }

  @Test
  public void emptyLegacyParametersClearTheOldOnes()
  {
    Context context = new Context();
    Wizard.setLegacyParams(context, new String[] { "a" });
    // Setting an empty array removes the earlier parameters, so the getter answers null, as it
    // does for a null context.
    Wizard.setLegacyParams(context, new String[0]);
    assertNull(Wizard.getLegacyParams(context));
    assertNull(Wizard.getLegacyParams(null));
  }
}
