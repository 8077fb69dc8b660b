package unnamed;

/** Another name for LazyItemProvider: Item composes the item at an index. */
public interface IndexedItemProvider extends LazyItemProvider {
}
