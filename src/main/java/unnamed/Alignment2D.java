/*
 * Turns a horizontal and a vertical bias into an offset within a space: half the leftover space is
 * scaled by 1 + bias, and the horizontal bias is negated for right-to-left. align works on packed
 * sizes and alignAxis on a single axis. equals and hashCode compare both biases, so equal presets
 * are interchangeable.
 */
package unnamed;

/**
 * A two-axis bias alignment (BiasAlignment): -1 puts the box at the start or top of the space, 0
 * centres it, 1 puts it at the end or bottom; the horizontal bias is mirrored right-to-left. The
 * fullest of the app's alignments: BoxAlignment, AlignmentSpec and the preset holders are it.
 */
public class Alignment2D implements BoxAlignment, BoxAlignmentSpec {
    /**
     * The nine presets cover each combination of -1, 0 and 1 on both axes.
     */
    public static final Alignment2D TOP_START = new Alignment2D(-1f, -1f);
    public static final Alignment2D TOP_CENTER = new Alignment2D(0f, -1f);
    public static final Alignment2D TOP_END = new Alignment2D(1f, -1f);
    public static final Alignment2D CENTER_START = new Alignment2D(-1f, 0f);
    public static final Alignment2D CENTER = new Alignment2D(0f, 0f);
    public static final Alignment2D CENTER_END = new Alignment2D(1f, 0f);
    public static final Alignment2D BOTTOM_START = new Alignment2D(-1f, 1f);
    public static final Alignment2D BOTTOM_CENTER = new Alignment2D(0f, 1f);
    public static final Alignment2D BOTTOM_END = new Alignment2D(1f, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public Alignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // The leftover space is negative when the content is larger than the space, which gives a
        // negative offset; for centred content this makes it overflow both sides equally.
        float halfWidth = (LayoutNodes.width(space) - LayoutNodes.width(size)) / 2f;
        float halfHeight = (LayoutNodes.height(space) - LayoutNodes.height(size)) / 2f;
        // Mirroring only the horizontal bias makes a start alignment hug the right edge
        // right-to-left; the vertical bias is never mirrored.
        float bias = layoutDirection == LayoutDirection.Rtl ? -horizontalBias : horizontalBias;
        // For example, width 100 in a space of 300 with bias 1: half is 100, times 2 gives x =
        // 200, flush with the end.
        return LayoutNodes.packSize(Math.round(halfWidth * (1f + bias)), Math.round(halfHeight * (1f + verticalBias)));
    }

    /** The offset along one axis for a size in a space, by a bias. */
    public static int alignAxis(float bias, int size, int space) {
        // The same formula as align but without mirroring; for example, bias -0.5, size 20 and
        // space 60 give 20 * 0.5 = 10.
        return Math.round((space - size) / 2f * (1f + bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment2D && ((Alignment2D) other).horizontalBias == horizontalBias
                && ((Alignment2D) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ')';
    }
}
