/*
 * Forwards all four arguments to ColumnPolicies.create unchanged and returns its result; the
 * private constructor prevents instances.
 */
package unnamed;

/** The remembered column measure policy under these callers' name; see ColumnPolicies.create. */
public final class SpecFactory {
    private SpecFactory() {}

    public static ColumnPolicy createPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return ColumnPolicies.create(arrangement, alignment, composer, changed);
    }
}
