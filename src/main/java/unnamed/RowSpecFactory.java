/*
 * Forwards to RowPolicies.rowPolicy, whose casts require an ItemArrangement and a CrossAlignment;
 * the Composer passes as its ComposerBase.
 */
package unnamed;

/** The remembered row measure policy under the colour picker's name; see RowPolicies. */
public final class RowSpecFactory {
    private RowSpecFactory() {
    }

    public static RowMeasurePolicy createPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
