package unnamed;

/** Another name for LazyItemProvider (rule 1): Item composes the item at an index. */
public interface ItemProvider extends LazyItemProvider {
}
