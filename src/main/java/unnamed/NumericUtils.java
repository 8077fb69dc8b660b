/*
 * Holds one compile-time int constant, 0; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * Numeric defaults shared by the float suppliers: defaultValue is the int that an unset number
 * reads as. ZeroFloatSupplier reads it (which loads this class) before returning its zero.
 */
public final class NumericUtils {
    public static final int defaultValue = 0;

    private NumericUtils() {
    }
}
