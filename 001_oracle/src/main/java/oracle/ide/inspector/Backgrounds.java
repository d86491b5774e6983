/*
 * Maps an orientation to a panel background: white for horizontal, a light gray for any other
 * value, null included.
 */
package oracle.ide.inspector;

import java.awt.Color;

final class Backgrounds {
    static final Color VERTICAL_BACKGROUND = new Color(249, 249, 249);

    static Color backgroundFor(final Orientation orientation) {
        if (Orientation.HORIZONTAL.equals(orientation)) return Color.WHITE;
        return Backgrounds.VERTICAL_BACKGROUND;
    }

    private Backgrounds() { }
}
