/*
 * Inherits FloatHashing's helpers and adds one string join.
 */
package unnamed;

/** Another name for FloatHashing's helpers (concat, toTextUnit), which it extends; concatKey is prefix + id. */
public abstract class UnitHelpers extends FloatHashing {
    /**
     * Concatenation prints a null id as "null"; for example, ("row_", 7) gives row_7.
     */
    public static String concatKey(String prefix, Object id) {
        return prefix + id;
    }
}
