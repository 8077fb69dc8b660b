/*
 * A null filter for elements. Kind 0 accepts map entries whose key is non-null, and any other kind
 * accepts non-null values.
 */
package unnamed;

import java.util.Map;

public final class NonNullPredicate implements ElementPredicate {
    public final int kind;

    public NonNullPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(final Object o) {
        switch (this.kind) {
            default: {
                // A non-null element that is not a String throws ClassCastException here.
                return ((String)o) != null;
            }

            case 0: {
                return ((Map.Entry)o).getKey() != null;
            }
        }
    }
}
