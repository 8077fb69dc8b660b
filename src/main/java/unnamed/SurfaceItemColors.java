/*
 * Value pair of packed container and content colours, compared on both longs. hashCode is
 * container's hash times 31 plus content's hash, so equal pairs always hash alike.
 */
package unnamed;

/**
 * The colours of a surface item (list item, chip): container and content
 * colours, packed.
 */
public class SurfaceItemColors {
    public final long containerColor;
    public final long contentColor;

    public SurfaceItemColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof check lets a subclass instance equal a base instance that holds the same
        // two colours.
        return other instanceof SurfaceItemColors && ((SurfaceItemColors) other).containerColor == containerColor
                && ((SurfaceItemColors) other).contentColor == contentColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(containerColor) * 31 + Long.hashCode(contentColor);
    }
}
