/*
 * Holds one static forward. changed is passed to ColumnLayout.measurePolicy, which ignores it and
 * remembers a vertical ColumnLayoutPolicy in the composer's current slot.
 */
package unnamed;

/** The remembered column measure policy under the name the reader screen uses (ColumnLayout.measurePolicy). */
public final class ColumnDefaults {
    private ColumnDefaults() {
    }

    public static ColumnLayoutPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
