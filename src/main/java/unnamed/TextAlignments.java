/*
 * Resolves two Layout.Alignment values once when the class loads and exposes them as constants,
 * matching each by enum name during a single pass over values().
 */
package unnamed;

import android.text.Layout;
import java.util.Objects;

public abstract class TextAlignments {
    public static final Layout.Alignment leftAlignment;
    public static final Layout.Alignment rightAlignment;

    static {
        // Looks up ALIGN_LEFT and ALIGN_RIGHT by name, falling back to ALIGN_NORMAL.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        // Both results start from the same default and are assigned separately, so finding only
        // one name leaves the other at that default.
        Layout.Alignment alignment2 = alignment;
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (Objects.equals(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (Objects.equals(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        leftAlignment = alignment;
        rightAlignment = alignment2;
    }
}
