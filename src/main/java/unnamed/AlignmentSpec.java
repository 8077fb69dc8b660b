/*
 * A single-method contract; implementations pick an offset from a packed size, a packed space and
 * a direction.
 */
package unnamed;

/**
 * Where a box of some size goes in a space (the two-axis Alignment): align returns the offset,
 * packed x << 32 | y, for a size and space packed the same way. Alignment is the same thing under
 * its common name (it extends this), so either passes where the other is asked for as a
 * child's alignment (NodeElement3) or a node's content alignment.
 */
public interface AlignmentSpec {
    /**
     * For example, Alignment2D.CENTER with width 100 in a space of 300 gives x = 100.
     */
    long align(long size, long space, LayoutDirection layoutDirection);
}
