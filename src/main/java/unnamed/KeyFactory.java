/*
 * Acts as an identity key function for list items and also makes index-based default keys. invoke
 * returns the item whatever the kind.
 */
package unnamed;

/**
 * The keys of lazy list items. As a function (kind 21, a section's item key) it keys an item by
 * the item itself, so an equal item keeps its slot when the list changes; keyAt gives the default
 * key of a position that has no key of its own.
 */
public final class KeyFactory implements ValueCallback3 {
    public final int kind;

    public KeyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }

    /**
     * Each call makes a new DefaultLazyKey: keyAt(4) wraps index 4, which KeyCreator variant 1
     * reads back as that int.
     */
    public Object keyAt(int index) {
        return new DefaultLazyKey(index);
    }
}
