/*
 * Turns four corner sizes into an outline for a given size, density and layout direction. The
 * radii are scaled to pixels, capped at half the smaller side, swapped for right-to-left, and
 * returned as a rectangle or a rounded rectangle. The Path form reuses the same computation.
 * equals, hashCode and toString use the four sizes and the percent flag.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners (Compose's RoundedCornerShape): four corner sizes, in dp or, when
 * percent is set, in percent of the smaller side; each radius is at most half the smaller side.
 * Start and end corners follow the layout direction. It is every shape name the callers use
 * (UiShape, ShapeValue, ShapeSpec, TextFieldShape, FieldShape, ContentHost, InvokeBlockEvent) and draws as a
 * DrawModifierElement outline. RoundShape (a circle), AlignmentProvider (one radius) and RectShape
 * (no rounding, an AlignmentProvider) are its kinds.
 */
public class RoundedShape implements CornerBasedShape, UiShape, ShapeValue, ShapeSpec, TextFieldShape, FieldShape, ContentHost, InvokeBlockEvent,
        DrawModifierElement.Outline {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** The same radius on every corner, in dp. */
    public RoundedShape(float radius) {
        this(radius, radius, radius, radius, false);
    }

    /** Corners given as compiled default arguments: a set bit 1, 2, 4, 8 makes that corner 0. */
    public static RoundedShape ofCorners(float topStart, float topEnd, float bottomEnd, float bottomStart, int mask) {
        // With mask 8 and all values 4, the corners become 4, 4, 4, 0: only the bottom-start
        // corner is squared.
        return new RoundedShape((mask & 1) != 0 ? 0 : topStart, (mask & 2) != 0 ? 0 : topEnd,
                (mask & 4) != 0 ? 0 : bottomEnd, (mask & 8) != 0 ? 0 : bottomStart, false);
    }

    @Override
    public ShapeOutline createOutline(long size, Object layoutDirection, Object density) {
        float w = Float.intBitsToFloat((int) (size >> 32));
        float h = Float.intBitsToFloat((int) size);
        RectF rect = new RectF(0, 0, w, h);
        // Radii never exceed half the smaller side, so opposite corners cannot overlap.
        float max = Math.min(w, h) / 2f;
        // Percent sizes scale by a hundredth of the smaller side, and dp sizes by the density. A
        // 200 x 100 size at 50 % gives 50 px, and 8 dp at density 2 gives 16 px.
        float scale = percent ? Math.min(w, h) / 100f : Shape.densityOf(density);
        float ts = Math.min(max, topStart * scale), te = Math.min(max, topEnd * scale);
        float be = Math.min(max, bottomEnd * scale), bs = Math.min(max, bottomStart * scale);
        // When all four radii are zero, the plain rectangle outline is returned instead.
        if (ts + te + be + bs == 0f) {
            return new ShapeOutline.Rectangle(rect);
        }
        boolean rtl = Shape.isRtl(layoutDirection);
        // Right-to-left swaps start and end: the top-left corner takes topEnd, the top-right takes
        // topStart, and likewise at the bottom.
        float tl = rtl ? te : ts, tr = rtl ? ts : te, br = rtl ? bs : be, bl = rtl ? be : bs;
        // Each corner repeats its radius for x and y, so the corners are circular.
        return new ShapeOutline.Rounded(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl});
    }

    @Override
    public Path outline(float width, float height, Density density) {
        // Packs width high and height low, as createOutline expects, and passes no layout
        // direction.
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        return createOutline(size, null, density).toPath();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedShape)) {
            return false;
        }
        RoundedShape s = (RoundedShape) o;
        return s.topStart == topStart && s.topEnd == topEnd && s.bottomEnd == bottomEnd && s.bottomStart == bottomStart
                && s.percent == percent;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart, percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart=" + topStart + ", topEnd=" + topEnd + ", bottomEnd=" + bottomEnd
                + ", bottomStart=" + bottomStart + (percent ? "%" : "dp") + ")";
    }
}
