/*
 * A stateless singleton callback that maps every item to null, so it never reads its argument.
 */
package unnamed;

/**
 * The default content type of a lazy list item: every item has none (null), so all items share
 * one type and any composed item can be reused for any other.
 */
public final class ItemMapper implements ValueCallback3 {
    /**
     * The private constructor makes this the only instance, so callers can compare against it by
     * identity.
     */
    public static final ItemMapper instance = new ItemMapper();

    private ItemMapper() {
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
