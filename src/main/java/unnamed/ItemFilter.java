/*
 * Serves one list two ways under the same variant: as a membership test, and as a producer
 * delegated to ActionDispatcher5.
 */
package unnamed;

import java.util.List;

/**
 * A one-argument test over a captured list, chosen by variant. 19: the WiFi server's filter,
 * true when the value is one of the listed items (the books offered for transfer); as a
 * Producer it gives them as the WiFi server lists them (its items provider).
 */
public final class ItemFilter implements ValueCallback3, Producer {
    public final int variant;
    public final List items;

    public ItemFilter(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    /**
     * The WiFi server's books: the listed shelf books (HomeBookUiModel) as WifiShelfItems, sorted
     * (ActionDispatcher5 kind 19, the same variant of the producer under its other name).
     */
    @Override
    public Object invoke() {
        // A new ActionDispatcher5 is built on every call, with the same variant and list.
        return new ActionDispatcher5(variant, items).invoke();
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 19:
            default:
                // Membership uses the list's contains, so matching follows equals; every variant,
                // not only 19, takes this test.
                return Boolean.valueOf(items.contains(value));
        }
    }
}
