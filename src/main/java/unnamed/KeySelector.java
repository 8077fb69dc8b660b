/*
 * Chooses a lazy list key per item by variant: only variant 20 treats chapters specially, and
 * everything else is its own key.
 */
package unnamed;

/**
 * The key of a lazy list item (the `key` lambda of items(...)): variant 20 keys a chapter by its
 * ChapterEntry key; variant 3 and the others key an item by itself (items are compared by
 * equals, so equal items keep one row).
 */
public final class KeySelector implements ValueCallback3 {
    public final int variant;

    public KeySelector(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object item) {
        switch (variant) {
            case 20:
                if (item instanceof ChapterEntry) {
                    ChapterEntry chapter = (ChapterEntry) item;
                    // A chapter without a key falls back to its index, so keyless chapters stay
                    // distinct by position.
                    return chapter.key != null ? chapter.key : (Object) chapter.index;
                }
                return item;
            default:
                return item;
        }
    }
}
