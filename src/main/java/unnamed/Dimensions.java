package unnamed;

public final class Dimensions {
    /**
     * -1 in either field means unspecified; every other accepted value is zero or more.
     */
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);
    public final int width;
    public final int height;

    static {
        new Dimensions(0, 0);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public Dimensions(int width, int height) {
        // Rejects negatives other than -1, so (-2, 5) throws while (-1, 0) is accepted.
        ContentComponents.require((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
        this.value = 0L;
    }

    /**
     * Packed layout constraints (LayoutNodes packs them) in the boxed form that a subcompose
     * measure lambda receives: value holds them; width and height are unspecified (-1).
     */
    public final long value;

    public Dimensions(long value) {
        this.width = -1;
        this.height = -1;
        this.value = value;
    }

    /** Readers of packed constraints (LayoutNodes); a fixed axis has equal minimum and maximum. */
    public static int maxWidth(long constraints) {
        return LayoutNodes.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return LayoutNodes.maxHeight(constraints);
    }

    /** The smallest width allowed, which is the width when hasFixedWidth. */
    public static int fixedWidth(long constraints) {
        return LayoutNodes.minWidth(constraints);
    }

    public static int fixedHeight(long constraints) {
        return LayoutNodes.minHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return LayoutNodes.minWidth(constraints) == LayoutNodes.maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return LayoutNodes.minHeight(constraints) == LayoutNodes.maxHeight(constraints);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dimensions) {
            Dimensions dimensions = (Dimensions) obj;
            if (this.width == dimensions.width && this.height == dimensions.height) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits before xor, so swapped sizes like 3x5 and 5x3 hash differently.
        return this.height ^ (i >>> 16 | (i << 16));
    }

    public final String toString() {
        return this.width + "x" + this.height;
    }
}
