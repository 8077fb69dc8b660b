/*
 * Every method forwards to the wrapped SpacedArrangement, so this class adds only its own type
 * around it.
 */
package unnamed;

/**
 * A spaced arrangement (Arrangement.spacedBy: space in dp between items, mirrored right to left
 * when rtlMirror, the group placed by the alignment lambda): the same thing as SpacedArrangement,
 * which is final, so this delegates to one.
 */
public final class RoundedBorder implements ItemArrangement {
    public final SpacedArrangement delegate;

    public RoundedBorder(float space, boolean rtlMirror, Function2 alignment) {
        this.delegate = new SpacedArrangement(space, rtlMirror, alignment);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        delegate.arrange(density, totalSize, sizes, outPositions);
    }

    /**
     * This overload passes its arguments on in its own order, total size first, with the layout
     * direction included.
     */
    public void arrange(int totalSize, Density density, int[] sizes, LayoutDirection direction, int[] positions) {
        delegate.arrange(totalSize, density, sizes, direction, positions);
    }

    @Override
    public float spacing() {
        return delegate.spacing();
    }

    /**
     * Two instances are equal when their delegates are, and the hash comes from the delegate,
     * which keeps equals and hashCode consistent; a bare SpacedArrangement is never equal to one.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedBorder && ((RoundedBorder) o).delegate.equals(delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
