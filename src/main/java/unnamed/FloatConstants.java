/*
 * Declares an integer constant VALUE equal to zero.
 */
package unnamed;

public abstract class FloatConstants {
    public static final int VALUE = 0;

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
