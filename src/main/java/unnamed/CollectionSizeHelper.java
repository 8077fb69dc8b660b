package unnamed;

/** v0: a collection's size, or defaultSize for another iterable (CollectionUtils.collectionSizeOrDefault). */
public final class CollectionSizeHelper {
    private CollectionSizeHelper() {
    }

    public static int v0(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
