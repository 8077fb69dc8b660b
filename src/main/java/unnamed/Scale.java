/*
 * Projects packed offsets and raw deltas onto one scroll axis, chosen by vertical and flipped by
 * reverse.
 */
package unnamed;

/**
 * The axis of a drag or scroll (Compose's scrolling logic): toNormalized takes the component of a
 * packed offset (x's float bits high, y's low) along the axis, toPixel turns a value along the
 * axis into the scroll's direction (negated when the scroll is reversed).
 */
public final class Scale {
    public final boolean vertical;
    public final boolean reverse;

    public Scale(boolean vertical, boolean reverse) {
        this.vertical = vertical;
        this.reverse = reverse;
    }

    public float toNormalized(long offset) {
        // Example: an offset packed from (3f, 5f) gives 5f when vertical and 3f otherwise.
        return vertical ? Float.intBitsToFloat((int) (offset & 0xffffffffL)) : Float.intBitsToFloat((int) (offset >> 32));
    }

    public float toPixel(float value) {
        return reverse ? -value : value;
    }
}
