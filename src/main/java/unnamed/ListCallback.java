/*
 * Returns one stored entry of a captured list each time it is invoked.
 */
package unnamed;

import java.util.List;

/**
 * A no-argument function over a saved list. Variant 14 is the page count of a restored pager: the
 * third entry of the saved [page, offset, count] list.
 */
public final class ListCallback implements Action {
    public final int variant;
    public final List list;

    public ListCallback(int variant, List list) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 14:
            default:
                // Every variant falls through to this case: the list must hold at least three
                // entries with an Integer at index 2, or the get or the cast throws.
                return (Integer) list.get(2);
        }
    }
}
