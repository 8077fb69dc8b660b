/*
 * Holds a Paint stroke description and applies it. The constructor takes each property from its
 * argument or, when the matching mask bit is set, from a fixed default. applyTo then writes the
 * resolved width, miter, cap and join onto a Paint. Equality and hashing use only the resolved
 * values, so styles built from different arguments can still compare equal once mask defaults
 * replace those arguments.
 */
package unnamed;

import android.graphics.Paint;

/**
 * The stroke draw style (Compose's Stroke): width (value) in pixels, miter limit, cap (0 butt,
 * 1 round, 2 square) and join (0 miter, 1 round, 2 bevel). The constructor's last argument is the
 * compiled default mask: bit 1 width 0 (hairline), 2 miter 4, 4 cap butt, 8 join miter, 16 no
 * path effect.
 */
public final class StrokeStyle extends PaintStyle {
    public final float value;
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        // Example: mask 5 (bits 1 and 4) with width 3 and cap 1 gives width 0 and cap 0 (butt),
        // while miter and join keep their arguments.
        this.width = (mask & 1) != 0 ? 0f : width;
        // value copies the resolved width, not the width argument, so the two fields always agree.
        this.value = this.width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        // A cap code other than 1 or 2 falls back to BUTT, and a join other than 1 or 2 falls back
        // to MITER, so out-of-range codes never throw.
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle s = (StrokeStyle) o;
        // value is not compared separately because it always equals width.
        return s.width == width && s.miter == miter && s.cap == cap && s.join == join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ")";
    }
}
