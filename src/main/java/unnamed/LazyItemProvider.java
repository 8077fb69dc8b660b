/*
 * A single-method interface: callers give it an index and key plus the composer and change mask,
 * and it composes that item.
 */
package unnamed;

/**
 * The item provider of a lazy list: Item composes the item at index, whose key is key.
 * ItemProvider, KeyedItemProvider and IndexedItemProvider are other names for it (they extend it).
 */
public interface LazyItemProvider {
    void Item(int index, Object key, Composer composer, int changed);
}
