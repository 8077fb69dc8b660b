/*
 * Six aliases of collectionSizeOrDefault, plus a string concatenation helper and small helpers for
 * remembered Compose state.
 */
package unnamed;

/**
 * Another name for the collection size helpers of CollectionUtils (which it extends): the size of
 * a collection, or the given default for other iterables, under the callers' several names.
 */
public abstract class CollectionSizes extends CollectionUtils {
    /**
     * Each alias returns the exact size for a Collection and defaultSize for any other Iterable
     * without iterating it. For example, a Set of 4 gives 4, while a plain Iterable with default
     * 10 gives 10.
     */
    public static int collectionSize(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int collectionSizeOf(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int capacityFor(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int capacityOf(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int sizeHint(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }
    public static int sizeOf(Iterable items, int defaultSize) { return collectionSizeOrDefault(items, defaultSize); }

    /**
     * Java string concatenation writes a null argument as "null".
     */
    public static String concatText(String first, String second) { return first + second; }

    /** A new int state of value, stored as the composer's remembered value (its slot was found empty). */
    public static IntStateHolder intState(int value, Composer composer) {
        // The holder is created first, so the same object is both remembered and returned. The
        // composer's slot is never read here, so the caller must already have found it empty.
        IntStateHolder state = new IntStateHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** The composite key hash step of a node being emitted (see StringBuilderFloats.setKeyHash). */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer applier) { composer.set(setter, hash); }
}
