/*
 * Hands every argument unchanged to ColumnLayout.measurePolicy and returns its policy; the class
 * holds no state and cannot be instantiated.
 */
package unnamed;

/** The remembered column measure policy under the name the speech settings use (ColumnLayout.measurePolicy). */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnLayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
