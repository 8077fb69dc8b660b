package unnamed;

/**
 * Not written here: its callers use it as the state of a lazy list or pager (layoutInfo(),
 * firstIndex(), firstOffset(), canScrollForward(), getLayout(), getState(), getPage(), and the
 * layout-info fields width, height, itemCount, itemKeys). It belongs with the lazy layout runtime,
 * whose part should give it those members.
 */
public interface ItemMap {
    ItemMapCompanion Companion = new ItemMapCompanion();

    /**
     * A pager state's layout after its last measure pass (Compose's PagerState.layoutInfo: the
     * visible pages, the page count and size, the orientation and viewport). The pager state
     * (ColorScheme2) gives it; a state that lays out no pages has none to give.
     */
    default PagerState getState() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a pager state");
    }

    /** A pager state's current page (Compose's PagerState.currentPage), given by the pager state. */
    default int getPage() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a pager state");
    }
}
