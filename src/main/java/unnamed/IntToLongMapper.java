/*
 * Widens an Integer argument to long; any other type fails the cast.
 */
package unnamed;

import java.util.function.ToLongFunction;

public final class IntToLongMapper implements ToLongFunction {
    @Override
    public final long applyAsLong(Object asInt) {
        return ((Integer) asInt).longValue();
    }
}
