/*
 * Adapts an ItemMap to ScrollEntryHolder. Extents and sort keys come from the map's layout info
 * and its first visible item, and scrolls are delegated to ItemMap.scrollTo. The span count is
 * computed lazily, once.
 */
package unnamed;

public final class ItemScrollEntry implements ScrollEntryHolder {
    public final ItemMap item;
    public final boolean reverse;
    public final LazyValue span;

    public ItemScrollEntry(ItemMap itemMap, boolean reverse) {
        this.item = itemMap;
        this.reverse = reverse;
        this.span = ColorUtils.lazyValue(new SpanCountProvider(itemMap, 0));
    }

    @Override
    public final int getEndOffset() {
        ItemMap itemMap = this.item;
        // Length between the start and end offsets; for example, startOffset -20 and endOffset
        // 1000 give 1020.
        return (-itemMap.layoutInfo().startOffset) + itemMap.layoutInfo().endOffset;
    }

    @Override
    public final int getMainAxisPosition() {
        ItemMap itemMap = this.item;
        int position;
        // The size is packed into a long: low half for vertical, high half otherwise.
        if (itemMap.layoutInfo().orientation == Axis.Vertical) {
            // Example: a packed value of 0x0000043800000780 yields 1920 (0x780) for vertical and
            // 1080 (0x438) otherwise.
            position = (int) (itemMap.layoutInfo().packedSize() & 4294967295L);
        } else {
            position = (int) (itemMap.layoutInfo().packedSize() >> 32);
        }
        return position;
    }

    @Override
    public final Object scrollToItem(final int i, final ScrollContinuation continuation) {
        final ItemMapCompanion companion = ItemMap.Companion;
        final int offset = 0;
        final Object outcome = this.item.scrollTo(i, offset, continuation);
        // Passes the suspension marker through so the caller suspends too; any other outcome is
        // reported as Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float getSortKey() {
        ItemMap itemMap = this.item;
        // Each index weighs 500 units plus the offset, so index 3 at offset 40 gives 1540.
        return (float) ((itemMap.firstIndex() * 500) + itemMap.firstOffset());
    }

    @Override
    public final float getSortKeyWithBias() {
        ItemMap itemMap = this.item;
        int h = itemMap.firstIndex();
        int i = itemMap.firstOffset();
        // Adds 100 while forward scrolling is still possible, so the same position gives 1640
        // instead of 1540.
        float key = (itemMap.canScrollForward() ? h * 500 + i + 100.0f : (float) (h * 500 + i));
        return key;
    }

    @Override
    public final SpanRange getSpan() {
        boolean reverse = this.reverse;
        LazyValue span = this.span;
        if (reverse) {
            // In reverse the lazily computed count comes first: a count of 4 gives SpanRange(4,
            // 1), while forward gives SpanRange(1, 4).
            return new SpanRange(((Number) span.getValue()).intValue(), 1);
        }
        return new SpanRange(1, ((Number) span.getValue()).intValue());
    }
}
