/*
 * Finishes an in-place set build by returning the very same PathSet object, with nothing copied or
 * frozen.
 */
package unnamed;

/**
 * Ends a set built in place (Kotlin's buildSet): the builder itself is the result. Another name
 * for CollectionUtils2 (the list builder's build), which it extends.
 */
public abstract class CollectionBuilders extends CollectionUtils2 {
    public static PathSet seal(PathSet set) {
        return set;
    }
}
