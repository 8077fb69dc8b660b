/*
 * Adapts a captured Kotlin one-argument key function to the index-based ValueCallback3 form.
 * invoke narrows the Number index to an int, reads that element of items and passes it to the
 * function.
 */
package unnamed;

import java.util.List;

/**
 * The key lambda of a lazy list's items(list, key = ...) (variants 6, 9, 10, 15, 23, 24 for the
 * lists that build one): for an item index it gives the key that the captured key function makes
 * from the list's item at that index.
 */
public final class ItemKeyLambda implements ValueCallback3 {
    public final Object keyFunction;
    public final int variant;
    public final List items;

    public ItemKeyLambda(Object keyFunction, int variant, List items) {
        this.keyFunction = keyFunction;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // keyFunction must be a Kotlin Function1, or the cast throws; an index outside items
        // throws from items.get.
        return ((kotlin.jvm.functions.Function1) keyFunction).invoke(items.get(((Number) index).intValue()));
    }
}
