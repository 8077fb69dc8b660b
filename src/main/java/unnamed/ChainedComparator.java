/*
 * Adds nothing to SortComparator2; both arguments go to its constructor unchanged.
 */
package unnamed;

/**
 * Another name for SortComparator2 (it extends it): kind picks the ordering whose ties it breaks
 * after the comparator in argument.
 */
public final class ChainedComparator extends SortComparator2 {
    public ChainedComparator(int kind, Object argument) {
        super(kind, argument);
    }
}
