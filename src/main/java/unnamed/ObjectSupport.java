/*
 * Holds static helpers only. Each hash step folds one more field into a running hash, and the text
 * helpers build a description in pieces.
 */
package unnamed;

/**
 * Helpers of generated hashCode and toString: hashX(value, hash, m) is (hash + hash of value) * m;
 * the describe helpers build "Name(field=value, ..." in a StringBuilder the caller finishes.
 */
public final class ObjectSupport {
    private ObjectSupport() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // With hash 0, value 5 and multiplier 31 the result is 155; chained calls fold in one
        // field after another.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f hash differently.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder newDescription(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        // newDescription("Point(x=", 1, ", y=", 2, "") gives "Point(x=1, y=2", and the caller
        // appends the rest.
        return appendTwo(sb, b, c, d, e);
    }

    public static StringBuilder appendTwo(StringBuilder sb, Object a, String b, Object c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder describeTwoInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
