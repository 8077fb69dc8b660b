/*
 * Paints field highlight ranges with antialiasing always on, and accepts a packed colour by
 * converting it to ARGB before handing it to the int colour setter.
 */
package unnamed;

/**
 * The paint a text field draws its highlight, dimmed and selection ranges with
 * (InteractionSource.highlightPaint): an Android Paint that also takes a packed colour
 * (setColor(long)). Rule 2: the field was typed PaintStyle, the draw-style name, which cannot be
 * handed to a canvas as a paint.
 */
public final class HighlightPaint extends android.graphics.Paint {
    public HighlightPaint() {
        super(android.graphics.Paint.ANTI_ALIAS_FLAG);
    }

    /** Sets the colour from a packed colour (Color3/ColorLong form). */
    public void setColor(long color) {
        setColor(ColorLong.toArgb(color));
    }
}
