package unnamed;

/**
 * Where a box of some size goes in a space: align returns the offset, packed x << 32 | y, for a
 * size and space packed the same way. BiasAbsoluteAlignment and BiasAlignment2D are the given ones.
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
