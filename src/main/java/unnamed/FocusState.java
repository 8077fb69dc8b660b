/*
 * Read-only view of a placed node, used to test attachment and focus and to map positions and
 * bounds between coordinate spaces.
 */
package unnamed;

/**
 * A laid-out node as its focus and layout listeners see it (the obfuscated name covers both
 * LayoutCoordinates and FocusState): whether it is attached and focused, its offset mapped to the
 * root (packed float x, y), its size (n, packed width << 32 | height) and another node's bounds in
 * its space.
 */
public interface FocusState {
    boolean isAttached();

    boolean isFocused();

    /**
     * Takes a packed local offset and returns the mapped one, also packed.
     */
    long getOffset(long localOffset);

    long n();

    /**
     * The clip flag is passed through to choose clipped or unclipped bounds.
     */
    UpdateInfo localBoundsOf(FocusState other, boolean clip);
}
