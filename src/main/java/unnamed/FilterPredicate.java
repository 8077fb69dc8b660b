/*
 * A Predicate whose test is chosen by the kind given at construction.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 requires a FlaggedItem and tests bit 4: flags 6 passes, flags 3 fails.
                if ((((FlaggedItem) obj).flags & 4) != 0) {
                    return true;
                }
                return false;
            case 1:
                if (obj instanceof TextNode) {
                    return true;
                }
                return false;
            // Every kind other than 0 and 1 passes any non-null object.
            default:
                if (Objects.nonNull(obj)) {
                    return true;
                }
                return false;
        }
    }
}
