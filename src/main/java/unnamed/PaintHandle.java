/*
 * An anti-aliased Paint with overloads that take the draw code's own encodings.
 */
package unnamed;

import android.graphics.Paint;

/**
 * An Android Paint set up from the draw code's values: setColor(long) takes a packed colour
 * (ColorLong) and setStyle(int) a painting style (0 fill, 1 stroke). Dispatchers2.createPaint
 * makes one; MeasuredLayoutNode outlines layout bounds with it.
 */
public final class PaintHandle extends Paint {
    public PaintHandle() {
        // Anti-aliasing is fixed at construction, so every instance draws smoothed edges.
        super(Paint.ANTI_ALIAS_FLAG);
    }

    public void setColor(long color) {
        // The packed colour long is converted to an ARGB int before it reaches Paint.
        setColor(ColorLong.toArgb(color));
    }

    public void setStyle(int style) {
        // Only 1 means stroke; 0 and every other value fill.
        setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
