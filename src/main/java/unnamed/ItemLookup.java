/*
 * Maps an index to a key by reading that element of list and passing it through keyOf. invoke and
 * find do the same; invoke only casts its argument.
 */
package unnamed;

import java.util.List;

/**
 * The key function of a lazy list's items, one body per variant; inferred from the call sites:
 * 19 (the duplicate-file check's items, CanvasDrawAction 1) maps an index to the key that keyOf
 * gives for the list's element there (SwitchFunction 22: a BoxInfo's id); SwitchFunction 127
 * calls find.
 */
public final class ItemLookup implements ValueCallback3 {
    public final Object keyOf;
    public final int variant;
    public final List list;

    public ItemLookup(Object keyOf, int variant, List list) {
        this.keyOf = keyOf;
        this.variant = variant;
        this.list = list;
    }

    /** The key of the item at index. */
    public final Object find(Integer index) {
        Object item = this.list.get(index);
        // A null keyOf makes the element itself the key.
        return this.keyOf != null ? Composer.invokeLambda(this.keyOf, item) : item;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument must be an Integer, otherwise the cast throws.
        return find((Integer) index);
    }
}
