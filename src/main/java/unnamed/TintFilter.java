/*
 * Builds a platform PorterDuffColorFilter from a packed colour and a blend mode number, hands it
 * to PathEffectSpec, and keeps both inputs for readers.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A tint color filter (ColorFilter.tint): color blended over what is drawn in a blend mode given by
 * its Compose number (5 SrcIn, the usual icon tint). Rule 1: a PathEffectSpec, which it extends.
 */
public class TintFilter extends PathEffectSpec {
    /**
     * The array is indexed by the blend mode number, so its order matters: index 5 is SRC_IN,
     * matching the number the class comment gives for SrcIn.
     */
    private static final PorterDuff.Mode[] MODES = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN,
            PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        super(new PorterDuffColorFilter(ColorLong.toArgb(color),
                blendMode >= 0 && blendMode < MODES.length ? MODES[blendMode] : PorterDuff.Mode.SRC_IN));
        this.color = color;
        this.blendMode = blendMode;
    }
}
