/*
 * Places content horizontally by a bias and always at the top. A bias of -1 puts it at the left
 * edge, 0 centers it and 1 puts it at the right edge. Layout direction is ignored, so the bias is
 * not mirrored for right-to-left.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Sizes pack width in the high 32 bits and height in the low; subtracting each half gives
        // free space. For example, width 100 minus 40 leaves 60, so bias 0 gives x = 30 and bias 1
        // gives 60.
        long remainingSpace = ((long) (((int) (space >> 32)) - ((int) (size >> 32))) << 32) | (((int) (space & 4294967295L)) - ((int) (4294967295L & size))) & 4294967295L;
        int x = Math.round((1.0f + this.horizontalBias) * ((int) (remainingSpace >> 32) / 2.0f));
        int y = Math.round(0.0f * (((int) (remainingSpace & 4294967295L)) / 2.0f));
        long result = (4294967295L & y) | ((long) x << 32);
        return result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAlignment = (BiasAbsoluteAlignment) other;
        // The vertical bias is fixed at -1, so only the horizontal bias decides equality and the
        // hash.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
    }

    public final int hashCode() {
        return (Float.hashCode(this.horizontalBias) * 31) + Float.hashCode(-1.0f);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + (-1.0f) + ')';
    }
}
