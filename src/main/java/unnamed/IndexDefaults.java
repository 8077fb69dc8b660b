/*
 * Holds constants only; the private constructor prevents instances.
 */
package unnamed;

/** Index defaults of PeriodRangeState: BASE is the unset index, -1 (as its three indices start). */
public final class IndexDefaults {
    public static final int BASE = -1;

    private IndexDefaults() {
    }
}
