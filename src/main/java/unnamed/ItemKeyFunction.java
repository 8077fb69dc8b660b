/*
 * Maps a lazy-list index to an item key. For variant 29 it fetches the item at that index and asks
 * the selector for its key; for every other variant the boxed index is the key.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's key by index (items(list, key) compiled to items(count, key)): the key of the
 * item at the index, which the selector computes from the item. Variant 29 is that form; any
 * other variant keys by the index itself.
 */
public final class ItemKeyFunction implements ValueCallback3 {
    public final ValueCallback3 selector;
    public final int variant;
    public final List items;

    public ItemKeyFunction(ValueCallback3 selector, int variant, List items) {
        this.selector = selector;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // Example: variant 29 with index 3 returns selector.invoke(items.get(3)), while variant 5
        // with index 3 returns Integer 3.
        switch (variant) {
            case 29:
                return selector.invoke(items.get(index));
            default:
                return index;
        }
    }
}
