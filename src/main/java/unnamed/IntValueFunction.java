/*
 * Maps each value, which must be a SizedItem, to its size().
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntValueFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object value) {
        SizedItem sizedItem = (SizedItem) value;
        return sizedItem.size();
    }
}
