/*
 * One static forwarder to ColumnLayoutPolicy.remember with the flag true, the same call
 * MeasurePolicies.column makes.
 */
package unnamed;

/** The remembered column measure policy under the book list's name (ColumnLayoutPolicy.remember). */
public final class MeasurePolicyFactory {
    private MeasurePolicyFactory() {
    }

    public static ColumnLayoutPolicy columnPolicy(Object arrangement, Object alignment, ComposerBase composer, int changed) {
        return ColumnLayoutPolicy.remember(composer, true, arrangement, alignment);
    }
}
