/*
 * A base draw scope built on a DrawContextImpl; size and center come from the context's size.
 * drawRect and drawPath build a fresh paint with paint(), then draw on the context's current
 * canvas. paint() applies a fill or custom style and maps a blend-mode number to a PorterDuff
 * mode. The static Default methods replace masked-out arguments with defaults and call the
 * instance methods.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * A draw scope over a draw context (Compose's DrawScope): size and center of the area drawn in,
 * and rectangles and paths drawn on the context's canvas with a style (fill or stroke) and a
 * Compose blend mode (0 Clear, 3 SrcOver, ...). The statics are the compiled default-argument
 * forms of the draw calls: each set bit of mask replaces its argument with the default.
 */
public abstract class DrawScopeBase implements Density {
    /**
     * Indexed by blend-mode number; index 3 is SRC_OVER, matching the constant below.
     */
    private static final PorterDuff.Mode[] MODES = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR};
    static final int SRC_OVER = 3;

    public abstract DrawContextImpl getDrawContext();

    public long getSize() {
        return getDrawContext().getSize();
    }

    /** The center of the area, packed (x float bits high, y low). */
    public long getCenter() {
        long size = getSize();
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // Halves each side; a 200 x 100 size gives a center of (100, 50).
        return (long) Float.floatToRawIntBits(w / 2f) << 32 | Float.floatToRawIntBits(h / 2f) & 0xffffffffL;
    }

    static Paint paint(DrawStyle style, int blendMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (style instanceof PaintStyle) {
            ((PaintStyle) style).applyTo(paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        // SrcOver, and numbers outside the table, set no transfer mode, so the paint keeps its
        // default source-over.
        if (blendMode != SRC_OVER && blendMode >= 0 && blendMode < MODES.length) {
            paint.setXfermode(new PorterDuffXfermode(MODES[blendMode]));
        }
        return paint;
    }

    /** Draws a rectangle of a packed colour at topLeft with size (both packed floats). */
    public void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        Paint paint = paint(style, blendMode);
        paint.setColor(ColorLong.toArgb(color));
        // setColor replaces the paint's alpha with the colour's own, so this line has to follow
        // it. The colour's alpha is then scaled; for example, 255 at alpha 0.5 becomes 128.
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * paint.getAlpha()));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        // Right and bottom are left plus width and top plus height, taken from the packed size.
        getDrawContext().getCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) (size & 0xffffffffL)), paint);
    }

    /** Draws path with brush. */
    public void drawPath(Path path, PaintBrush brush, float alpha, DrawStyle style, int blendMode) {
        Paint styled = paint(style, blendMode);
        // With a null brush the paint keeps only its style and blend mode, and alpha is not
        // applied.
        if (brush != null) {
            brush.applyTo(alpha, getSize(), new PaintTarget(styled));
        }
        getDrawContext().getCanvas().drawPath(path, styled);
    }

    /** Defaults: 2 topLeft zero, 4 size to the edge, 8 alpha 1, 16 fill style. */
    public static void drawRectDefault(DrawScopeBase scope, long color, long topLeft, long size, float alpha, DrawStyle style,
            int blendMode, int mask) {
        // Bit 2 zeroes the top-left corner.
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = size;
        // With bit 4 the size runs from the origin to the far edges: a 300 x 200 area with origin
        // (10, 20) gives 290 x 180.
        if ((mask & 4) != 0) {
            long full = scope.getSize();
            extent = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (full >> 32)) - Float.intBitsToFloat((int) (origin >> 32))) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) (full & 0xffffffffL)) - Float.intBitsToFloat((int) (origin & 0xffffffffL))) & 0xffffffffL;
        }
        // A null style makes paint() fall back to fill.
        scope.drawRect(color, origin, extent, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style, blendMode);
    }

    /**
     * Defaults: 4 alpha 1, 8 fill style, 32 blend mode SrcOver; without bit 32 the path clears
     * what it covers (BlendMode.Clear), the only other mode the callers pass.
     */
    public static void drawPathDefault(DrawScopeBase scope, Path path, PaintBrush brush, float alpha, DrawStyle style, int mask) {
        // Without bit 32 the blend mode passed is 0, so the path clears the pixels it covers.
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style,
                (mask & 32) != 0 ? SRC_OVER : 0);
    }
}
