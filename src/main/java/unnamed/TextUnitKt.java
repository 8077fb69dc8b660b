/*
 * getSp widens the int to a float and builds an sp unit through TextUnits.sp, so getSp(14) is 14
 * sp.
 */
package unnamed;

/** The sp constructor of text units. */
public final class TextUnitKt {
    private TextUnitKt() {
    }

    public static long getSp(int value) {
        return TextUnits.sp((float) value);
    }
}
