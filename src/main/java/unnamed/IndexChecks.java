/*
 * Holds one shared zero-length Object array, reusable wherever an empty array is needed.
 */
package unnamed;

/**
 * The overflow failure of counted loops and the shared empty array. Another name for
 * CollectionUtils2, which it extends.
 */
public abstract class IndexChecks extends CollectionUtils2 {
    public static final Object[] EMPTY = new Object[0];
}
