package unnamed;

/**
 * Not written here: its callers use it as the state of a lazy list or pager (layoutInfo(),
 * firstIndex(), firstOffset(), canScrollForward(), getLayout(), getState(), getPage(), and the
 * layout-info fields width, height, itemCount, itemKeys). It belongs with the lazy layout runtime,
 * whose part should give it those members.
 */
public interface ItemMap {
    ItemMapCompanion Companion = new ItemMapCompanion();
}
