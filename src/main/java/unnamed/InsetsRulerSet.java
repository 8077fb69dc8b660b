/*
 * Holds the types with rulers as a list in the order they were given.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** The insets types that have rulers, as one set (Compose's WindowInsetsRulers). */
public final class InsetsRulerSet {
    public final List<InsetsType> types;

    public InsetsRulerSet(InsetsType... types) {
        // Arrays.asList makes a fixed-size list backed by the varargs array: add and remove throw,
        // and set writes through to the array.
        this.types = Arrays.asList(types);
    }
}
