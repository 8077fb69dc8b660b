/*
 * Adds no members beyond a protected no-argument constructor. All behaviour comes from subclasses
 * and from ReadOnlyIteratorBase.
 */
package unnamed;

/**
 * An iterator over an immutable collection: hasNext/next from the subclass, remove unsupported
 * (from ReadOnlyIteratorBase). Also the type that ImmutableCollectionBase.createIterator returns
 * (once named jr5 there).
 */
public abstract class ReadOnlyIterator extends ReadOnlyIteratorBase {
    protected ReadOnlyIterator() {
    }
}
