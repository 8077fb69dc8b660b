/*
 * Builds an Android PorterDuff colour filter once, at construction, from a packed colour and a
 * blend-mode number. It keeps both inputs so that equality and hashing follow them rather than the
 * filter object.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A tint colour filter (ColorFilter.tint(color, blendMode)): another name for PathEffectSpec,
 * which it extends, made from a packed colour and a blend mode number (3 SrcOver, 5 SrcIn,
 * 9 SrcAtop, 13 Modulate, 14 Screen, 15 Overlay, 16 Darken, 17 Lighten; others draw SrcIn).
 */
public final class TextColorStyle extends PathEffectSpec {
    public final long color;
    public final int blendMode;

    public TextColorStyle(long color, int blendMode) {
        // ColorLong.toArgb turns the packed colour into the int the filter takes. The mode comes
        // from mode, so blend mode 13 draws with MULTIPLY.
        super(new PorterDuffColorFilter(ColorLong.toArgb(color), mode(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }

    static PorterDuff.Mode mode(int blendMode) {
        switch (blendMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 13:
                return PorterDuff.Mode.MULTIPLY;
            case 14:
                return PorterDuff.Mode.SCREEN;
            case 15:
                return PorterDuff.Mode.OVERLAY;
            case 16:
                return PorterDuff.Mode.DARKEN;
            case 17:
                return PorterDuff.Mode.LIGHTEN;
            default:
                // Any number not listed, including 5, lands here and draws SRC_IN.
                return PorterDuff.Mode.SRC_IN;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances made from the same colour and mode are equal even though their filter
        // objects differ.
        return o instanceof TextColorStyle && ((TextColorStyle) o).color == color && ((TextColorStyle) o).blendMode == blendMode;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
