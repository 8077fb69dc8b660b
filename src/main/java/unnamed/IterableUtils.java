package unnamed;

/**
 * The size of a collection, or the given default for other iterables (a capacity hint). Another
 * name for CollectionSizes, which it extends.
 */
public abstract class IterableUtils extends CollectionSizes {
}
