/*
 * Holds four immutable dp values and resolves them against layout direction: top and bottom come
 * back as stored, while start and end swap in right-to-left layouts. equals accepts any
 * PaddingSpec subtype, so a PaddingInsets and a PaddingValues with the same four sides compare
 * equal, and hashCode combines the same four values.
 */
package unnamed;

/** Padding values in dp for the start, top, end and bottom sides (InsetsPadding). */
public class PaddingSpec implements InsetsPadding, Theme {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final float top() {
        return top;
    }

    @Override
    public final float bottom() {
        return bottom;
    }

    @Override
    public final float calculateStartPadding(LayoutDirection layoutDirection) {
        // In Rtl the visual start is the stored end: with start 8 and end 16 this returns 16; any
        // other direction returns 8.
        return layoutDirection == LayoutDirection.Rtl ? end : start;
    }

    @Override
    public final float calculateEndPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Rtl ? start : end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec that = (PaddingSpec) other;
        return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom);
    }
}
