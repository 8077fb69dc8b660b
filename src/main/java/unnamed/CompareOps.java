/*
 * Turns int, boolean and Comparator comparisons into a ComparisonResult by taking the standard
 * compare value and mapping its sign through to; result() reports 0.
 */
package unnamed;

import java.util.Comparator;

public final class CompareOps extends ComparisonResult {

    // Maps the sign of a comparison to the matching result
    public static ComparisonResult to(int sign) {
        // Only the sign matters, so a comparator returning -5 gives LESS and 7 gives GREATER,
        // while 0 falls through to EQUAL.
        if (sign < 0) {
            return ComparisonResult.LESS;
        }
        if (sign > 0) {
            return ComparisonResult.GREATER;
        }
        return ComparisonResult.EQUAL;
    }

    @Override
    public final ComparisonResult compare(int x, int y) {
        return to(Integer.compare(x, y));
    }

    @Override
    public final ComparisonResult compare(Object x, Object y, Comparator comparator) {
        return to(comparator.compare(x, y));
    }

    // false sorts before true
    @Override
    public final ComparisonResult compare(boolean x, boolean y) {
        return to(Boolean.compare(x, y));
    }

    // true sorts before false
    @Override
    public final ComparisonResult compareTrueFirst(boolean x, boolean y) {
        // Swapping the arguments reverses the order: compareTrueFirst(true, false) evaluates
        // Boolean.compare(false, true), which is negative, so LESS.
        return to(Boolean.compare(y, x));
    }

    @Override
    public final int result() {
        return 0;
    }
}
