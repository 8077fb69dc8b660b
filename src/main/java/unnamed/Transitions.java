package unnamed;

/** The remembered row measure policy under its compact name a; see RowPolicies. */
public final class Transitions {
    private Transitions() {
    }

    public static RowMeasurePolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
