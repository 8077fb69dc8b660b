/*
 * A one-axis bias alignment with six presets. Both align overloads reduce to offset, which scales
 * half the leftover space by 1 + bias and negates the bias only for the horizontal kind
 * right-to-left. Equality and hashing include both the bias and the axis, so START and TOP differ
 * although both have bias -1.
 */
package unnamed;

/**
 * A one-axis bias alignment: -1 at the start, 0 centred, 1 at the end; the horizontal kind is
 * mirrored right-to-left. It serves as a column's or a row's alignment.
 */
public final class AlignmentBias implements ColumnAlignment, CrossAlignment {
    public static final AlignmentBias START = new AlignmentBias(-1f, true);
    public static final AlignmentBias CENTER_HORIZONTALLY = new AlignmentBias(0f, true);
    public static final AlignmentBias END = new AlignmentBias(1f, true);
    public static final AlignmentBias TOP = new AlignmentBias(-1f, false);
    public static final AlignmentBias CENTER_VERTICALLY = new AlignmentBias(0f, false);
    public static final AlignmentBias BOTTOM = new AlignmentBias(1f, false);
    public final float bias;
    public final boolean horizontal;

    public AlignmentBias(float bias, boolean horizontal) {
        this.bias = bias;
        this.horizontal = horizontal;
    }

    private int offset(int size, int space, boolean rtl) {
        // Vertical kinds ignore direction; for example, START right-to-left becomes bias 1, so
        // size 40 in a space of 100 gives 60.
        float b = horizontal && rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1f + b));
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return offset(size, space, layoutDirection == LayoutDirection.Rtl);
    }

    public int align(int size, int space, DirectionKind direction) {
        // Gives the same result as the LayoutDirection overload, but tests direction against
        // DirectionKind.Rtl.
        return offset(size, space, (Object) direction == DirectionKind.Rtl);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentBias && ((AlignmentBias) other).bias == bias
                && ((AlignmentBias) other).horizontal == horizontal;
    }

    @Override
    public int hashCode() {
        // Combines both fields so the hash stays consistent with equals.
        return Float.hashCode(bias) * 31 + Boolean.hashCode(horizontal);
    }

    @Override
    public String toString() {
        return (horizontal ? "Horizontal(bias=" : "Vertical(bias=") + bias + ')';
    }
}
