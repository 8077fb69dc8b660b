/*
 * Thin int helpers; until delegates to MathUtils.until.
 */
package unnamed;

/** Int range helpers: until(a, b) is a..b-1; isConsecutive tells whether b follows a directly. */
public final class Ranges {
    private Ranges() {}

    public static IntRange until(int from, int to) {
        return MathUtils.until(from, to);
    }

    public static boolean isConsecutive(int previous, int next) {
        // isConsecutive(3, 4) is true and (3, 5) is false. At Integer.MAX_VALUE, previous + 1
        // wraps to Integer.MIN_VALUE.
        return next == previous + 1;
    }
}
