/*
 * Stores four immutable edges. The factories reuse one shared NONE for all-zero values, and
 * equality compares all four edges.
 */
package unnamed;

/**
 * Window insets of one side set (left, top, right, bottom, in pixels) as the insets animation
 * bounds hold them: another name for Insets (final, so it is not extended), which converts to
 * and from the platform's android.graphics.Insets.
 */
public final class InsetsWrapper {
    public static final InsetsWrapper NONE = new InsetsWrapper(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsWrapper(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsWrapper of(int left, int top, int right, int bottom) {
        // All-zero input always returns the shared NONE, so of(0, 0, 0, 0) == NONE holds by
        // identity. Any other input makes a new object, so compare with equals.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsWrapper(left, top, right, bottom);
    }

    /**
     * Both overloads route through the four-int factory, so converting zero insets also gives
     * NONE.
     */
    public static InsetsWrapper of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static InsetsWrapper of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Each conversion builds a new object from the four edges.
     */
    public android.graphics.Insets toPlatformInsets() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object other) {
        // Only another InsetsWrapper can be equal, never a platform Insets with the same edges.
        if (!(other instanceof InsetsWrapper)) {
            return false;
        }
        InsetsWrapper that = (InsetsWrapper) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Matches equals. For example, 1, 2, 3, 4 gives ((1*31+2)*31+3)*31+4 = 31810, and int
        // overflow simply wraps.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
