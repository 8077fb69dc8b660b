/*
 * Maps an index to a lazy-list key. Variant 21 passes the item at that index to the selector and
 * returns its result; every other variant returns the index boxed as an Integer.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's key by index (items(list, key) compiled to items(count, key)): variant 21 gives
 * the key that the selector computes from the item at the index; other variants key by the index.
 */
public final class ItemsLambda implements ValueCallback3 {
    public final kotlin.jvm.functions.Function1 selector;
    public final int variant;
    public final List items;

    public ItemsLambda(kotlin.jvm.functions.Function1 selector, int variant, List items) {
        this.selector = selector;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        switch (variant) {
            case 21:
                // items.get throws for an index outside the list.
                return selector.invoke(items.get(index));
            default:
                return index;
        }
    }
}
