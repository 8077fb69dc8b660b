/*
 * Reads packed constraint longs. Every accessor forwards to LayoutNodes, which owns the bit
 * layout, and the get-prefixed names are aliases for the same reads. Instances only box a packed
 * value so it can travel through lambdas and collections; equality and hashing look at the long
 * alone.
 */
package unnamed;

/**
 * Packed layout constraints, read and compared as LayoutNodes packs them (per axis a 14-bit
 * minimum and an 18-bit maximum; an unbounded maximum reads as Integer.MAX_VALUE). An instance is
 * the boxed form that lambdas receive (packed).
 */
public final class Dimensions2 {
    public final long packed;

    public Dimensions2(long packed) {
        this.packed = packed;
    }

    public static int minWidth(long constraints) {
        return LayoutNodes.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return LayoutNodes.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return LayoutNodes.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return LayoutNodes.maxHeight(constraints);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        // Only a maximum equal to LayoutNodes.INFINITY means unbounded, so any other value counts
        // as bounded, however large.
        return maxHeight(constraints) != LayoutNodes.INFINITY;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimensions2 && ((Dimensions2) other).packed == packed;
    }

    @Override
    public int hashCode() {
        // Matches equals: two boxes holding the same packed long get the same hash.
        return Long.hashCode(packed);
    }
}
