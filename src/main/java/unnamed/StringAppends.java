/*
 * Four chained appends on the given builder, returning that same builder: 3, "x", 4, "]" appends
 * "3x4]".
 */
package unnamed;

/** Appends a + first + b + second to a builder (two fields of a log line). */
public final class StringAppends {
    private StringAppends() {}

    public static StringBuilder appendTwoInts(StringBuilder sb, int a, String first, int b, String second) {
        return sb.append(a).append(first).append(b).append(second);
    }
}
