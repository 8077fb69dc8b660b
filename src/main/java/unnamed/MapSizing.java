package unnamed;

/** The capacity of a hash map for an expected size; another name for Bits' map helpers, which it extends. */
public abstract class MapSizing extends Bits {
}
