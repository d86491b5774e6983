package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Font;

final class ConflictingValues
{
    /**
     * Marks a conflicting value by italicising the editor font, and gives a reused editor its
     * upright font back once the value no longer conflicts. A null editor or null font is left
     * unchanged.
     */
    static void showConflictingValue(
        final Component editor,
        final PropertyInfo property)
    {
        if (editor == null)
        {
            return;
        }
        Font original = editor.getFont();

        if (original == null)
        {
            return;
        }
        if (!property.isValueConflicting())
        {
            if (original.isItalic())
            {
                editor.setFont(original.deriveFont(Font.PLAIN));
            }
            return;
        }
        editor.setFont(original.deriveFont(Font.ITALIC));
    }

    private ConflictingValues()
    {
        super();
    }
}
