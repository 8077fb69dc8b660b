/*
 * An index-based accessor over a list. What invoke returns for the element at the given index
 * depends on kind.
 */
package unnamed;

import java.util.List;

public final class ListItemGetter implements ValueCallback3 {
    public final int kind;
    public final List items;

    public ListItemGetter(final TransformFunction transformFunction, final List items) {
        // Fixes kind 18, for which invoke returns the element at the index as an Integer.
        this.kind = 18;
        this.items = items;
    }

    public ListItemGetter(final List items) {
        // Fixes kind 29, which invoke handles in its default branch.
        this.kind = 29;
        this.items = items;
    }

    public ListItemGetter(final int kind, final List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28: {
                // Only checks that the index is in range.
                this.items.get(((Number)o).intValue());
                return null;
            }

            case 18: {
                // The element must be an Integer, or the cast throws.
                final Integer n3 = (Integer)this.items.get(((Number)o).intValue());
                return n3;
            }

            default: {
                // Kind 29, any kind above 29 and any negative kind land here. The element is
                // passed through ItemMapper.instance, and its result is returned.
                final int intValue = ((Number)o).intValue();
                return ItemMapper.instance.invoke(this.items.get(intValue));
            }
        }
    }
}
