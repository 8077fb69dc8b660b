package unnamed

/**
 * The scroll position of a lazy list (made by ListStates.remember): the first visible item and
 * how far it is scrolled in pixels, both observable so the list that reads them follows a change;
 * scrollToItem jumps to an item.
 */
class ListScrollState(firstVisibleIndex: Int, firstVisibleOffset: Int) {
    private val index = ObservableState(firstVisibleIndex)
    private val offset = ObservableState(firstVisibleOffset)

    @get:JvmName("firstVisibleIndex")
    val firstVisibleIndex: Int
        get() = index.value as Int

    @get:JvmName("firstVisibleOffset")
    val firstVisibleOffset: Int
        get() = offset.value as Int

    /** Jumps to the item at index, scrolled by scrollOffset pixels (at least 0). */
    suspend fun scrollToItem(index: Int, scrollOffset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        this.index.value = index
        this.offset.value = maxOf(0, scrollOffset)
    }
}
