/*
 * Computes a lazy list key from an index by applying the key function to the list element at that
 * index.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's key by index (items(list, key) compiled to items(count, key)): variant 0 gives
 * the key that the key function computes from the item at the index.
 */
public final class KeyedListLambda implements ValueCallback3 {
    public final kotlin.jvm.functions.Function1 keyFunction;
    public final int variant;
    public final List items;

    public KeyedListLambda(kotlin.jvm.functions.Function1 keyFunction, int variant, List items) {
        this.keyFunction = keyFunction;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        // Every variant takes the default branch, so the result never depends on variant; an index
        // outside the list throws from get.
        switch (variant) {
            default:
                return keyFunction.invoke(items.get(index));
        }
    }
}
