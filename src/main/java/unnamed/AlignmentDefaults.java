/*
 * Holds one constant for callers that need a Gravity value; the class cannot be instantiated.
 */
package unnamed;

/** The default text alignment as a Gravity value: the start of the line. */
public final class AlignmentDefaults {
    public static final int defaultAlignment = android.view.Gravity.START;

    private AlignmentDefaults() {
    }
}
