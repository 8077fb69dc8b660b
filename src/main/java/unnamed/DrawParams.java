/*
 * Mutable holder of density, layout direction, canvas and packed size. It compares by value:
 * density and canvas through Objects.equals, direction by identity and size through
 * PackedSize.equals. hashCode combines the same four fields.
 */
package unnamed;

import java.util.Objects;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public DrawCanvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        if (!Objects.equals(density, drawParams.density) || layoutDirection != drawParams.layoutDirection || !Objects.equals(canvas, drawParams.canvas) || !PackedSize.equals(size, drawParams.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((density*31 + direction)*31 + canvas)*31 + size hash. Unlike
        // equals, it calls hashCode on each object field, so a null field throws
        // NullPointerException.
        return Long.hashCode(size) + ((canvas.hashCode() + ((layoutDirection.hashCode() + (density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        Density density = this.density;
        LayoutDirection layoutDirection = this.layoutDirection;
        DrawCanvas canvas = this.canvas;
        // The packed long is shown through PackedSize.formatSize rather than as a raw number.
        String formatSize = PackedSize.formatSize(size);
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + formatSize + ")";
    }
}
