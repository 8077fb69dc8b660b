/*
 * Turns an index into a per-item value by looking the item up in items and applying selector to
 * it.
 */
package unnamed;

import java.util.List;

/**
 * The key (or content type) of a lazy list item: the selector applied to the item at the given
 * index. kind names the merged lambda it came from; every kind maps the item the same way.
 */
public final class ItemLambda implements ValueCallback3 {
    public final SingleArgFunction selector;
    public final int kind;
    public final List items;

    public ItemLambda(SingleArgFunction selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed; any Number is accepted and narrowed with intValue.
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
