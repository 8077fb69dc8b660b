/*
 * Delegates to Integer.compare, which cannot overflow the way a - b can for large ints.
 */
package unnamed;

/** Compares two ints: negative, zero or positive as a is less than, equal to or greater than b. */
public final class NumberCompare {
    private NumberCompare() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
