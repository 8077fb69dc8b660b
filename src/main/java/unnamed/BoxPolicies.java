/*
 * Routes every box-policy name through BoxMeasure.boxPolicy, which itself returns measurePolicy's
 * result, and forwards create to BoxLayouts.rememberBoxPolicy for rows.
 */
package unnamed;

/**
 * The box measure policies (rememberBoxMeasurePolicy) under the names these callers use; create
 * is the remembered row policy. See BoxMeasure and ColumnLayoutPolicy.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /**
     * The first six methods differ only in name; each returns the same policy for the same
     * alignment and flag.
     */
    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy policy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    public static BoxMeasurePolicy of(Alignment alignment, boolean propagate) {
        return BoxMeasure.boxPolicy(alignment, propagate);
    }

    /**
     * A two-axis alignment is turned into a vertical one by BoxLayouts before ColumnLayoutPolicy
     * remembers it.
     */
    public static FillLayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return BoxLayouts.rememberBoxPolicy(arrangement, alignment, composer, changed);
    }
}
