package unnamed;

/** v0: a collection's size, or defaultSize for another iterable (CollectionUtils.collectionSizeOrDefault). */
public final class na0 {
    private na0() {
    }

    public static int v0(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
