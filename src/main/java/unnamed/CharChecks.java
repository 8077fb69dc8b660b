/*
 * Checks a radix against Character's limits and returns it unchanged so the call can be nested; 1
 * or 37 throws.
 */
package unnamed;

/** Checks on character and number-format arguments. */
public final class CharChecks {
    private CharChecks() {
    }

    /** Returns the radix when it lies in Character.MIN_RADIX..MAX_RADIX, else throws. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
