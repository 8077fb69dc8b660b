package unnamed;

/**
 * The scroll position of a lazy list (Compose's LazyListState, as its saver restores it from
 * [index, offset]): the first visible item and its scroll offset, each an observable state so
 * readers recompose when the list scrolls. ImageProviderFactory remembers one.
 */
public final class ImageProvider implements ItemMap {
    private final ObservableState index;
    private final ObservableState offset;

    public ImageProvider(int firstIndex, int firstOffset) {
        this.index = StateFactory.mutableStateOf(firstIndex);
        this.offset = StateFactory.mutableStateOf(firstOffset);
    }

    public int firstIndex() {
        return (Integer) index.getValue();
    }

    public int firstOffset() {
        return (Integer) offset.getValue();
    }

    /** Moves the list so that item index is first, scrolled by offset pixels. */
    public void scrollToItem(int firstIndex, int firstOffset) {
        index.setValue(Math.max(0, firstIndex));
        offset.setValue(firstOffset);
    }

    /** The saved form: [index, offset]. */
    public java.util.List<Integer> save() {
        return java.util.Arrays.asList(firstIndex(), firstOffset());
    }
}
