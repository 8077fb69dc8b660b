/*
 * Adds no state or behaviour of its own; the constructor hands name, ordinal and label straight to
 * SortOption.
 */
package unnamed;

/** A shelf layout mode as a state holds it: the concrete class of the SortOption constants. */
public final class SortState extends SortOption {
    SortState(String name, int ordinal, String label) {
        super(name, ordinal, label);
    }
}
