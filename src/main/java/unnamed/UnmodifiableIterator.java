/*
 * Adds no members to ReadOnlyIterator; being abstract with a protected constructor, it is used
 * only through subclasses.
 */
package unnamed;

/**
 * Guava's UnmodifiableIterator under the name ImmutableSet's iterators have: another name for
 * ReadOnlyIterator (it extends it), remove unsupported.
 */
public abstract class UnmodifiableIterator extends ReadOnlyIterator {
    protected UnmodifiableIterator() {
    }
}
