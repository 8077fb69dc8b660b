/*
 * Pairs a fixed orientation with a float offset. SAVER's save function flattens an offset into a
 * two-entry list, and ValueMapper(29) rebuilds it when it is restored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll offset along an orientation. SAVER keeps it across configuration changes as a list of
 * the offset (index 0) and whether it is vertical (index 1), the form ValueMapper's default
 * variant restores. Moved here from src with its saver, which names pending classes.
 */
public final class OrientedOffset {
    public static final CompanionData SAVER = new CompanionData(
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, value) -> {
                OrientedOffset offset = (OrientedOffset) value;
                // A fresh list on every save; the entry order must match what the restoring side
                // reads.
                List saved = new ArrayList(2);
                saved.add(Float.valueOf(offset.value));
                // Saved as a Boolean that is true only for LayoutOrientation.Vertical; every other
                // orientation saves false.
                saved.add(Boolean.valueOf(offset.orientation == LayoutOrientation.Vertical));
                return saved;
            }, 29, new ValueMapper(29));

    public final LayoutOrientation orientation;
    public final float value;

    public OrientedOffset(LayoutOrientation orientation, float value) {
        this.orientation = orientation;
        this.value = value;
    }
}
