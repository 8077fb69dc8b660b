/*
 * Wraps one SpacedArrangement built from the constructor's arguments and passes arrange and
 * spacing straight to it. Equality and hash both come from the wrapped arrangement, so two Panels
 * are equal exactly when their arrangements are.
 */
package unnamed;

/**
 * A spaced arrangement for a panel's column or list (gap in dp, rtl mirroring, alignment of the
 * group): one thing with SpacedArrangement, to which it hands the work.
 */
public final class Panel implements ItemArrangement {
    public final SpacedArrangement arrangement;

    public Panel(float space, boolean rtlMirror, Function2 alignment) {
        this.arrangement = new SpacedArrangement(space, rtlMirror, alignment);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        // outPositions is filled by the wrapped arrangement; this class adds no offset of its own.
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public float spacing() {
        return arrangement.spacing();
    }

    @Override
    public boolean equals(Object other) {
        // Only another Panel can be equal; a bare SpacedArrangement with the same values is not.
        return other instanceof Panel && arrangement.equals(((Panel) other).arrangement);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode();
    }
}
