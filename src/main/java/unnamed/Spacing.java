/*
 * Builds one SpacedArrangement at construction and forwards every call to it. The untyped
 * alignment must be null or a Function2, or the constructor throws a ClassCastException.
 */
package unnamed;

/**
 * A spaced-by arrangement as the theme and colour sliders name it (the same as SpacedArrangement, which is final,
 * so this one passes arrange and spacing to one).
 */
public final class Spacing implements ItemArrangement {
    public final SpacedArrangement arrangement;

    public Spacing(float space, boolean rtlMirror, Object alignment) {
        this.arrangement = new SpacedArrangement(space, rtlMirror, (Function2) alignment);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public float spacing() {
        return arrangement.spacing();
    }

    @Override
    public boolean equals(Object other) {
        // Only another Spacing can be equal, even when a differently named wrapper holds an equal
        // arrangement.
        return other instanceof Spacing && ((Spacing) other).arrangement.equals(arrangement);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode();
    }
}
