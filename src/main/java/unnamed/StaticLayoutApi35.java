/*
 * Turns on both API 35 builder flags together, so bounds-based width and the drawing shift are
 * always set as a pair, only on API 35 or later.
 */
package unnamed;

import android.text.StaticLayout;

/**
 * StaticLayout.Builder options added in API 35: a line's width comes from its glyph bounds, so
 * glyphs that overhang their advance are not clipped, and the start overhang shifts the drawing.
 */
public final class StaticLayoutApi35 {
    private StaticLayoutApi35() {
    }

    public static void applyDefaults(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
        builder.setShiftDrawingOffsetForStartOverhang(true);
    }
}
