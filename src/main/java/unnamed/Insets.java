/*
 * Instances never change after construction; every factory and side setter goes through of, which
 * returns the shared EMPTY when all sides are zero, so zero insets never allocate. Outside this
 * class only the float constructor is visible, so int arguments passed from there widen to float
 * and are rounded back.
 */
package unnamed;

/**
 * Window insets of one type in pixels, as WindowInsetsImpl.getInsets returns them: left, top,
 * right and bottom. Equal when all four sides are.
 */
public final class Insets {
    public static final Insets EMPTY = new Insets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Insets given as floats (a button's padding values in dp), each rounded to a whole unit. */
    public Insets(float left, float top, float right, float bottom) {
        // Math.round rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
        this(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }

    /**
     * Example: of(0, 0, 0, 0) returns EMPTY itself, and so does left(0) called on insets (8, 0, 0,
     * 0).
     */
    public static Insets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets(left, top, right, bottom);
    }

    /**
     * Copies the four public fields of the platform Insets; a null argument throws
     * NullPointerException.
     */
    public static Insets of(android.graphics.Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** These insets with the left side set to value, the other three kept (one side adjusted). */
    public Insets left(int value) {
        return of(value, top, right, bottom);
    }

    public Insets top(int value) {
        return of(left, value, right, bottom);
    }

    public Insets right(int value) {
        return of(left, top, value, bottom);
    }

    public Insets bottom(int value) {
        return of(left, top, right, value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Insets)) {
            return false;
        }
        Insets that = (Insets) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the four sides with multiplier 31, in the same order equals compares them; (1, 2,
        // 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
