/*
 * Wraps a SpacedArrangement built from the same arguments and forwards arrange to it. spacing
 * reads the wrapped space, and equality and hash are the wrapped arrangement's.
 */
package unnamed;

/**
 * A spaced arrangement for a sheet's list: a fixed gap (dp) between items, aligned by the given
 * lambda; it arranges as SpacedArrangement does (a SpacedArrangement under another name,
 * which is final, so this one delegates to it).
 */
public final class SheetOptions implements ItemArrangement {
    public final SpacedArrangement spacing;

    public SheetOptions(float space, boolean rtlMirror, Function2 alignment) {
        this.spacing = new SpacedArrangement(space, rtlMirror, alignment);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        this.spacing.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public float spacing() {
        return this.spacing.space;
    }

    @Override
    public boolean equals(Object other) {
        // Only another SheetOptions can be equal, even when a bare SpacedArrangement has the same
        // settings.
        return other instanceof SheetOptions && this.spacing.equals(((SheetOptions) other).spacing);
    }

    @Override
    public int hashCode() {
        return this.spacing.hashCode();
    }
}
