/*
 * Holds four packed colour longs as a value type. equals and hashCode both use all four fields, so
 * two sets built from the same colours compare equal and hash alike.
 */
package unnamed;

/**
 * The colours of an icon button (Material's IconButtonColors): container and content, enabled
 * and disabled.
 */
public final class ColorSet {
    public final long containerColor, contentColor, disabledContainerColor, disabledContentColor;

    public ColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof ColorSet)) return false;
        ColorSet c = (ColorSet) o;
        return containerColor == c.containerColor && contentColor == c.contentColor
                && disabledContainerColor == c.disabledContainerColor && disabledContentColor == c.disabledContentColor;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with multiplier 31 in field order, so swapping, say, the container
        // and content colours normally changes the hash.
        return ((Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor)) * 31
                + Long.hashCode(disabledContainerColor)) * 31 + Long.hashCode(disabledContentColor);
    }
}
