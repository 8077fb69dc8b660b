/*
 * Implementers supply the count, keys, content types, key lookup and renderItem; Item needs no
 * implementation of its own.
 */
package unnamed;

/**
 * The item provider of a lazy layout (Compose's LazyLayoutItemProvider):
 * the item count, each item's key and content type, the index of a key (-1 when no item has it)
 * and renderItem, which composes an item. It is a LazyItemProvider: Item is renderItem.
 */
public interface LazyLayoutItemProvider extends LazyItemProvider {
    int getItemCount();

    Object getKey(int index);

    Object getContentType(int index);

    int getIndex(Object key);

    void renderItem(int index, Object key, Composer composer, int changed);

    @Override
    default void Item(int index, Object key, Composer composer, int changed) {
        renderItem(index, key, composer, changed);
    }
}
