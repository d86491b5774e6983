package oracle.ide.inspector;

import java.awt.Component;
import java.awt.Font;

final class ConflictingValues
{
    /**
     * Marks a conflicting value by italicising the editor font. A null editor or null font is left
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
        if (!property.isValueConflicting())
        {
            return;
        }
        Font original = editor.getFont();

        if (original == null)
        {
            return;
        }
        editor.setFont(original.deriveFont(Font.ITALIC));
    }

    private ConflictingValues()
    {
        super();
    }
}
