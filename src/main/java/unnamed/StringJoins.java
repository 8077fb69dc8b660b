/*
 * joinPair(1, 2, "(", ", ", ")") gives "(1, 2)", and a null value shows as "null".
 */
package unnamed;

/** prefix + first + separator + second + suffix (a pair's text). */
public final class StringJoins {
    private StringJoins() {}

    public static String joinPair(Object first, Object second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
