/*
 * A non-instantiable forwarder. For example, a List of three gives 3, while an iterable that is
 * not a Collection gives defaultSize and is never read.
 */
package unnamed;

/** collectionSizeOrDefault: a collection's size, or defaultSize for another iterable (CollectionUtils.collectionSizeOrDefault). */
public final class CollectionSizeHelper {
    private CollectionSizeHelper() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
