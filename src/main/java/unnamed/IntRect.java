package unnamed;

/**
 * An integer rectangle (Compose's IntRect): a left, b top, c right, d bottom
 * in pixels; getWidth() is its width and getHeight() its height.
 */
public final class IntRect {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public IntRect(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** The width, right - left. */
    public final int getWidth() {
        return this.c - this.a;
    }

    /** The height, bottom - top. */
    public final int getHeight() {
        return this.d - this.b;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect r = (IntRect) other;
        return r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public final int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public final String toString() {
        return "IntRect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
