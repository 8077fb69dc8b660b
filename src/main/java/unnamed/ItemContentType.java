/*
 * Gives a content type for each index of a lazy list's items.
 */
package unnamed;

import java.util.List;

/**
 * A lazy list's content type by index (items(list, contentType) compiled to items(count, ...)):
 * every variant that lists one kind of row (23: chapters) gives no content type (null), so all
 * rows share one slot pool.
 */
public final class ItemContentType implements ValueCallback3 {
    public final int variant;
    public final List items;

    public ItemContentType(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public Object invoke(Object indexArg) {
        // Every variant, unknown ones included, returns null without reading the index or the
        // items.
        switch (variant) {
            default:
                return null;
        }
    }
}
